package com.calvoro.wall;

import android.content.Context;

/**
 * Implemented by the wallpaper screens: told whether a wallpaper or call setting was applied.
 */
public interface SetResultCallback {
    Context getContext();

    /**
     * false when the source couldn't be copied or the image couldn't be set.
     */
    void onSetResult(boolean success);
}
