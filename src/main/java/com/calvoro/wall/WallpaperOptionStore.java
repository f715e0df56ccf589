package com.calvoro.wall;

/**
 * The last option chosen in SetWallpaperDialog (1 home, 2 lock, 3 both), kept in KeyValueStore.
 */
public final class WallpaperOptionStore {
    private WallpaperOptionStore() {
    }

    public static void save(int option) {
        // Stored as given, with no range check.
        KeyValueStore.INSTANCE.putInt("wallpaper_option", option);
    }
}
