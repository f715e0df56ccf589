package unnamed;

/**
 * Build facts: the version name doubles as the build id.
 */
public final class BuildInfo {
    /**
     * This equals the version name; change both together.
     */
    private static final String BUILD_ID = "2.0.6";

    private BuildInfo() {
    }

    public static String getBuildId() {
        return BUILD_ID;
    }

    public static boolean isDebug() {
        return false;
    }
}
