/*
 * Resolves the video page's loading indicator, preview image, video container and control bar from
 * a given root view.
 */
package com.calvoro.wall.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvoro.wall.LazyControlView;
import com.calvoro.wall.R;

/**
 * View binding of layout view_dynamic_wallpaper_lazy (written by hand: no generator here).
 */
public final class DynamicWallpaperBinding {
    public final View loadingView;
    public final ImageView previewImage;
    public final ViewGroup videoContainer;
    public final LazyControlView controlView;

    private DynamicWallpaperBinding(View root) {
        loadingView = root.findViewById(R.id.loading_view);
        previewImage = root.findViewById(R.id.preview_image);
        videoContainer = root.findViewById(R.id.video_container);
        // findViewById's generic return is cast to LazyControlView here, so a different view type
        // under that id fails at this line with ClassCastException.
        controlView = root.findViewById(R.id.control_view);
    }

    public static DynamicWallpaperBinding bind(View root) {
        return new DynamicWallpaperBinding(root);
    }
}
