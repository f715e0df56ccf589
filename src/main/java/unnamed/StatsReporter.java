package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Reports the app's statistics (to the log: the statistics server is not part of this build).
 */
public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    private StatsReporter() {
    }

    /**
     * Every caller gets the same instance, whatever context is passed.
     */
    public static StatsReporter getInstance(Context context) {
        return INSTANCE;
    }

    public void track(String event, JSONObject properties) {
        // The properties are logged as compact JSON, e.g. "open {"tab":2}"; null properties log as
        // "null".
        Log.i("StatsReporter", event + " " + properties);
    }
}
