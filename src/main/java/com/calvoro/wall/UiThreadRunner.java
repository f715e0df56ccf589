package com.calvoro.wall;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs view work on the main thread: at once when already there, else posted.
 */
public final class UiThreadRunner {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadRunner() {
    }

    /**
     * On the main thread this runs before returning. From any other thread it runs later, so
     * callers can't count on ordering.
     */
    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
