package unnamed;

import android.util.Log;

/**
 * Reports the ad state (to the log: the report server is not part of this build).
 */
public final class AdReporter {
    private AdReporter() {
    }

    public static void reportAdDisabled() {
        // This only logs, under the tag AdReporter.
        Log.i("AdReporter", "ad disabled");
    }
}
