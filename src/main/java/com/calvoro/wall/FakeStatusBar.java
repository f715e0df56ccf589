package com.calvoro.wall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Spacer view that sizes itself to the device status bar height.
 */
public class FakeStatusBar extends View {

    public FakeStatusBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FakeStatusBar(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        // Posted because layout params are only attached after the view is added to its parent.
        post(() -> applyStatusBarHeight());
    }

    private void applyStatusBarHeight() {
        ViewGroup.LayoutParams oParams = getLayoutParams();
        oParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        oParams.height = StatusBarUtils.getStatusBarHeight(getContext().getResources());
        setLayoutParams(oParams);
    }
}
