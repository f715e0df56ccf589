package unnamed;

import com.renrilin.stepward.module.dialog.videoReward.VideoDialogRewardActivity;

/**
 * The video reward dialog's reward ad: once loaded, the reward button shows it; a reward earned goes
 * to the dialog.
 */
public class AdLoadCallback implements AdListener {
    private final VideoDialogRewardActivity activity;

    public AdLoadCallback(VideoDialogRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // This only marks the reward ready; the reward button shows the ad when tapped.
        activity.rewardReady = true;
    }

    @Override
    public void onRewarded() {
        // The dialog does the granting.
        activity.onRewardEarnedAction();
    }
}
