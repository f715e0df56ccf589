package unnamed;

/**
 * The app's keys and modes. The keys are hidden strings (StringDecryptor); audit and review modes
 * are off in this build.
 */
public final class AppKeyProvider {
    private AppKeyProvider() {
    }

    public static String getAppKey() {
        // Both keys come from StringDecryptor each time they are asked for.
        return StringDecryptor.decrypt("");
    }

    public static String key() {
        return StringDecryptor.decrypt("");
    }

    public static boolean isAuditMode() {
        // Both modes always return false here.
        return false;
    }

    public static boolean isReviewMode() {
        return false;
    }
}
