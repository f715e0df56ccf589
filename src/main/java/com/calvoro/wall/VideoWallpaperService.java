package com.calvoro.wall;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import java.io.File;

/**
 * Stand-in for the live-wallpaper renderer that would play the chosen video (videoFile) on the
 * home screen: a plain WallpaperService whose engine draws nothing.
 */
public class VideoWallpaperService extends WallpaperService {

    /**
     * One fixed file, so each new video wallpaper overwrites the previous copy.
     */
    static File videoFile(Context context) {
        return new File(context.getFilesDir(), "wallpaper_video");
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
