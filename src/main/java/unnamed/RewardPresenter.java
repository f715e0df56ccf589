package unnamed;

import android.content.Context;

/**
 * Receives a reward earned on the video reward dialog, then closes the dialog. The reward server is
 * not part of this build, so the receipt is reported, not sent.
 */
public class RewardPresenter {
    private final RewardView view;

    public RewardPresenter(Context context, RewardView view) {
        this.view = view;
    }

    public void receiveReward(int rewardId, int taskId, int rewardType) {
        // The three ids are joined with slashes: reward 5, task 12 and type 1 give "5/12/1".
        EventTracker.trackEvent("reward_received", rewardId + "/" + taskId + "/" + rewardType);
        view.closeView();
    }
}
