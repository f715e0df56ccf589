/*
 * Builds a RewardAd around a listener; the five-callback form wraps each function in an
 * AdListener, and activity, position and container go unused here.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the ad service's loader: makes an ad for a position, reporting to a listener or to
 * five callbacks (loaded, failed, shown, closed, rewarded).
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static RewardAd create(Activity activity, String position, ViewGroup container, AdListener listener) {
        return new RewardAd(listener);
    }

    public static RewardAd create(Activity activity, String position, ViewGroup container,
                                  Function0<Unit> onLoaded, Function1<String, Unit> onFailed,
                                  Function0<Unit> onShown, Function0<Unit> onClosed, Function0<Unit> onRewarded) {
        return create(activity, position, container, new AdListener() {
            @Override
            public void onAdLoaded() {
                onLoaded.invoke();
            }

            @Override
            public void onAdFailed(String message) {
                onFailed.invoke(message);
            }

            @Override
            public void onAdShowed() {
                onShown.invoke();
            }

            @Override
            public void onAdClosed() {
                onClosed.invoke();
            }

            @Override
            public void onRewarded() {
                onRewarded.invoke();
            }
        });
    }
}
