/*
 * Inflates the lazy wallpaper screen's layout and looks up its pager list, setting icon and
 * setting text once, so the screen reads them as fields.
 */
package com.calvoro.wall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoro.wall.R;

/**
 * View binding of layout activity_lazy_wallpaper (written by hand: no generator here).
 */
public final class ActivityLazyWallpaperBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final ImageView settingIcon;
    public final TextView settingText;

    private ActivityLazyWallpaperBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks an id, and that final field then stays
        // null for the binding's lifetime.
        recyclerView = root.findViewById(R.id.recycler_view);
        settingIcon = root.findViewById(R.id.setting_icon);
        settingText = root.findViewById(R.id.setting_text);
    }

    public static ActivityLazyWallpaperBinding inflate(LayoutInflater inflater) {
        return new ActivityLazyWallpaperBinding(inflater.inflate(R.layout.activity_lazy_wallpaper, null, false));
    }

    public View getRoot() {
        return root;
    }
}
