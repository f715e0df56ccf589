package unnamed;

/**
 * Stand-in for the ad service's state: which full-screen ads it holds loaded or cached, and its
 * large-ecpm switch. No real ads are fetched, so all start off.
 */
public final class AdConfig {
    public static boolean rewardVideoLoaded;
    public static boolean rewardVideoCached;
    public static boolean interstitialLoaded;
    public static boolean interstitialCached;
    public static boolean largeEcpmEnabled;

    private AdConfig() {
    }

    public static boolean isRewardVideoLoaded() {
        return rewardVideoLoaded;
    }

    public static boolean isRewardVideoCached() {
        return rewardVideoCached;
    }

    public static boolean isInterstitialLoaded() {
        return interstitialLoaded;
    }

    public static boolean isInterstitialCached() {
        return interstitialCached;
    }

    public static boolean isLargeEcpmEnabled() {
        return largeEcpmEnabled;
    }
}
