/*
 * Wraps a control bar that is already inflated and resolves its button row, back button, panel
 * toggle, detail panel and overlay once. Unlike the screen bindings, it keeps no root and inflates
 * nothing: bind() takes a view made elsewhere.
 */
package com.calvoro.wall.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvoro.wall.R;

/**
 * View binding of layout widget_control_view (written by hand: no generator here).
 */
public final class ControlViewBinding {
    public final ViewGroup buttonContainer;
    public final ImageView backButton;
    public final ImageView panelToggle;
    public final View detailPanel;
    public final View overlayView;

    private ControlViewBinding(View root) {
        buttonContainer = root.findViewById(R.id.button_container);
        backButton = root.findViewById(R.id.back_button);
        panelToggle = root.findViewById(R.id.panel_toggle);
        detailPanel = root.findViewById(R.id.detail_panel);
        overlayView = root.findViewById(R.id.overlay_view);
    }

    public static ControlViewBinding bind(View root) {
        return new ControlViewBinding(root);
    }
}
