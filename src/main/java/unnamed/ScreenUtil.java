package unnamed;

import android.content.res.Resources;

/**
 * Screen facts: the status bar's height, from the system's dimension.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
