/*
 * Drives the lazy wallpaper screen opened through its router path. It covers paging and video
 * playback, a next-page request made only when the last record becomes current and no further
 * requests after an empty page, the permission guide and the set dialogs for wallpapers and call
 * videos, and each page's control bar. Every test judges outcomes through the shadows: started
 * intents, toasts, log lines, result codes and files copied into the app's files directory.
 */
package com.calvoro.wall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

public class LazyWallpaperActivityTest extends WallpaperScreenTest {

    /**
     * Text of the info line, which names the current record.
     */
    private static String info(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_wallpaper_info)).getText().toString();
    }

    /** The copy holds the record's shipped source. */
    private void assertCopied(String name, int raw, Activity activity) throws IOException {
        // Compares the raw resource byte for byte with the file the screen wrote into its files
        // directory.
        try (InputStream in = activity.getResources().openRawResource(raw)) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(new File(activity.getFilesDir(), name).toPath()));
        }
    }

    @Test
    public void pagesRecordsPlaysVideoLoadsUntilEmptyPageAndBackGives8888() {
        LazyWallpaperActivity activity = openByRoute("pageNumber", 1, "wallpaperType", 1);
        // Six records are listed before any page has been requested.
        assertEquals(6, ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        LazyDynamicWallpaperView first = page(activity, 0);
        // The first page becomes current on open and plays its own record.
        assertTrue(first.getVideoPlayView().isPlayingBean(first.getData()));
        assertTrue(info(activity).contains("海边日落"));
        // No page is requested while the last record is not yet current.
        assertFalse(logged("load 1"));

        scrollTo(activity, 5);
        assertTrue(info(activity), info(activity).contains("山峦"));
        // Reaching position 5, the last of six, requests page 1, which comes back empty.
        assertTrue(logged("load 1: 0 records"));
        // Leaving the first page stops its video.
        assertFalse(first.getVideoPlayView().isPlayingBean(first.getData()));
        scrollTo(activity, 4);
        // After an empty page, no further page is requested, even when scrolling back.
        assertFalse(logged("load 2"));

        activity.onBackPressed();
        assertEquals(8888, shadowOf(activity).getResultCode());
        // Back sets 8888 and finishes the screen.
        assertTrue(activity.isFinishing());
    }

    /** A pushed screen with its controls hidden. */
    @Test
    public void pushedScreenWithoutControlsRequestsNothingAndFinishesOnStop() {
        LazyWallpaperActivity activity = openByRoute("pushType", 1, "showSettingAndBack", false);
        // showSettingAndBack false hides both the set button and the back arrow.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_set_call).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_back).getVisibility());
        scrollTo(activity, 5);
        // A pushed screen requests no page, even at the last record.
        assertFalse(logged("load 1"));
        // Stopping alone finishes a pushed screen, and with no result set the caller sees
        // RESULT_CANCELED.
        controller.pause().stop();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void setWallpaperAsksPermissionThenHandsVideoToLiveWallpaperChooser() throws IOException {
        LazyWallpaperActivity activity = openByRoute("settingType", 1);
        // settingType 1 swaps the button's label for the one seen in the call-setting test.
        assertEquals("设置壁纸", ((TextView) activity.findViewById(R.id.setting_text)).getText().toString());
        activity.findViewById(R.id.ll_set_call).performClick();
        // Without the permission, the click starts the guide screen.
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionGuideActivity.class.getName(), guide.getComponent().getClassName());
        PermissionGuideActivity guideScreen = Robolectric.buildActivity(PermissionGuideActivity.class, guide).setup().get();
        // The shadow grants the permission as well, so later permission checks agree with the
        // result delivered below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        guideScreen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(guideScreen.isFinishing());

        // After the grant the set dialog shows; item 2 hands the video to the system live
        // wallpaper chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        // RESULT_OK from the chooser gives the success toast.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("设置成功", latestToast());
        // The chooser path leaves the record's video copied to wallpaper_video.
        assertCopied("wallpaper_video", R.raw.wall_v1, activity);
    }

    /** Setting a wallpaper: a denied permission, a failed set and a cancelled one. */
    @Test
    public void deniedPermissionPointsToSettingsNextTimeAndFailedOrCancelledSetsSaySo() {
        LazyWallpaperActivity activity = openByRoute("settingType", 1);
        activity.findViewById(R.id.ll_set_call).performClick();
        PermissionGuideActivity guideScreen = Robolectric.buildActivity(PermissionGuideActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        guideScreen.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Clears the guide launch so the check below sees only what the second click starts.
        shadowOf(app).clearNextStartedActivities();
        assertEquals("未获得存储权限", latestToast());
        activity.findViewById(R.id.ll_set_call).performClick();
        // A second click after a denial only points to settings and starts no guide.
        assertEquals("请到设置页打开存储权限", latestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        scrollTo(activity, 1);
        // Page 1's source now throws on read, so copying it fails.
        unreadableSource(activity, ((WallpaperItemView) page(activity, 1)).getData());
        activity.findViewById(R.id.ll_set_call).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Item 0 on the unreadable record ends in the failure toast.
        assertEquals("设置失败", latestToast());

        scrollTo(activity, 0);
        activity.findViewById(R.id.ll_set_call).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // On page 0, item 0 starts an activity for a result; RESULT_CANCELED from it gives the
        // cancelled toast.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("取消设置", latestToast());
    }

    @Test
    public void callSettingDialogCopiesCurrentRecordsVideoAndReportsTheOutcome() throws IOException {
        LazyWallpaperActivity activity = openByRoute();
        // With no settingType, the button carries the call-setting label.
        assertEquals("设置充电音", ((TextView) activity.findViewById(R.id.setting_text)).getText().toString());
        confirmCallSetting(activity);
        // The dialog shown after the confirm carries the current record's title.
        assertEquals("海边日落", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("设置成功", latestToast());
        // The current record's video is copied to call_video.
        assertCopied("call_video", R.raw.wall_v1, activity);

        scrollTo(activity, 2);
        // An unreadable source on page 2 turns the same flow into the failure toast.
        unreadableSource(activity, ((WallpaperItemView) page(activity, 2)).getData());
        confirmCallSetting(activity);
        assertEquals("设置失败", latestToast());
    }

    /**
     * Clicks set, then confirms the CallSettingDialog fragment through its positive button.
     */
    private static void confirmCallSetting(LazyWallpaperActivity activity) {
        activity.findViewById(R.id.ll_set_call).performClick();
        // Runs the pending fragment transaction so the dialog can be found by its tag.
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CallSettingDialog");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work started by the confirm run before the caller reads toasts.
        idle();
    }

    /** On either screen, the set button before any page has become current does nothing. */
    @Test
    public void setButtonBeforeTheFirstPageDoesNothing() {
        for (Class<? extends Activity> screen : List.of(LazyWallpaperActivity.class, ChargeWallPaperActivity.class)) {
            // create alone, without start or resume, leaves no page current; the click must not
            // throw.
            ActivityController<? extends Activity> created = Robolectric.buildActivity(screen, new Intent(app, screen)).create();
            created.get().findViewById(R.id.ll_set_call).performClick();
            // Destroyed here because these controllers are not kept in the shared field that the
            // teardown closes.
            created.destroy();
        }
    }

    @Test
    public void controlBarTogglesPanelFavouritesDownloadsSetsAndCloses() {
        LazyWallpaperActivity activity = openByRoute();
        // The control bar lives inside the first page's view.
        LazyControlView bar = page(activity, 0).findViewById(R.id.control_view);
        View panel = bar.findViewById(R.id.detail_panel);
        bar.findViewById(R.id.panel_toggle).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // An open panel hides the button row.
        assertEquals(View.GONE, bar.findViewById(R.id.button_container).getVisibility());
        bar.findViewById(R.id.panel_toggle).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // Closing the panel brings back the back button.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.back_button).getVisibility());
        bar.findViewById(R.id.panel_toggle).performClick();
        // hideDetailPanel closes an open panel as the toggle does, and the log records panel state
        // 0.
        bar.hideDetailPanel();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.back_button).getVisibility());
        assertTrue(logged("panel state 0"));

        bar.setFavorite(true);
        // setFavorite shows through the favourite icon's selected state.
        assertTrue(bar.findViewById(R.id.iv_favorite).isSelected());

        bar.findViewById(R.id.iv_download).performClick();
        AlertDialog waiting = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(waiting.isShowing());
        // Download first shows a waiting dialog.
        assertEquals("请稍候…", shadowOf(waiting).getMessage().toString());

        bar.findViewById(R.id.iv_set_wallpaper).performClick();
        // The set icon goes through the same permission guide as the screen's set button.
        assertEquals(PermissionGuideActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        bar.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
        // The bar's back button finishes with 8888, as the screen's back does.
        assertEquals(8888, shadowOf(activity).getResultCode());
    }
}
