/*
 * Plays one wallpaper video at a time inside a layout inflated from fragment_video_player, drawing
 * an IjkMediaPlayer onto a TextureView. play() resets the player, resolves http sources and
 * prepares asynchronously. The prepared callback then fires the load-complete Runnable, reapplies
 * any pause requested earlier, and reveals the texture and the optional masks. The Surface is
 * created and dropped by the texture listener and is given to the player whenever both exist, so
 * play() may run before or after the texture is ready. Player info and error events go to a
 * VideoStateListener, tagged with the position passed to play().
 */
package com.calvoro.wall;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.o000OooO;

import java.util.Objects;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayView extends ConstraintLayout {
    private View maskTopView;
    private View maskBottomView;
    private ImageView playButton;
    private CallTextureView textureView;
    private Runnable loadCompleteListener;
    /**
     * Only consulted on completion: when true, finishing the clip does not call onPlayCompleted.
     */
    private boolean looping = true;
    private WallPaperSourceBean.RecordsBean bean;
    private AbstractMediaPlayer mediaPlayer;
    private Surface surface;
    private boolean maskVisible = false;
    private VideoStateListener videoStateListener;
    /**
     * Index supplied by play(); it is passed unchanged to every info callback so the listener can
     * tell which item reported.
     */
    private int position;
    private boolean stopped;
    /**
     * Set by pause() and cleared by resume(); onPrepared reads it so a pause requested while
     * preparing still takes effect once the player is ready.
     */
    private boolean paused;


    public VideoPlayView(Context context) {
        super(context);
        init(context);
    }

    // Scales the texture so the video fills the view (center crop)
    private void applyScaleTransform(double videoWidth, double videoHeight) {
        // The TextureView stretches the frame to the view, so the transform undoes that stretch on
        // one axis. Example: view 1080x1920, video 1920x1080 gives w_scale 0.5625 and h_scale
        // about 1.778; scale is 1.778, so scaleX is about 3.16 and scaleY is 1, restoring the
        // aspect ratio with the height filling the view and the sides cropped.
        int viewW = textureView.getWidth();
        int viewH = textureView.getHeight();
        int centerX = viewW / 2;
        int centerY = viewH / 2;
        Matrix txMx = new Matrix();
        double w_scale = (viewW * 1.f) / videoWidth;
        double h_scale = (viewH * 1.f) / videoHeight;
        double scale = Math.max(w_scale, h_scale);
        double scaleX = scale / w_scale;
        double scaleY = scale / h_scale;
        txMx.setScale((float) scaleX, (float) scaleY, centerX, centerY);
        textureView.setTransform(txMx);
    }

    private void resetMask() {

    }

    private TextureView.SurfaceTextureListener getSurfaceTextureListener() {
        return new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                try {
                    // Keeps the wrapper in a field so play() can hand it to a player that has
                    // since been reset, and so the destroy callback can release it.
                    VideoPlayView.this.surface = new Surface(surface);
                    mediaPlayer.setSurface(VideoPlayView.this.surface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The texture is hidden on destroy so a later surface does not show a stale frame
                // before onPrepared or resume() sets alpha back to 1. Returning true lets the view
                // release the SurfaceTexture; the player's Surface on it is detached and released.
                textureView.setAlpha(0);
                if (VideoPlayView.this.surface != null) {
                    mediaPlayer.setSurface(null);
                    VideoPlayView.this.surface.release();
                    VideoPlayView.this.surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };
    }

    private void showTexture() {
        textureView.setAlpha(1);
    }

    private void showMasks() {
        maskBottomView.setVisibility(VISIBLE);
        maskTopView.setVisibility(VISIBLE);
    }

    private void onPrepared(IMediaPlayer mediaPlayer) {
        runLoadCompleteCallback();
        // Honours a pause() that arrived before preparation finished.
        if (paused)
            pause();
        // When o000OooO.oo00oooO() is true, the texture is revealed 50 ms later instead of at
        // once.
        if (o000OooO.oo00oooO()) {
            textureView.postDelayed(() -> {
                showTexture();
            }, 50);
        } else {
            textureView.setAlpha(1);
        }
        // Masks are only ever shown from here, 150 ms after preparation, and only when
        // setMaskVisible(true) was called beforehand.
        if (maskVisible) {
            textureView.postDelayed(() -> {
                showMasks();
            }, 150);
        }
    }

    private void init(Context context) {
        inflate(context, R.layout.fragment_video_player, this);
        textureView = findViewById(R.id.video_player_textureview);
        playButton = findViewById(R.id.btn_play);
        maskTopView = findViewById(R.id.view_mask_top);
        maskBottomView = findViewById(R.id.view_mask_bottom);
        // Created once per view; play() reuses it through reset() rather than making a new player
        // for each item.
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> {
            onVideoSizeChanged(mp, width, height, sarNum, sarDen);
        });
        textureView.setSurfaceTextureListener(getSurfaceTextureListener());
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> {
            onPrepared(iMediaPlayer);
        });
        // Returning true marks the error as handled, and the listener always receives the same
        // fixed message text along with the error code.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (videoStateListener != null) videoStateListener.onError(what, "播放错误");
            return true;
        });
        mediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                // Returning false in every path leaves the player's default info handling in
                // place.
                if (videoStateListener == null) return false;
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        videoStateListener.onBufferStart(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        videoStateListener.onBufferEnd(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        videoStateListener.onRenderStart(position);
                        break;
                    // MEDIA_INFO_OPEN_INPUT is reported through onAudioStart.
                    case IMediaPlayer.MEDIA_INFO_OPEN_INPUT:
                        videoStateListener.onAudioStart(position);
                        break;
                    case IMediaPlayer.MEDIA_INFO_VIDEO_DECODED_START:
                        videoStateListener.onVideoStart(position);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mediaPlayer) {
                // While looping, the player restarts by itself and no completion work runs.
                if (!looping) {
                    onPlayCompleted();
                }
            }
        });
    }

    private void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        applyScaleTransform(width, height);
    }

    private void runLoadCompleteCallback() {
        if (loadCompleteListener != null) {
            loadCompleteListener.run();
        }
    }

    public void play(WallPaperSourceBean.RecordsBean bean, int position, boolean looping) {
        this.bean = bean;
        this.position = position;
        String url = bean.getSourceUrl();
        // Sets bean and position first, so with an empty URL the view records the item but leaves
        // the current player state untouched.
        if (TextUtils.isEmpty(url)) return;
        resetMask();
        // Any source starting with "http", which includes https, goes through VideoUrlResolver;
        // other strings are parsed as URIs unchanged.
        if (bean.getSourceUrl().startsWith("http") || bean.getSourceUrl().startsWith("https")) {
            url = VideoUrlResolver.resolve(url);
        }
        // Resetting before the new source clears the previous data source, so the same view can be
        // reused for another item. The reset player has lost the surface: it is handed on again.
        mediaPlayer.reset();
        if (surface != null) mediaPlayer.setSurface(surface);
        this.looping = looping;
        // setDataSource or prepareAsync may throw; onPrepared never runs then, so the
        // load-complete callback is invoked here instead and callers get notified whether loading
        // succeeded or failed.
        try {
            if (looping) {
                mediaPlayer.setLooping(true);
            }
            mediaPlayer.setDataSource(getContext().getApplicationContext(), Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            runLoadCompleteCallback();
        }
    }

    public long getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Clears stopped and hides the play button before resuming, then reports onPlayStart even if
     * the player was already playing.
     */
    public void startPlayback() {
        this.stopped = false;
        playButton.setVisibility(View.GONE);
        resume();
        if (videoStateListener != null) {
            videoStateListener.onPlayStart();
        }
    }

    public void release() {
        // After release() the player is not recreated, so no other method of this view should be
        // called on it afterwards.
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    public void reset() {
        // Stops only a playing player, then reset() returns it to the idle state, from which
        // play() can set a new source.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }

    public void resume() {
        // Also clears paused, so a later onPrepared will not pause again; starting and revealing
        // the texture are skipped when already playing.
        if (stopped) return;
        this.paused=false;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            textureView.setAlpha(1);
            resetMask();
        }
    }

    public void onPlayCompleted() {
        com.blankj.utilcode.util.oOo000O0.oOo000O0();
    }

    public void pause() {
        // Recording paused even when the player is not playing lets onPrepared apply it later.
        if (stopped) return;
        this.paused = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlayingBean(WallPaperSourceBean.RecordsBean record) {
        // Objects.equals tolerates nulls; the result is true only for the same record while the
        // player is actually playing.
        return Objects.equals(record, this.bean) && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setIsMute(boolean isMute) {
        if (isMute) {
            // Zero on both channels mutes; otherwise both channels go back to full volume.
            mediaPlayer.setVolume(0.f, 0.f);
        } else {
            mediaPlayer.setVolume(1.f, 1.f);
        }
    }

    public interface VideoStateListener {
        void onError(int what, String msg);

        void onPlayStart();

        void onAudioStart(int position);

        void onVideoStart(int position);

        void onRenderStart(int position);

        void onBufferStart(int position);

        void onBufferEnd(int position);
    }

    public void setLoadCompleteListener(Runnable loadCompleteListener) {
        this.loadCompleteListener = loadCompleteListener;
    }

    public void setMaskVisible(boolean maskVisible) {
        this.maskVisible = maskVisible;
    }

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;
    }

    public void setPauseBtnVisible(boolean visible) {
        playButton.setVisibility(visible ? VISIBLE : GONE);
    }
}
