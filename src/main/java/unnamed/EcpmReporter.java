package unnamed;

import android.util.Log;

/**
 * Reports an ecpm report for a page (to the log: the report server is not part of this build).
 */
public class EcpmReporter {
    public void report(String ecpmJson, String pageId) {
        // This only logs, page id first.
        Log.i("EcpmReporter", pageId + " " + ecpmJson);
    }
}
