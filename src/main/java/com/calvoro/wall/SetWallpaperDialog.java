package com.calvoro.wall;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks where the wallpaper goes: 1 home screen, 2 lock screen, 3 both.
 */
public final class SetWallpaperDialog {
    private SetWallpaperDialog() {
    }

    /** type: 1 video, 2 image; manualSet is passed on by the caller, not used here. */
    public static void show(Context context, WallpaperItemView item, int type, int manualSet, OnOptionSelectedListener listener) {
        // The builder's items are 0-based, and which + 1 maps them to 1 home, 2 lock, 3 both.
        // Dismissing without a choice calls no listener.
        new AlertDialog.Builder(context)
                .setTitle((type == 1 ? "设置动态壁纸：" : "设置壁纸：") + item.getData().getTitle())
                .setItems(new String[]{"设为桌面", "设为锁屏", "同时设置"},
                        (dialog, which) -> listener.onOptionSelected(which + 1, true))
                .show();
    }
}
