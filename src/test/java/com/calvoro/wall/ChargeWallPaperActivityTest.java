/*
 * Opens the charge wallpaper screen straight from an intent and checks that it starts on the
 * record at lastPagePosition, plays video, runs the permission request and returns 8888 on back; a
 * position past the loaded records leaves the first record current.
 */
package com.calvoro.wall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChargeWallPaperActivityTest extends WallpaperScreenTest {

    @Test
    public void opensOnTheListPositionAndRunsTheSamePager() {
        ChargeWallPaperActivity activity = open(ChargeWallPaperActivity.class, new Intent(app, ChargeWallPaperActivity.class)
                .putExtra("settingType", 1).putExtra("lastPagePosition", 3).putExtra("pageNumber", 1));
        // settingType 1 sets this title, and the setting tip stays hidden.
        assertEquals("设置壁纸", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.setting_tip_view).getVisibility());
        TextView info = activity.findViewById(R.id.tv_wallpaper_info);
        assertTrue(info.getText().toString(), info.getText().toString().contains("猫咪"));
        // pageNumber 1 leads to a request for page 1, and the log shows that it came back empty.
        assertTrue(logged("load 1: 0 records"));

        // Making position 2 current must start that page's own video.
        scrollTo(activity, 2);
        LazyDynamicWallpaperView video = page(activity, 2);
        assertTrue(video.getVideoPlayView().isPlayingBean(video.getData()));

        activity.findViewById(R.id.ll_set_call).performClick();
        // The set button starts the utility library's permission screen; denying storage there
        // must end in the no-permission toast.
        UtilsTransActivity request = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得存储权限", latestToast());

        activity.onBackPressed();
        // Back sets result code 8888 for the caller.
        assertEquals(8888, shadowOf(activity).getResultCode());
    }

    /** A restore target past the loaded records is skipped. */
    @Test
    public void restorePositionBeyondLoadedRecordsStaysOnFirstPage() {
        ChargeWallPaperActivity activity = open(ChargeWallPaperActivity.class,
                new Intent(app, ChargeWallPaperActivity.class).putExtra("lastPagePosition", 25));
        // Position 25 has no record, so the first record's title still shows.
        assertTrue(((TextView) activity.findViewById(R.id.tv_wallpaper_info)).getText().toString().contains("海边日落"));
    }
}
