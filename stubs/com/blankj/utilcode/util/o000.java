package com.blankj.utilcode.util;

/**
 * Stand-in for the utility library's obfuscated class o000 (not served): o0oooOO0 is a log call,
 * handed to LogUtils.
 */
public final class o000 {
    private o000() {
    }

    public static void o0oooOO0(Object... contents) {
        LogUtils.o0oooOO0(contents);
    }
}
