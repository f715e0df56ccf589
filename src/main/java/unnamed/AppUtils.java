package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * App-wide helpers: a value kept in the app's storage, and a URL opened in the browser.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so a read right after sees the
        // value.
        StorageHelper.getStorage().edit().putString(key, value).apply();
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-activity context start it. Without an app for the URL, startActivity
        // throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
