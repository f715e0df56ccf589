package com.blankj.utilcode.util;

/**
 * Stand-in for a class of the utility library's obfuscated build that the published library
 * doesn't name: VideoPlayView calls oOo000O0() when a non-looping video ends; the library's work
 * there is not known, so it only logs.
 */
public final class oOo000O0 {
    private oOo000O0() {
    }

    public static void oOo000O0() {
        LogUtils.d("oOo000O0", "play completed");
    }
}
