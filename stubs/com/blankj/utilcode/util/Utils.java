package com.blankj.utilcode.util;

import android.app.Application;

/**
 * Stand-in for the utility library's Utils (that build is not served): hands out the Application
 * it was initialised with.
 */
public final class Utils {
    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
