package com.calvoro.wall.callback;

import com.calvoro.wall.WallPaperSourceBean;

import java.io.File;

/**
 * The outcome of fetching a wallpaper's source before it is applied.
 */
public interface DownloadCallback {
    /**
     * file is the local copy of the record's source.
     */
    void onSuccess(WallPaperSourceBean.RecordsBean bean, File file);

    void onFailure();
}
