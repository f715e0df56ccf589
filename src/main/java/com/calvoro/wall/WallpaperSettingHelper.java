package com.calvoro.wall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * The "please wait" dialog shown over a wallpaper screen while a wallpaper is fetched and set.
 */
public final class WallpaperSettingHelper {
    /**
     * Static and single, so dismiss() works from any screen without a reference.
     */
    private static Dialog dialog;

    private WallpaperSettingHelper() {
    }

    public static void show(Activity activity) {
        // Closes any earlier dialog, so only the newest one stays open.
        dismiss();
        dialog = new AlertDialog.Builder(activity).setMessage("请稍候…").create();
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
