package unnamed;

/**
 * A message for the app's pages; type 1 carries the session token ("" when signed out).
 */
public class MessageEvent {
    /**
     * Only type 1 has a stated meaning, the session token; other types are not read here.
     */
    private final int type;
    private final String message;

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
