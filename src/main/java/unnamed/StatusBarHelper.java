package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Status bar look: dark icons on a light bar, or light icons.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setDarkMode(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes and other system UI flags are kept; dark = true
        // gives dark icons.
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
