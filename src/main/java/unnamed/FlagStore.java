package unnamed;

/**
 * The app's flags, kept in its storage.
 */
public final class FlagStore {
    private FlagStore() {
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk later.
        StorageHelper.getStorage().edit().putBoolean(key, value).apply();
    }
}
