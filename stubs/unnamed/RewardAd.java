package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's ad: a load succeeds on the main thread; showing a loaded ad
 * reports it shown, rewarded and closed. A destroyed ad reports nothing more.
 */
public class RewardAd {
    private final AdListener listener;
    private boolean loaded;
    private boolean destroyed;

    RewardAd(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (destroyed || !loaded) {
            return;
        }
        loaded = false;
        listener.onAdShowed();
        listener.onRewarded();
        listener.onAdClosed();
    }

    public void destroy() {
        destroyed = true;
    }
}
