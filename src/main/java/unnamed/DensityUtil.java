package unnamed;

import android.content.res.Resources;

/**
 * Converts dp to pixels on this screen.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dp2px(int dp) {
        // This uses the system's display metrics; 16dp at density 2.75 is 44px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
