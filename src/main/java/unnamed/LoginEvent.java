package unnamed;

/**
 * Posted on sign-in (type 3, with the login result as data) and sign-out (type 4).
 */
public class LoginEvent {
    /**
     * Only types 3 and 4 are described; data is null for sign-out.
     */
    private final int type;
    private final Object data;

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
