/*
 * An item view for dynamic (video) wallpapers, reported as type 1. bind stores the record and
 * shows its small preview image. bindVideoPlayView attaches a VideoPlayView and starts playback
 * once the player reports that loading is complete. Player callbacks carry a position, and only
 * those that match currentIndex change the loading view or the preview, so events tagged with
 * another position leave this view alone. Setting the wallpaper opens SetWallpaperDialog and maps
 * the chosen option to a type for WallpaperSetter. bind must run before showPreview,
 * requestSetWallpaper and updatePlayback, and bindVideoPlayView must run before updatePlayback.
 */
package com.calvoro.wall;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calvoro.wall.callback.DownloadCallback;
import com.calvoro.wall.databinding.DynamicWallpaperBinding;

public class LazyDynamicWallpaperView extends ConstraintLayout implements WallpaperItemView {
    private WallPaperSourceBean.RecordsBean data;
    /**
     * Position last passed to bindVideoPlayView; it is compared with the pos of each player
     * callback.
     */
    private int currentIndex = 0;
    private VideoPlayView videoPlayView;
    private DynamicWallpaperBinding binding;

    public LazyDynamicWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View root = ViewGroup.inflate(context, R.layout.view_dynamic_wallpaper_lazy, this);
        this.binding = DynamicWallpaperBinding.bind(root);
    }

    @Override
    public WallPaperSourceBean.RecordsBean getData() {
        return this.data;
    }

    @Override
    public int getWallpaperType() {
        // 1 marks the dynamic kind; LazyStaticWallpaperView returns 2, and the same values are
        // passed to SetWallpaperDialog.
        return 1;
    }

    public VideoPlayView getVideoPlayView() {
        return this.videoPlayView;
    }

    /**
     * The loading view is shown at once and stays until a matching video-start or buffer-end
     * event, or an error. playView must not already have a parent, because addView throws
     * IllegalStateException for a child that is attached elsewhere.
     */
    public void bindVideoPlayView(VideoPlayView playView, int position) {
        this.currentIndex = position;
        this.videoPlayView = playView;
        this.binding.loadingView.setVisibility(View.VISIBLE);
        // Only react to player events for the page currently bound to this view
        playView.setOnVideoStateListener(new VideoPlayView.VideoStateListener() {
            @Override
            public void onPlayStart() {
                LogUtils.d("wlog", "onUserResume");
            }

            @Override
            public void onAudioStart(int pos) {
                LogUtils.d("wlog", "onOpenInput");
                if (pos == currentIndex) {
                    binding.loadingView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onVideoStart(int pos) {
                LogUtils.d("wlog", "onVideoDecodeStart");
                if (pos == currentIndex) {
                    binding.loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRenderStart(int pos) {
                LogUtils.d("wlog", "onRenderingStart");
                if (pos == currentIndex) {
                    // The preview image covers the video until its first frame renders for this
                    // position.
                    binding.previewImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBufferStart(int pos) {
                LogUtils.d("wlog", "onBufferingStart");
                if (pos == currentIndex) {
                    binding.loadingView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBufferEnd(int pos) {
                LogUtils.d("wlog", "onBufferingEnd");
                LogUtils.d("wlog", "onBufferingEnd : position=" + pos + ", currentIndex=" + currentIndex);
                if (pos == currentIndex) {
                    // Buffer end also removes the preview, so either this callback or
                    // onRenderStart clears it.
                    binding.previewImage.setVisibility(View.GONE);
                    binding.loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors carry no position, so the loading view is hidden whatever page the player
                // was on.
                LogUtils.d("wlog", "onError : code = " + code);
                ToastUtils.showToast(message + ":" + code);
                binding.loadingView.setVisibility(View.GONE);
            }
        });
        this.binding.videoContainer.addView(playView);
        // Playback starts only after the load-complete signal, not when the view is added to the
        // container.
        playView.setLoadCompleteListener(new Runnable() {
            @Override
            public void run() {
                playView.startPlayback();
            }
        });
    }

    @Override
    public void requestSetWallpaper(final DownloadCallback callback, final boolean showAd, final int manualSet) {
        if (getContext() == null) return;
        SetWallpaperDialog.show(getContext(), this, 1, manualSet, new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, boolean isSuccess) {
                int wallpaperType;
                // The raw option is saved before mapping, including values outside 1 to 3.
                WallpaperOptionStore.save(position);
                // Options 1, 2 and 3 pass through as the same type; anything else becomes -1, so
                // option 0, for example, sends -1 to setDynamicWallpaper.
                if (position == 1) {
                    wallpaperType = 1;
                } else if (position == 2) {
                    wallpaperType = 2;
                } else if (position == 3) {
                    wallpaperType = 3;
                } else {
                    wallpaperType = -1;
                }
                // The cast requires the view's context to be an Activity, or it throws
                // ClassCastException; data must already have been set by bind.
                WallpaperSetter.getInstance().setDynamicWallpaper((Activity) getContext(), data, true, manualSet, callback, showAd, wallpaperType);
            }
        });
    }

    @Override
    public void showPreview() {
        if (getContext() == null) return;
        this.binding.previewImage.setVisibility(View.VISIBLE);
        // Reloads the small source image of the bound record, so bind must have run first; the
        // control view's detail panel is closed as well.
        Glide.with(getContext()).load(this.data.getSourceUrlSmall()).into(this.binding.previewImage);
        this.binding.controlView.hideDetailPanel();
    }

    public void pauseVideo() {
        if (this.videoPlayView != null) {
            this.videoPlayView.pause();
        }
    }

    public void resumeVideo() {
        if (this.videoPlayView != null) {
            this.videoPlayView.resume();
        }
    }

    @Override
    public void bind(WallPaperSourceBean.RecordsBean recordsBean, int wallpaperState) {
        this.data = recordsBean;
        this.binding.previewImage.setVisibility(View.VISIBLE);
        // The preview stays visible until the player reports render start or buffer end for this
        // page.
        Glide.with(getContext()).load(recordsBean.getSourceUrlSmall()).into(this.binding.previewImage);
        handleWallpaperState(wallpaperState);
    }

    public void handleWallpaperState(int wallpaperState) {
        // State 2 hides favorite and download but keeps set-wallpaper; other states change
        // nothing, and icons hidden earlier are not shown again.
        if (wallpaperState == 2) {
            this.binding.controlView.hideActionIcons();
        }
    }

    public void updatePlayback(int position, boolean looping) {
        // Throws NullPointerException if bindVideoPlayView has not run, since videoPlayView starts
        // as null.
        this.videoPlayView.play(getData(), position, looping);
    }
}
