package com.calvoro.wall;

import com.calvoro.wall.callback.DownloadCallback;

/**
 * A page of the wallpaper pager: the dynamic (video) and static (image) page views.
 */
public interface WallpaperItemView {
    WallPaperSourceBean.RecordsBean getData();

    int getWallpaperType();

    void requestSetWallpaper(DownloadCallback callback, boolean showAd, int manualSet);

    void showPreview();

    /**
     * Called on every bind and rebind with the adapter's style. Recycled pages get a new record
     * here, so state from the old one has to be replaced.
     */
    void bind(WallPaperSourceBean.RecordsBean data, int wallpaperState);
}
