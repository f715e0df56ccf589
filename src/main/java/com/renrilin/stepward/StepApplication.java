/*
 * Loads the configuration, runs AppStartup's create step, and turns on router logging and debug
 * mode for a debuggable config before the router initialises, since ARouter applies them at init.
 * It then runs AppStartup's init step with false. onTerminate tears these down in reverse order.
 */
package com.renrilin.stepward;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppStartup;
import unnamed.ConfigProvider;

/**
 * The manifest's Application: runs AppStartup's lifecycle and sets the router going.
 */
public class StepApplication extends Application {
    private final AppStartup appStartup = new AppStartup();

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigProvider.getInstance().load(this);
        appStartup.onAppCreate(this);
        if (appStartup.getConfig().isDebuggable()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        appStartup.onAppInit(this, false);
    }

    @Override
    public void onTerminate() {
        appStartup.onAppTerminate(this);
        ARouter.getInstance().destroy();
        super.onTerminate();
    }
}
