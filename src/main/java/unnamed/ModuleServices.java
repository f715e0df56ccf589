package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.renrilin.stepward.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's module services: the startup service, the config service and the exit helper.
 */
public final class ModuleServices {
    /**
     * Built when the class loads, so every caller shares the same three services.
     */
    private static final ModuleServices INSTANCE = new ModuleServices();
    private final StartupService startupService = new StartupService();
    private final ConfigService configService = new ConfigService();
    private final ExitHelper exitHelper = new ExitHelper();

    private ModuleServices() {
    }

    public static ModuleServices getInstance() {
        return INSTANCE;
    }

    public StartupService getStartupService() {
        return startupService;
    }

    public ConfigService getConfigService() {
        return configService;
    }

    public ExitHelper getExitHelper() {
        return exitHelper;
    }

    /** The startup module is not part of this build (BuildFlags), so a screen registers with nothing. */
    public static class StartupService {
        public void register(Activity activity) {
        }
    }

    public static class ConfigService {
        /** The exit prompt is on when the app's config says "exitPrompt" = "true". */
        public boolean isExitPromptEnabled() {
            // A null value reads as false, so the prompt is off unless the value is set; case is
            // ignored, so "TRUE" also turns it on.
            return Boolean.parseBoolean(ConfigProvider.getInstance().getConfig().get("exitPrompt"));
        }
    }

    /** The exit prompt: prepared before it is shown; leaving the screen drops what was prepared. */
    public static class ExitHelper {
        private boolean prepared;

        public void prepareExit(Activity activity) {
            // A screen that is already finishing is never marked prepared.
            prepared = !activity.isFinishing();
        }

        public boolean isPrepared(Activity activity) {
            return prepared;
        }

        public void showExitPrompt(Activity activity, boolean cancelable, Function0<Unit> onExit) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.exit_prompt)
                    .setCancelable(cancelable)
                    .setPositiveButton(R.string.exit, (dialog, which) -> onExit.invoke())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }

        public void setActive(boolean active) {
            if (!active) {
                // Only deactivation clears the flag; setActive(true) leaves it as it is, so a
                // screen that comes back must prepare again.
                prepared = false;
            }
        }
    }
}
