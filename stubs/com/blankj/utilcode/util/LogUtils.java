package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the utility library's LogUtils (its obfuscated build is not served): o0oooOO0 logs
 * its arguments, the first being the tag when more than one is given.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void o0oooOO0(Object... contents) {
        if (contents.length > 1) {
            Log.d(String.valueOf(contents[0]), Arrays.toString(Arrays.copyOfRange(contents, 1, contents.length)));
        } else {
            Log.d("LogUtils", Arrays.toString(contents));
        }
    }
}
