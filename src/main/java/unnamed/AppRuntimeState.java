package unnamed;

/**
 * Flags of the running app: whether the main screen has started and the guide was checked.
 */
public final class AppRuntimeState {
    /**
     * The flags are static, so they live as long as the process, not a screen; reset clears both.
     */
    private static boolean mainStarted;
    private static boolean guideChecked;

    private AppRuntimeState() {
    }

    public static void setMainStarted(boolean started) {
        mainStarted = started;
    }

    public static void setGuideChecked(boolean checked) {
        guideChecked = checked;
    }

    public static void reset() {
        mainStarted = false;
        guideChecked = false;
    }
}
