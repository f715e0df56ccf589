package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for the utility library's ToastUtils (its obfuscated build is not served): oo00OO00
 * shows the text in a short Toast.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void oo00OO00(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
