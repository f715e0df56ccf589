/*
 * Shows short toasts through the blankj utility library; a success toast looks the same as a plain
 * one.
 */
package com.calvoro.wall;

/**
 * The wallpaper screens' toasts.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showSuccessToast(String text) {
        showToast(text);
    }
}
