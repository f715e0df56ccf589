/*
 * A view that sizes itself to full width and the status bar height, so a layout can reserve that
 * space under a translucent status bar.
 */
package com.calvoro.wall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FakeStatusBar extends View {

    public FakeStatusBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FakeStatusBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Posted because layout params exist only once the view has a parent. In the constructor,
        // getLayoutParams would still be null.
        post(() -> applyStatusBarHeight());
    }

    private void applyStatusBarHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = StatusBarUtils.getStatusBarHeight(getContext().getResources());
        setLayoutParams(params);
    }
}
