package unnamed;

import android.util.Log;

import org.json.JSONObject;

/**
 * Tracks the app's events (to the log: the analytics server is not part of this build).
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event) {
        Log.i("EventTracker", event);
    }

    public static void track(String event, JSONObject properties) {
        // A null properties object prints as "null".
        Log.i("EventTracker", event + " " + properties);
    }

    public static void trackEvent(String event, String value) {
        Log.i("EventTracker", event + " " + value);
    }
}
