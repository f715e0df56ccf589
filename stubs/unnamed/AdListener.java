package unnamed;

/**
 * Stand-in for the ad service's callback type: what an ad reports while it loads and shows.
 */
public interface AdListener {
    default void onAdLoaded() {
    }

    default void onAdFailed(String message) {
    }

    default void onAdShowed() {
    }

    default void onAdClosed() {
    }

    default void onRewarded() {
    }
}
