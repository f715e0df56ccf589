/*
 * An item view for static image wallpapers, reported as type 2. bind stores the record, loads its
 * full-size image into the preview and applies the wallpaper state. requestSetWallpaper opens
 * SetWallpaperDialog and passes the chosen option to WallpaperSetter. bind must run before
 * requestSetWallpaper, whose callback reads data.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.calvoro.wall.callback.DownloadCallback;
import com.calvoro.wall.databinding.StaticWallpaperBinding;

public class LazyStaticWallpaperView extends ConstraintLayout implements WallpaperItemView {
    private WallPaperSourceBean.RecordsBean data;
    private StaticWallpaperBinding binding;

    public LazyStaticWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View root = ViewGroup.inflate(context, R.layout.view_static_wallpaper_lazy, this);
        this.binding = StaticWallpaperBinding.bind(root);
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return this.data;
    }

    @Override
    public int getWallpaperType() {
        return 2;
    }

    @Override
    public void requestSetWallpaper(final DownloadCallback callback, final boolean showAd, final int manualSet) {
        if (getContext() == null) return;
        SetWallpaperDialog.show(getContext(), this, 2, manualSet, new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, boolean isSuccess) {
                // The option is saved even when it falls outside 1 to 3; such an option reaches no
                // setter call, so callback is not invoked from here.
                WallpaperOptionStore.save(position);
                if (position == 1) {
                    // Options 1, 2 and 3 are passed on unchanged as the last argument; the cast
                    // requires an Activity context, or it throws ClassCastException.
                    WallpaperSetter.getInstance().setStaticWallpaper((Activity) getContext(), data, manualSet, callback, showAd, 1);
                } else if (position == 2) {
                    WallpaperSetter.getInstance().setStaticWallpaper((Activity) getContext(), data, manualSet, callback, showAd, 2);
                } else if (position == 3) {
                    WallpaperSetter.getInstance().setStaticWallpaper((Activity) getContext(), data, manualSet, callback, showAd, 3);
                }
            }
        });
    }

    @Override
    public void showPreview() {
        // Unlike the dynamic view, no image is reloaded; the preview loaded by bind stays as it
        // is.
        this.binding.controlView.hideDetailPanel();
    }

    public void handleWallpaperState(int wallpaperState) {
        // Only state 2 changes anything: favorite and download are hidden while set-wallpaper
        // stays, and nothing here shows them again for other states.
        if (wallpaperState == 2) {
            this.binding.controlView.hideActionIcons();
        }
    }

    @Override
    public void bind(WallPaperSourceBean.RecordsBean data, int wallpaperState) {
        this.data = data;
        // Uses the full source URL rather than the small one, with bg_detail_loading as the
        // placeholder while the image loads and as the image on failure.
        Glide.with(this.getContext())
                .load(data.getSourceUrl())
                .placeholder(R.drawable.bg_detail_loading)
                .error(R.drawable.bg_detail_loading)
                .into(binding.previewImage);
        handleWallpaperState(wallpaperState);
    }
}
