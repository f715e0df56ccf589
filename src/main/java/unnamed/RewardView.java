package unnamed;

/**
 * What the reward presenter tells its screen.
 */
public interface RewardView {
    /**
     * RewardPresenter calls this once a reward has been recorded.
     */
    void closeView();
}
