/*
 * Follows the first record's video on the lazy screen: it plays on open, stops on pause and
 * restarts on resume, and its texture is scaled to fill the view by the video's size. A read error
 * ends in a toast, and destroying the screen detaches the view.
 */
package com.calvoro.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.TextureView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

public class VideoPlayViewTest extends WallpaperScreenTest {

    @Test
    public void videoFollowsTheScreenFillsTheViewAndReportsItsStates() {
        LazyWallpaperActivity activity = openByRoute();
        LazyDynamicWallpaperView page = page(activity, 0);
        VideoPlayView video = page.getVideoPlayView();
        WallPaperSourceBean.RecordsBean record = page.getData();
        assertTrue(video.isPlayingBean(record));
        // Once playing, the loading view and the preview image are hidden.
        assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.preview_image).getVisibility());
        View statusBar = page.findViewById(R.id.fake_status_bar);
        // The fake status bar is sized to the real status bar height, which must be nonzero for
        // the check to mean anything.
        assertEquals(StatusBarUtils.getStatusBarHeight(activity.getResources()), statusBar.getHeight());
        assertTrue(statusBar.getHeight() > 0);

        controller.pause();
        assertFalse(video.isPlayingBean(record));
        controller.resume();
        idle();
        // Resume restarts the same record after the looper runs.
        assertTrue(video.isPlayingBean(record));

        // Registers metadata so that retrievers reading that source see a 1920x1080 video.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(record.getSourceUrl())), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.parse(record.getSourceUrl())), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        video.play(record, 0, true);
        idle();
        TextureView texture = video.findViewById(R.id.video_player_textureview);
        float[] values = new float[9];
        texture.getTransform(null).getValues(values);
        // Filling the height keeps y at 1 and widens x by the ratio of the aspect ratios; for a
        // 360x640 view, 640*1920/(360*1080) is about 3.16.
        assertEquals(texture.getHeight() * 1920f / (texture.getWidth() * 1080f), values[Matrix.MSCALE_X], 0.01f);
        assertEquals(1f, values[Matrix.MSCALE_Y], 0.01f);

        unreadableSource(app, record);
        video.play(record, 0, true);
        idle();
        // MEDIA_ERROR_IO from the unreadable source is shown after the text prefix.
        assertEquals("播放错误:" + MediaPlayer.MEDIA_ERROR_IO, latestToast());

        video.reset();
        assertFalse(video.isPlayingBean(record));
        controller.pause().stop().destroy();
        // Cleared so the shared teardown does not destroy the screen a second time.
        controller = null;
        // Destroying the screen detaches the video view.
        assertNull(video.getParent());
    }
}
