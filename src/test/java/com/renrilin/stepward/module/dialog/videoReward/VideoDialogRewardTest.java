/*
 * Robolectric tests for the video reward dialog, which is opened through its ARouter route with
 * int or string extras. The tests cover the reward button waiting for a loaded reward ad and
 * paying out once, and a banner that shows only after the intro ends. They also cover back being
 * ignored, close finishing the dialog, and destroy dropping both ads. Assertions count log lines
 * by tag and text, so each check depends on how many times an action logged.
 */
package com.renrilin.stepward.module.dialog.videoReward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepward.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The dialog's intro starts from onResume through a window service named by a hidden string, so
 * these tests stop at create and run the intro's end (startPulseAnimations) themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogRewardTest {

    /** Opens the dialog by its route; the extras' keys are hidden strings (""). */
    private ActivityController<VideoDialogRewardActivity> open(Intent extras) {
        // Navigating with the application context makes ARouter start the activity from the
        // application, so Robolectric records the intent; that intent, with its extras, then
        // builds the activity.
        ARouter.getInstance().build("/main/Dialog/VideoDialogPage").with(extras.getExtras())
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The main looper is paused before create, so the dialog's posted work (ad loading among
        // it) waits until a test calls idle.
        shadowOf(Looper.getMainLooper()).pause();
        return Robolectric.buildActivity(VideoDialogRewardActivity.class, intent).create();
    }

    private static long logsOf(String tag, String text) {
        // Counts how many log entries under the tag have a message containing the text.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void rewardButtonWaitsForRewardAdThenRewardIsReceivedOnce() {
        // An int extra of 50 shows as the award text "50".
        VideoDialogRewardActivity activity = open(new Intent().putExtra("", 50)).get();
        assertEquals("50", activity.awardCoinText.getText().toString());

        // The reward ad has not loaded yet because the looper is paused, so the click only shows
        // one toast and leaves the dialog open.
        activity.findViewById(R.id.ll_get_reward_btn).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // Running the queued work lets the reward ad load, so the next click can pay out.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_get_reward_btn).performClick();
        assertEquals(1, logsOf("EventTracker", "50/50/50"));
        assertTrue(activity.isFinishing());
        // A second reward callback must not log the 50/50/50 event again, which is what makes the
        // reward count once.
        activity.onRewardEarnedAction();
        assertEquals(1, logsOf("EventTracker", "50/50/50"));
    }

    @Test
    public void bannerShowsWhenIntroEndsOrAtOnceAfterIt() {
        // A string extra such as "home" leaves the coins text empty and logs one tracker event
        // carrying it.
        VideoDialogRewardActivity activity = open(new Intent().putExtra("", "home")).get();
        assertEquals("", activity.myCoinsText.getText().toString());
        assertEquals(1, logsOf("EventTracker", "home"));

        shadowOf(Looper.getMainLooper()).idle();
        // The banner is loaded but held as pending, since the intro has not ended.
        assertTrue(activity.pendingShow);
        assertEquals(0, logsOf("RewardAd", "shown"));
        // The test ends the intro itself. The one-second idle then lets the delayed work run,
        // which marks the intro ended and shows the pending banner once.
        activity.startPulseAnimations();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(activity.introEnded);
        assertEquals(1, logsOf("RewardAd", "shown"));

        // Once the intro has ended, a newly loaded banner shows without waiting, making a second
        // "shown" log.
        activity.loadBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logsOf("RewardAd", "shown"));
    }

    @Test
    public void backDoesNothingCloseClosesAndDestroyReleasesAds() {
        // An int extra gives no "home" tracker event.
        ActivityController<VideoDialogRewardActivity> controller = open(new Intent().putExtra("", 10));
        VideoDialogRewardActivity activity = controller.get();
        assertEquals(0, logsOf("EventTracker", "home"));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        // Destroy is expected to release both the banner and the click reward ad and null their
        // fields.
        controller.destroy();
        assertNull(activity.bannerAd);
        assertNull(activity.clickRewardAd);
    }
}
