package com.calvoro.wall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The texture the wallpaper video is drawn into.
 */
public class CallTextureView extends TextureView {
    /**
     * The two-argument constructor lets the view be inflated from layout XML.
     */
    public CallTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
