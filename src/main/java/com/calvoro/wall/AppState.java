package com.calvoro.wall;

/**
 * Whether a wallpaper detail screen is showing.
 */
public final class AppState {
    /**
     * Volatile so a write on one thread is seen by reads on every other thread.
     */
    public static volatile boolean detailShowing;

    private AppState() {
    }
}
