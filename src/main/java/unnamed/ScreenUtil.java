package unnamed;

import android.content.res.Resources;

import com.calvoro.wall.StatusBarUtils;

/**
 * Screen facts: the status bar's height, as the wallpaper module measures it.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getStatusBarHeight(Resources resources) {
        // Delegating means app screens and wallpaper screens use one measurement.
        return StatusBarUtils.getStatusBarHeight(resources);
    }
}
