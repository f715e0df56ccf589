package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's AbstractMediaPlayer (not served): keeps the listeners and hands events
 * to them.
 */
public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnInfoListener infoListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnErrorListener errorListener;

    @Override
    public final void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public final void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public final void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public final void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public final void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    protected final void notifyOnError(int what, int extra) {
        if (errorListener != null) errorListener.onError(this, what, extra);
    }

    protected final void notifyOnPrepared() {
        if (preparedListener != null) preparedListener.onPrepared(this);
    }

    protected final void notifyOnCompletion() {
        if (completionListener != null) completionListener.onCompletion(this);
    }

    protected final void notifyOnInfo(int what, int extra) {
        if (infoListener != null) infoListener.onInfo(this, what, extra);
    }

    protected final void notifyOnVideoSizeChanged(int width, int height) {
        // The sample aspect ratio is always passed as 1:1 in this stub; ijkplayer's
        // notifyOnVideoSizeChanged takes both sar values from its caller.
        if (videoSizeChangedListener != null) videoSizeChangedListener.onVideoSizeChanged(this, width, height, 1, 1);
    }
}
