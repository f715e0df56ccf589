/*
 * Reads the global developer-options flag; when the setting is absent, the default 0 makes the
 * answer false.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the device has developer options on.
 */
public final class SystemSettings {
    private SystemSettings() {
    }

    public static boolean isEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }
}
