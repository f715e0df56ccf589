/*
 * Writes debug-level lines under one fixed tag, with the caller's tag leading the message.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, String tag) {
        Log.d("Logger", tag + " " + message);
    }
}
