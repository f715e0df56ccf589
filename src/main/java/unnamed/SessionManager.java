package unnamed;

/**
 * Whether the user's session is active on the main screen.
 */
public final class SessionManager {
    /**
     * Static, so one flag covers every screen; it is false until set.
     */
    private static boolean active;

    private SessionManager() {
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }

    public static boolean isActive() {
        return active;
    }

    public static void release() {
        active = false;
    }
}
