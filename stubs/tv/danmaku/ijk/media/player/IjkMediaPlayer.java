package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ijkplayer's native IjkMediaPlayer (not served): a plain player with no decoding. It
 * keeps its state, reports on the main thread prepared (with the video size the platform's
 * metadata gives) or, for a source it can't read, the error MEDIA_ERROR_IO, then on start the
 * info codes (input opened 10005, video decoded 10004, rendering start), and completion at once
 * when not looping, as it has nothing to play.
 */
public class IjkMediaPlayer extends AbstractMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private Uri uri;
    private boolean prepared;
    private boolean playing;
    private boolean looping;

    /**
     * This stub loads nothing; ijkplayer loads its native libraries here.
     */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    @Override
    public void setDataSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void prepareAsync() {
        if (uri == null) throw new IllegalStateException("no data source");
        final Uri source = uri;
        handler.post(() -> {
            if (source != uri) return;
            if (!readable()) {
                notifyOnError(MEDIA_ERROR_IO, 0);
                return;
            }
            prepared = true;
            int[] size = readVideoSize();
            if (size[0] > 0 && size[1] > 0) notifyOnVideoSizeChanged(size[0], size[1]);
            notifyOnPrepared();
        });
    }

    private boolean readable() {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null && in.read() >= 0;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private int[] readVideoSize() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return new int[]{Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))};
        } catch (RuntimeException e) {
            return new int[2];
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        playing = true;
        final Uri source = uri;
        handler.post(() -> {
            if (source != uri || !playing) return;
            notifyOnInfo(MEDIA_INFO_OPEN_INPUT, 0);
            notifyOnInfo(MEDIA_INFO_VIDEO_DECODED_START, 0);
            notifyOnInfo(MEDIA_INFO_VIDEO_RENDERING_START, 0);
            if (!looping) {
                playing = false;
                notifyOnCompletion();
            }
        });
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        prepared = false;
    }

    @Override
    public void reset() {
        stop();
        uri = null;
        looping = false;
    }

    @Override
    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getDuration() {
        // This stub always returns 0, while ijkplayer gives the source's length in milliseconds.
        return 0;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setSurface(Surface surface) {
    }
}
