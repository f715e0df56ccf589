package com.blankj.utilcode.util;

/**
 * Stand-in for the utility library's obfuscated class oOo000O0 (not served): VideoPlayView calls
 * oOo000O0() when a non-looping video ends; the library's work there is not known, so it only logs.
 */
public final class oOo000O0 {
    private oOo000O0() {
    }

    public static void oOo000O0() {
        LogUtils.o0oooOO0("oOo000O0", "play completed");
    }
}
