package unnamed;

import android.app.Activity;
import android.util.Log;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

/**
 * Stand-in for the ad service's manager: a preload is only logged (no real ads are fetched).
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void preload(Activity activity, XYAdRequest request) {
        Log.i("AdManager", "preload " + request);
    }
}
