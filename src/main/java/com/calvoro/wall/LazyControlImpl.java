/*
 * Ties playback of one dynamic wallpaper view to a lifecycle owner: it pauses on pause, resumes on
 * resume and releases the player on destroy. The bound view is held through a weak reference, so
 * this observer does not keep a detached view alive. bindAndPlay records the view and starts its
 * playback. Each lifecycle method acts only while the view is still reachable and its data has
 * type 1.
 */
package com.calvoro.wall;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import java.lang.ref.WeakReference;

public class LazyControlImpl implements LifecycleObserver {

    private WeakReference<LazyDynamicWallpaperView> viewRef;

    /**
     * Registers with the owner at once, so lifecycle events reach this object from construction
     * on.
     */
    public LazyControlImpl(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    /**
     * An equal view keeps the existing reference. A cleared reference or a different view gets a
     * new one.
     */
    private void bindView(LazyDynamicWallpaperView view) {
        if (viewRef == null) {
            viewRef = new WeakReference<>(view);
        } else if (viewRef.get() != null) {
            if (viewRef.get().equals(view)) {
                return;
            } else {
                viewRef.clear();
                viewRef = new WeakReference<>(view);
            }
        } else {
            viewRef = new WeakReference<>(view);
        }
    }

    /**
     * Releases the player first, then removes it from its parent so it is no longer in any layout.
     */
    public void releaseVideoView(VideoPlayView videoPlayView) {
        if (videoPlayView == null)
            return;
        videoPlayView.release();
        ViewParent parent = videoPlayView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoPlayView);
        }
        LogUtils.d("zxm", "===============release VideoPlayView================");
    }

    /**
     * The view is bound before playback starts, so later pause, resume and destroy events reach
     * it.
     */
    public void bindAndPlay(LazyDynamicWallpaperView view, int position, boolean looping) {
        bindView(view);
        view.updatePlayback(position, looping);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        if (viewRef != null) {
            if (viewRef.get() != null
                    && viewRef.get().getData() != null
                    && viewRef.get().getData().getType() == 1) {
                viewRef.get().pauseVideo();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (viewRef != null) {
            if (viewRef.get() != null
                    && viewRef.get().getData() != null
                    && viewRef.get().getData().getType() == 1) {
                viewRef.get().resumeVideo();
            }
        }
    }

    /**
     * The reference is cleared only when a player was found and released. Otherwise it is kept.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (viewRef != null) {
            if (viewRef.get() != null
                    && viewRef.get().getData() != null
                    && viewRef.get().getData().getType() == 1) {
                if (viewRef.get().getVideoPlayView() != null) {
                    releaseVideoView(viewRef.get().getVideoPlayView());
                    viewRef.clear();
                }
            }
        }
    }
}
