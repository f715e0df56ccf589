package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts the app-wide services: the utilities that hand out the Application.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static void init(Application application) {
        // Runs once at start, before any utility reads the Application.
        Utils.init(application);
    }
}
