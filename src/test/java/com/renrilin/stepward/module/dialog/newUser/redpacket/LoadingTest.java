/*
 * Robolectric tests for the loading screen's view model and activity. They check the ecpm report
 * JSON built from ad info and the signed-in user, and the retry limit under the large-ecpm flag.
 * They also check how the open-ad close or failure path ends loading, depending on whether a
 * reward video is already loaded. The tests flip static flags on AdConfig and the UserManager
 * singleton, so every test leaves them reset for the next one.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.AdConfig;
import unnamed.EcpmInfo;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    /**
     * AdConfig's flags and the signed-in user are static state that outlives one test in the same
     * JVM, so they are put back after each test.
     */
    @After
    public void resetAds() {
        AdConfig.rewardVideoLoaded = false;
        AdConfig.largeEcpmEnabled = false;
        UserManager.getInstance().signIn(null);
    }

    @Test
    public void ecpmReportFromInfoAndFromNone() throws Exception {
        LoadingViewModel viewModel = new LoadingViewModel();
        UserManager.getInstance().signIn(new UserManager.User("u-7", "dev-7", 0));
        // With a user signed in, the report's data section mirrors the EcpmInfo fields and the top
        // level carries that user's id and device id.
        viewModel.updateEcpm(new EcpmInfo("ad-1", "src-1", "snow-1", 12.5), "");
        JSONObject report = new JSONObject(viewModel.getEcpmJson());
        JSONObject data = report.getJSONObject("data");
        assertEquals("ad-1", data.getString("adId"));
        assertEquals("snow-1", data.getString("snowflakeId"));
        // The double 12.5 is expected back as the string "12.5".
        assertEquals("12.5", data.getString("ecpm"));
        assertEquals("u-7", report.getString("userId"));
        assertEquals("dev-7", report.getString("deviceId"));

        UserManager.getInstance().signIn(null);
        // A null EcpmInfo with no user still yields a report: adId is empty and userId is the
        // literal text "null".
        viewModel.updateEcpm(null, "");
        report = new JSONObject(viewModel.getEcpmJson());
        assertEquals("", report.getJSONObject("data").getString("adId"));
        assertEquals("null", report.getString("userId"));
    }

    @Test
    public void retryCountFollowsLargeEcpmAndNoKeyDisablesAds() {
        LoadingViewModel viewModel = new LoadingViewModel();
        // The retry limit is 5 by default and 10 once largeEcpmEnabled is set.
        assertEquals(5, viewModel.getMaxRetryCount());
        AdConfig.largeEcpmEnabled = true;
        assertEquals(10, viewModel.getMaxRetryCount());
        assertTrue(viewModel.isAdDisabled());
    }

    @Test
    public void openAdClosedShowsReadyRewardAdThenLoadingEnds() {
        AdConfig.rewardVideoLoaded = true;
        // setup() runs create through resume. With the reward video flagged as loaded, the open
        // ad's close is expected to show that reward ad, mark the ad finished, finish the activity
        // and log under both reporter tags.
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertTrue(activity.viewModel.isAdFinished());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("AdReporter").size() > 0);
        assertTrue(ShadowLog.getLogsForTag("EcpmReporter").size() > 0);
    }

    @Test
    public void openAdClosedWithoutRewardAdEndsLoading() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Without a loaded reward video, loading still ends, but the ad is never marked finished.
        assertFalse(activity.viewModel.isAdFinished());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openAdFailingEndsLoadingWhenNoRewardAdIsReady() {
        // Pausing the main looper holds back posted work, so the activity's own open-ad flow
        // cannot finish it before the failure callback is invoked by hand; only create is run.
        shadowOf(Looper.getMainLooper()).pause();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).create().get();
        assertFalse(activity.isFinishing());
        // onOpenAdFailed returns a Kotlin function, which is run here through invoke().
        OnOpenAdFailedKt.onOpenAdFailed(activity, "open").invoke();
        assertTrue(activity.isFinishing());
    }
}
