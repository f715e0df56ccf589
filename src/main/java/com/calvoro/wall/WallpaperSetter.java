package com.calvoro.wall;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.calvoro.wall.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Applies a record: its source is copied through the content resolver (no network client here),
 * then an image goes to WallpaperManager and a video to the system's live-wallpaper chooser, whose
 * answer comes back in the screen's onActivityResult. Images and the call video report to the screen's
 * SetResultCallback; a failed copy reports failure for all.
 */
public class WallpaperSetter {
    /**
     * The screens match this in onActivityResult to get the chooser's answer.
     */
    public static final int REQUEST_LIVE_WALLPAPER = 1001;
    private static final WallpaperSetter INSTANCE = new WallpaperSetter();

    public static WallpaperSetter getInstance() {
        return INSTANCE;
    }

    /** type: 1 home, 2 lock, 3 both (the chooser decides for a live wallpaper). */
    public void setDynamicWallpaper(Activity activity, WallPaperSourceBean.RecordsBean bean, boolean isVideo, int manualSet,
                                    DownloadCallback callback, boolean showAd, int type) {
        // The copy runs on the calling thread and returns only when it has finished.
        File file = download(activity, bean, VideoWallpaperService.videoFile(activity));
        if (file == null) {
            fail(activity, callback);
            return;
        }
        // onSuccess means the copy worked, not that the wallpaper is set; the chooser decides that
        // later.
        callback.onSuccess(bean, file);
        // No report() here: the outcome comes back through onActivityResult with
        // REQUEST_LIVE_WALLPAPER.
        activity.startActivityForResult(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(activity, VideoWallpaperService.class)), REQUEST_LIVE_WALLPAPER);
    }

    /** which: 1 home, 2 lock, 3 both. */
    public void setStaticWallpaper(Activity activity, WallPaperSourceBean.RecordsBean bean, int manualSet,
                                   DownloadCallback callback, boolean showAd, int which) {
        File file = download(activity, bean, new File(activity.getCacheDir(), "wallpaper_image"));
        if (file == null) {
            fail(activity, callback);
            return;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            // decodeFile returns null on undecodable data instead of throwing; throwing here sends
            // it down the failure path.
            if (bitmap == null) throw new IOException("not an image");
            WallpaperManager manager = WallpaperManager.getInstance(activity);
            // Picking home or lock needs API 24; older versions ignore which.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Example: which 1 gives FLAG_SYSTEM, 2 gives FLAG_LOCK, any other value gives
                // both.
                int flags = which == 1 ? WallpaperManager.FLAG_SYSTEM : which == 2 ? WallpaperManager.FLAG_LOCK
                        : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                // A null crop hint uses the whole image; true allows it to be backed up.
                manager.setBitmap(bitmap, null, true, flags);
            } else {
                manager.setBitmap(bitmap);
            }
        } catch (Exception e) {
            LogUtils.d("WallpaperSetter", "set failed: " + e);
            fail(activity, callback);
            return;
        }
        // Reached only after the bitmap has been set.
        callback.onSuccess(bean, file);
        report(activity, true);
    }

    /** The call setting: the record's video is copied into the app's files as the charging/call video. */
    public void setCallVideo(Activity activity, WallPaperSourceBean.RecordsBean bean) {
        // Success means the copy finished. There is no DownloadCallback for the call video.
        report(activity, download(activity, bean, new File(activity.getFilesDir(), "call_video")) != null);
    }

    private File download(Activity activity, WallPaperSourceBean.RecordsBean bean, File target) {
        // Both streams are closed on exit. A missing or unreadable source throws, and the method
        // returns null.
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(bean.getSourceUrl()));
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return target;
        } catch (Exception e) {
            LogUtils.d("WallpaperSetter", "no source " + bean.getSourceUrl() + ": " + e);
            return null;
        }
    }

    private void fail(Activity activity, DownloadCallback callback) {
        // The caller's callback hears first, then the screen's SetResultCallback.
        callback.onFailure();
        report(activity, false);
    }

    private void report(Activity activity, boolean success) {
        // Activities that don't implement SetResultCallback get no report.
        if (activity instanceof SetResultCallback) ((SetResultCallback) activity).onSetResult(success);
    }
}
