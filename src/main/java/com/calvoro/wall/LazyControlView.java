/*
 * A control bar for a wallpaper detail screen. It inflates its own layout and also a separate
 * buttons layout, which it places in its button container. It forwards the back, download,
 * set-wallpaper and panel-toggle clicks to ControlEvents, and it lets callers change the favorite
 * icon's state. The detail panel and the normal controls (button container, back button and
 * overlay) are shown in turn: toggleControlPanel switches between them, while hideDetailPanel only
 * closes the panel, and each reports 1 for open or 0 for closed. initViews fills in every view
 * field from the constructor, so every public method depends on construction having finished.
 */
package com.calvoro.wall;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvoro.wall.databinding.ControlViewBinding;

public class LazyControlView extends ConstraintLayout {
    /**
     * Binding for widget_control_view; its buttonContainer holds the buttons layout, which is
     * inflated separately and is not covered by this binding.
     */
    private ControlViewBinding binding;
    /**
     * These five views belong to the buttons layout, so they are looked up in buttonsView rather
     * than taken from the binding.
     */
    private ImageView downloadIcon;
    private TextView downloadText;
    private ImageView favoriteIcon;
    private TextView favoriteText;
    private ImageView setWallpaperIcon;

    public LazyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Because a parent is passed, the layout is attached to this view and root is this view
        // itself.
        View root = ViewGroup.inflate(getContext(), R.layout.widget_control_view, this);
        // Inflated with a null parent so it comes back unattached; it is added to buttonContainer
        // by hand two lines below.
        View buttonsView = ViewGroup.inflate(getContext(), R.layout.layout_setting_buttons_real, null);
        this.binding = ControlViewBinding.bind(root);
        this.binding.buttonContainer.addView(buttonsView);
        this.favoriteIcon = buttonsView.findViewById(R.id.iv_favorite);
        this.downloadIcon = buttonsView.findViewById(R.id.iv_download);
        this.setWallpaperIcon = buttonsView.findViewById(R.id.iv_set_wallpaper);
        this.favoriteText = buttonsView.findViewById(R.id.tv_favorite);
        this.downloadText = buttonsView.findViewById(R.id.tv_download);
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ControlEvents.notifyBack();
            }
        });
        this.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDownloadClick(v);
            }
        });
        this.setWallpaperIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSetWallpaperClick(v);
            }
        });
        this.binding.panelToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleControlPanel(v);
            }
        });
    }

    /**
     * Wraps updateFavoriteAnimation in a Runnable handed to UiThreadRunner.run; unlike
     * setFavoriteView, a true value also plays the Lottie animation.
     */
    public void setFavorite(final boolean favorite) {
        UiThreadRunner.run(new Runnable() {
            @Override
            public void run() {
                updateFavoriteAnimation(favorite);
            }
        });
    }

    /**
     * Changes only the icon's selected state, with no animation, also through UiThreadRunner.run.
     */
    public void setFavoriteView(final boolean state) {
        UiThreadRunner.run(new Runnable() {
            @Override
            public void run() {
                setFavoriteSelected(state);
            }
        });
    }

    /**
     * Hides favorite and download but leaves set-wallpaper visible.
     */
    public void hideActionIcons() {
        this.favoriteIcon.setVisibility(View.GONE);
        this.favoriteText.setVisibility(View.GONE);
        this.downloadIcon.setVisibility(View.GONE);
        this.downloadText.setVisibility(View.GONE);
    }

    /**
     * Does nothing unless the detail panel is VISIBLE, so the controls are only re-shown, and
     * the closed state reported, when leaving the panel.
     */
    public void hideDetailPanel() {
        if (this.binding.detailPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        // Reports 0 before changing any visibility, the same closed value that toggleControlPanel
        // sends.
        ControlEvents.notifyPanelState(0);
        this.binding.detailPanel.setVisibility(View.GONE);
        this.binding.buttonContainer.setVisibility(View.VISIBLE);
        this.binding.backButton.setVisibility(View.VISIBLE);
        this.binding.overlayView.setVisibility(View.VISIBLE);
    }

    private void setFavoriteSelected(boolean selected) {
        this.favoriteIcon.setSelected(selected);
    }

    /**
     * Looks up lottie_view in buttonContainer on each call; if it is missing, the icon is still
     * updated, and a false value only deselects the icon.
     */
    private void updateFavoriteAnimation(boolean selected) {
        if (selected) {
            final LottieAnimationView lottieView = this.binding.buttonContainer.findViewById(R.id.lottie_view);
            if (lottieView != null) {
                // Show the animation view only while it plays
                lottieView.setVisibility(View.VISIBLE);
                lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        lottieView.setVisibility(View.GONE);
                    }
                });
                lottieView.playAnimation();
            }
        }
        this.favoriteIcon.setSelected(selected);
    }

    /**
     * Opening sends 1 and hides the button container, back button and overlay behind the panel;
     * closing matches hideDetailPanel. Example: with the panel GONE, a tap sends 1 and shows the
     * panel; the next tap sends 0 and shows the controls again.
     */
    private void toggleControlPanel(View v) {
        if (this.binding.detailPanel.getVisibility() != View.VISIBLE) {
            ControlEvents.notifyPanelState(1);
            this.binding.detailPanel.setVisibility(View.VISIBLE);
            this.binding.buttonContainer.setVisibility(View.GONE);
            this.binding.backButton.setVisibility(View.GONE);
            this.binding.overlayView.setVisibility(View.GONE);
            return;
        }
        ControlEvents.notifyPanelState(0);
        this.binding.detailPanel.setVisibility(View.GONE);
        this.binding.buttonContainer.setVisibility(View.VISIBLE);
        this.binding.backButton.setVisibility(View.VISIBLE);
        this.binding.overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * Both click handlers only forward to ControlEvents after the context check; no download or
     * wallpaper work happens in this view.
     */
    private void onDownloadClick(View v) {
        if (getContext() == null) return;
        ControlEvents.notifyDownload();
    }

    private void onSetWallpaperClick(View v) {
        if (getContext() == null) return;
        ControlEvents.notifySetWallpaper(3);
    }
}
