package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Starts the marquee of an ad's scrolling text (a marquee runs while its view is selected).
 */
public final class AdViewUtil {
    private AdViewUtil() {
    }

    public static void startMarquee(View view) {
        if (view instanceof TextView) {
            // Other views are left untouched. A TextView scrolls only if its ellipsize is marquee.
            view.setSelected(true);
        }
    }
}
