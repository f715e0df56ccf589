package com.calvoro.wall;

/**
 * The choice made in SetWallpaperDialog: 1 home, 2 lock, 3 both.
 */
public interface OnOptionSelectedListener {
    /**
     * position is 1-based like the option codes. SetWallpaperDialog always passes isSuccess as
     * true.
     */
    void onOptionSelected(int position, boolean isSuccess);
}
