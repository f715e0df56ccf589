/*
 * Robolectric tests for the main screen, launched through the app's launcher intent. Tabs come
 * from the JSON file named by MainPresenter.tabsFile, fall back to the "main_tabs_cache" entry in
 * storage, and otherwise give a no-network page with a retry. Paging away from the first tab is
 * held while the guide dialog is unfinished, and a locked tab also holds the user. Further cases
 * cover tab choice by intent or event, launch-data URLs, the exit ad and exit prompt, and results
 * handed on to the reward ad, image picker and share API. The tests also cover withdraw events.
 * The tab file and the config map are static, so both are restored after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        // tabsFile and the config map are static and survive into the next test, so both are reset
        // here.
        MainPresenter.tabsFile = "main_tabs.json";
        ConfigProvider.getInstance().getConfig().clear();
    }

    private ActivityController<MainActivity> launch(Intent extras) {
        // Builds the launcher intent for this package, so the activity sees a normal app start;
        // any extras are merged into it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() runs the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private void finishGuide() {
        // Marks the guide finished in storage before launch, so the guide dialog does not hold
        // paging.
        StorageHelper.getStorage().edit().putBoolean(GuideRewardUtils.KEY_GUIDE_FINISHED, true).commit();
    }

    private static String alertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when there is no alert dialog or the latest one is not showing, so a
        // dismissed dialog's text is never reported.
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
    }

    @Test
    public void tabsLoadFromFileAndPagingIsHeldUntilGuideFinished() {
        MainActivity activity = launch(null).get();
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        // main_tabs.json gives four tabs. The first title, the tracker log and the cached copy in
        // storage show the file was read, logged and saved.
        assertEquals(4, activity.tabLayout.getChildCount());
        assertEquals("走路", ((TextView) activity.tabLayout.getChildAt(0)).getText());
        assertEquals(4, activity.sectionsPagerAdapter.getCount());
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.contains("走路")));
        assertTrue(StorageHelper.getStorage().getString("main_tabs_cache", "").contains("我的"));
        assertEquals(app.getString(R.string.guide_message), alertMessage());

        activity.viewPager.setCurrentItem(2);
        // While the guide is unfinished, a page change is refused and the pager stays on the first
        // tab.
        assertEquals(0, activity.viewPager.getCurrentItem());

        AlertDialog guide = ShadowAlertDialog.getLatestAlertDialog();
        guide.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, after which the dialog is gone and the guide
        // is recorded as finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isShowing());
        assertTrue(GuideRewardUtils.isFinishGuide());
        activity.viewPager.setCurrentItem(2);
        assertEquals(2, activity.viewPager.getCurrentItem());
        // With the guide done, paging works and currentTabIndex follows the pager.
        assertEquals(2, activity.currentTabIndex);
    }

    @Test
    public void guideStaysWithTheScreenThatShowedIt() {
        ActivityController<MainActivity> first = launch(null);
        AlertDialog firstGuide = ShadowAlertDialog.getLatestAlertDialog();
        MainActivity second = launch(null).get();
        // Each launch shows its own guide dialog, and the first one stays up after the second
        // appears.
        assertTrue(firstGuide.isShowing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Destroying the first screen must not release the hold on the second, whose guide is
        // still showing and still blocks paging.
        first.pause().stop().destroy();
        second.viewPager.setCurrentItem(2);
        assertEquals(0, second.viewPager.getCurrentItem());
        assertEquals(app.getString(R.string.guide_message), alertMessage());
    }

    @Test
    public void cachedTabsShowWithoutFileAndLockedTabHoldsUser() {
        finishGuide();
        StorageHelper.getStorage().edit().putString("main_tabs_cache",
                "[{\"id\":0,\"title\":\"首页\"},{\"id\":5,\"title\":\"锁定\",\"locked\":true}]").commit();
        MainPresenter.tabsFile = "missing.json";
        MainActivity activity = launch(null).get();
        assertEquals(View.GONE, activity.noNetworkLayout.getVisibility());
        assertEquals(2, activity.sectionsPagerAdapter.getCount());

        activity.viewPager.setCurrentItem(1);
        // Selecting the locked tab at index 1 is refused, and the pager stays at 0.
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void noTabsShowsNoNetworkPageAndRetryLoadsAgain() {
        MainPresenter.tabsFile = "missing.json";
        MainActivity activity = launch(null).get();
        // With neither the file nor a cache there are no tabs, so the no-network page shows in
        // place of the loading view.
        assertEquals(View.VISIBLE, activity.noNetworkLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());

        MainPresenter.tabsFile = "main_tabs.json";
        // After the file name is restored, retry reloads and brings the four tabs back.
        activity.findViewById(R.id.no_network_retry_view).performClick();
        assertEquals(View.GONE, activity.noNetworkLayout.getVisibility());
        assertEquals(4, activity.sectionsPagerAdapter.getCount());
    }

    @Test
    public void tabChosenByNewIntentNameAndBySwitchTabEvent() {
        finishGuide();
        ActivityController<MainActivity> controller = launch(null);
        MainActivity activity = controller.get();
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.KEY_TAB_NAME, "任务");
        // A new intent naming the tab "任务" selects index 2 on the running screen.
        controller.newIntent(intent);
        assertEquals(2, activity.viewPager.getCurrentItem());

        // The assertion right after post needs SwitchTabEvent to be handled before post returns.
        EventBus.getDefault().post(new SwitchTabEvent(0));
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void launchDataUrlOpensBrowser() {
        // A launch-data JSON whose key is "" carries a URL; the screen is expected to open it with
        // ACTION_VIEW.
        Intent extras = new Intent().putExtra(MainActivity.KEY_EXTRA_DATA, "{\"\":\"https://example.com/a\"}");
        launch(extras);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/a"), opened.getData());
    }

    @Test
    public void backShowsExitAdThenSecondBackFinishes() {
        // With exitPrompt set to "false", the first back shows the exit ad and a toast with the
        // app name and keeps the screen; the second back finishes it.
        ConfigProvider.getInstance().getConfig().put("exitPrompt", "false");
        MainActivity activity = launch(null).get();
        activity.onBackPressed();
        assertTrue(activity.exitAdShown);
        assertEquals(app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishShowsExitHintFirst() {
        MainActivity activity = launch(null).get();
        // finish() is expected to show the exit hint on its first call and to finish only on the
        // second.
        activity.finish();
        assertEquals(app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.finish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitPromptByRomFromShippedSettings() {
        MainActivity activity = launch(null).get();
        activity.onBackPressed();
        // With the default manufacturer and no config entry, back is expected to show the exit ad
        // after up to 200 ms of delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        assertTrue(activity.exitAdShown);

        // With the manufacturer set to vivo, the settings the app ships with make back show the
        // exit prompt dialog instead. Its positive button finishes the screen.
        ShadowBuild.setManufacturer("vivo");
        MainActivity restricted = launch(null).get();
        restricted.onBackPressed();
        assertEquals(app.getString(R.string.exit_prompt), alertMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(restricted.isFinishing());
    }

    @Test
    public void guideFinishedActivatesSessionAndResultsAreHandedOn() throws Exception {
        finishGuide();
        MainActivity activity = launch(null).get();
        // Launching with the guide already finished is expected to activate the session.
        assertTrue(SessionManager.isActive());

        boolean[] shown = {false};
        // A reward ad whose show callback sets shown[0] replaces the screen's own. It is loaded
        // and idled so it is ready before a result arrives.
        activity.rewardAd = AdLoader.create(activity, "", null, () -> Unit.INSTANCE, m -> Unit.INSTANCE,
                () -> { shown[0] = true; return Unit.INSTANCE; }, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        activity.rewardAd.load();
        shadowOf(Looper.getMainLooper()).idle();
        activity.pendingOnResult = true;
        // With pendingOnResult set, any activity result shows the ready reward ad.
        activity.onActivityResult(1, 0, null);
        assertTrue(shown[0]);

        File image = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // Writes a real 4x4 PNG so the picked URI can be decoded into a bitmap.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap[] picked = {null};
        ImagePickHelper.INSTANCE.setCallback(bitmap -> picked[0] = bitmap);
        // Request code 131 with RESULT_OK (-1) and the image URI is handed to ImagePickHelper's
        // callback.
        activity.onActivityResult(131, -1, new Intent().setData(Uri.fromFile(image)));
        assertNotNull(picked[0]);
        // Both results were also passed to the share API, which logs each one, so at least two
        // entries are expected.
        assertTrue(ShadowLog.getLogsForTag("UMShareAPI").size() >= 2);
    }

    @Test
    public void withdrawEvents() {
        MainActivity activity = launch(null).get();
        activity.withdraw = true;
        EventBus.getDefault().post(new WebWithdrawEvent());
        // A web withdraw event clears the withdraw flag.
        assertFalse(activity.withdraw);

        EventBus.getDefault().post(new PointThreeWithdrawEvent());
        // The point-three withdraw event shows a dialog with the withdraw success text.
        assertEquals(app.getString(R.string.withdraw_success), alertMessage());
    }
}
