/*
 * Reads the CHANNEL string from the app's manifest meta-data. It falls back to an empty string
 * when the value is absent, is not a string, or the package lookup fails.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, from the manifest's CHANNEL meta-data; "" when none is set.
 */
public final class ChannelUtil {
    private ChannelUtil() {
    }

    public static String getChannel(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString gives null both for a missing key and for a non-string value, such
            // as a channel made only of digits.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed and the empty default is returned.
            e.printStackTrace();
        }
        return "";
    }
}
