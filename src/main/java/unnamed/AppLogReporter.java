package unnamed;

import android.util.Log;

/**
 * Reports the app's start (to the log: the report server is not part of this build).
 */
public final class AppLogReporter {
    private AppLogReporter() {
    }

    public static void report(String event, String category, String action, String label, String value) {
        // The five parts are joined by single spaces; a null part prints as "null".
        Log.i("AppLogReporter", event + " " + category + " " + action + " " + label + " " + value);
    }
}
