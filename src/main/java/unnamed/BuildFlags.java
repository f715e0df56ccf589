package unnamed;

/**
 * Build switches: the startup service module is not part of this build; a single tab hides the
 * tab bar.
 */
public final class BuildFlags {
    private BuildFlags() {
    }

    public static boolean isStartupServiceEnabled() {
        // This is always false, so checks on it never turn the startup service on.
        return false;
    }

    public static boolean hidesSingleTab() {
        return true;
    }
}
