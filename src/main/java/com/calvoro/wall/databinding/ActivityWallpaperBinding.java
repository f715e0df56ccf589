/*
 * Inflates the wallpaper list screen's layout and resolves its pager list, setting tip image and
 * title text into final fields at construction. getRoot() returns the inflated tree to whoever
 * attaches it.
 */
package com.calvoro.wall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoro.wall.R;

/**
 * View binding of layout activity_wallpaper (written by hand: no generator here).
 */
public final class ActivityWallpaperBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final ImageView settingTipView;
    public final TextView titleText;

    private ActivityWallpaperBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler_view);
        settingTipView = root.findViewById(R.id.setting_tip_view);
        titleText = root.findViewById(R.id.title_text);
    }

    /**
     * Each call inflates a new view tree, so one binding belongs to one screen instance.
     */
    public static ActivityWallpaperBinding inflate(LayoutInflater inflater) {
        return new ActivityWallpaperBinding(inflater.inflate(R.layout.activity_wallpaper, null, false));
    }

    public View getRoot() {
        return root;
    }
}
