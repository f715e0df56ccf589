package unnamed;

import android.app.Application;

/**
 * Lifecycle of the app's start: the config is built once, then the storage and service
 * initialisers it carries run.
 */
public abstract class BaseAppLifecycle {
    private AppConfig config;

    public abstract AppConfig buildConfig(Application application);

    public AppConfig getConfig() {
        return config;
    }

    public void onAppCreate(Application application) {
        // getConfig is null until this runs. The storage initialiser runs before the service
        // initialiser, and either may be absent.
        config = buildConfig(application);
        if (config.getStorageInit() != null) {
            config.getStorageInit().run();
        }
        if (config.getServiceInit() != null) {
            config.getServiceInit().run();
        }
    }

    public void onAppInit(Application application, boolean merge) {
    }

    public void onAppTerminate(Application application) {
    }
}
