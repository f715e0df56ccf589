/*
 * Keeps the SharedPreferences that get last opened in a static field, so code without an
 * Application can reach it through getStorage.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value storage, opened once at start.
 */
public final class StorageHelper {
    private static SharedPreferences storage;

    private StorageHelper() {
    }

    public static SharedPreferences get(String name, Application application) {
        storage = application.getSharedPreferences(name, Context.MODE_PRIVATE);
        return storage;
    }

    /**
     * Null until get has run once.
     */
    public static SharedPreferences getStorage() {
        return storage;
    }
}
