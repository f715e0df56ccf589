package unnamed;

import com.renrilin.stepward.module.dialog.videoReward.VideoDialogRewardActivity;

/**
 * The video reward dialog's banner ad: once loaded, the dialog shows it.
 */
public class RewardAdListener implements AdListener {
    private final VideoDialogRewardActivity activity;

    public RewardAdListener(VideoDialogRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Only the load callback is overridden; the dialog shows the banner when onAdReadyAction
        // runs.
        activity.onAdReadyAction();
    }
}
