package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the requests for the app's server. The server is not part of this build: a request is
 * built and handed back, not sent.
 */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** The ecpm report: the ad's ecpm data with the key, user and device it is sent for. */
    public String postEcpm(String data, String key, String userId, String deviceId) {
        try {
            // data must be JSON object text or this throws IllegalArgumentException. A null key,
            // userId or deviceId leaves that name out, since org.json's put removes it. For
            // example, data {"ecpm":"1"} gives {"data":{"ecpm":"1"},"key":...}.
            return new JSONObject().put("data", new JSONObject(data)).put("key", key)
                    .put("userId", userId).put("deviceId", deviceId).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
