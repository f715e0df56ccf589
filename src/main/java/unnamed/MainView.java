package unnamed;

import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.List;

/**
 * What the main screen's presenter reports to its screen.
 */
public interface MainView {
    void onGuideRequested();

    void onGuideDismissed();

    void onLoadComplete(boolean success);

    /**
     * fromCache is true when the tabs were read from the cache rather than freshly loaded.
     */
    void onTabsLoaded(List<MainTabBean> tabs, boolean fromCache);

    void onTabSelected(int position);

    void onStartupComplete();
}
