/*
 * Resolves the image page's control bar and preview image from a root view the caller has
 * inflated; the image page has no loading view or video container, so only these two are looked
 * up.
 */
package com.calvoro.wall.databinding;

import android.view.View;
import android.widget.ImageView;

import com.calvoro.wall.LazyControlView;
import com.calvoro.wall.R;

/**
 * View binding of layout view_static_wallpaper_lazy (written by hand: no generator here).
 */
public final class StaticWallpaperBinding {
    public final LazyControlView controlView;
    public final ImageView previewImage;

    private StaticWallpaperBinding(View root) {
        controlView = root.findViewById(R.id.control_view);
        previewImage = root.findViewById(R.id.preview_image);
    }

    public static StaticWallpaperBinding bind(View root) {
        return new StaticWallpaperBinding(root);
    }
}
