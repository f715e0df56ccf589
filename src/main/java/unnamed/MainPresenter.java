package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.MainActivity;
import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the main screen's tabs (the cached list first, then the fresh one from the tab file, which
 * becomes the cache) and rules the paging between them: while the guide isn't finished the user is
 * held on the home tab, and locked tabs are never landed on.
 */
public class MainPresenter {
    private static final String CACHE_KEY = "main_tabs_cache";
    /** The tab file under assets. */
    static String tabsFile = "main_tabs.json";

    private final Activity activity;
    private final MainView view;
    private List<MainTabBean> tabs = new ArrayList<>();
    private boolean started;

    public MainPresenter(Activity activity, MainView view) {
        this.activity = activity;
        this.view = view;
    }

    public void initialize() {
        // Lookups find no tab and getHomePosition gives 0 until tabs load again.
        tabs = new ArrayList<>();
    }

    public void prepare() {
        // This re-arms onStartupComplete for the next start.
        started = false;
    }

    public void start() {
        // Tabs load on every start; onStartupComplete fires only on the first start after prepare.
        loadTabs(false);
        if (!started) {
            started = true;
            view.onStartupComplete();
        }
    }

    /** The cached list is shown only on the first load; a retry goes to the tab file alone. */
    public void loadTabs(boolean retry) {
        SharedPreferences storage = StorageHelper.getStorage();
        // A cache that is unparsable or an empty array counts as no cache.
        List<MainTabBean> cached = retry ? null : parse(storage.getString(CACHE_KEY, null));
        if (cached != null) {
            tabs = cached;
            // true marks the list as cached; the fresh list may follow in this same call.
            view.onTabsLoaded(cached, true);
        }
        String json = readTabsFile();
        List<MainTabBean> fresh = parse(json);
        if (fresh != null) {
            tabs = fresh;
            // Only a list that parsed is cached, as raw text, so a bad file never replaces a good
            // cache.
            storage.edit().putString(CACHE_KEY, json).apply();
            view.onTabsLoaded(fresh, false);
        } else if (cached == null) {
            // null means neither the cache nor the file gave a list. With a cache shown and a bad
            // file, no list is sent.
            view.onTabsLoaded(null, false);
        }
        // This reports whether the file gave a list, even when the cached list is on screen.
        view.onLoadComplete(fresh != null);
    }

    private String readTabsFile() {
        try (InputStream in = activity.getAssets().open(tabsFile)) {
            // Any failure to open or read gives null, which loadTabs treats like an unparsable
            // file.
            byte[] buffer = new byte[in.available()];
            int read = in.read(buffer);
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static List<MainTabBean> parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            List<MainTabBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // id and title are required, and one bad item drops the whole list; locked
                // defaults to false.
                list.add(new MainTabBean(item.getInt("id"), item.getString("title"), item.optBoolean("locked")));
            }
            // "[]" counts as no list, so an empty file never becomes the cache.
            return list.isEmpty() ? null : list;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setCurrentPosition(int position) {
        view.onTabSelected(position);
    }

    /** Holds the user off a locked tab. */
    public boolean interceptTab(MainTabBean bean, Activity activity) {
        // True means the move to this tab is refused.
        return bean.isLocked();
    }

    /** While the guide isn't finished, leaving the home tab asks for the guide instead. */
    public boolean interceptTabId(Activity activity, int tabId) {
        // Home (id 0 or 31) is always allowed, and other tabs only once the guide is finished.
        // True means the move is refused and the guide is asked for.
        if (GuideRewardUtils.isFinishGuide() || isHomeTab(tabId)) {
            return false;
        }
        view.onGuideRequested();
        return true;
    }

    /** Once the guide is finished, a tab shown dismisses what is left of it. */
    public void onTabShown(String title) {
        if (GuideRewardUtils.isFinishGuide()) {
            view.onGuideDismissed();
        }
    }

    public ArrayList<BaseFragment> createFragments(List<MainTabBean> tabs) {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (MainTabBean tab : tabs) {
            Bundle arguments = new Bundle();
            // Each page gets its tab's id and title, and BaseFragment reads the title back.
            arguments.putInt(MainActivity.KEY_TAB_ID, tab.getId());
            arguments.putString(MainActivity.KEY_TAB_NAME, tab.getTitle());
            BaseFragment fragment = new BaseFragment();
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        return fragments;
    }

    public boolean isSkippedTab(int tabId) {
        MainTabBean tab = findTab(tabId);
        // An unknown id is not skipped.
        return tab != null && tab.isLocked();
    }

    /** The user goes back to the home tab while the guide isn't finished. */
    public boolean shouldReturnHome() {
        return !GuideRewardUtils.isFinishGuide();
    }

    public int getHomePosition() {
        // The first tab with a home id wins, so ids [5, 31, 0] give position 1. Without one, 0 is
        // returned, which is then just the first tab.
        for (int i = 0; i < tabs.size(); i++) {
            if (isHomeTab(tabs.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    public boolean containsTab(int tabId) {
        return findTab(tabId) != null;
    }

    private MainTabBean findTab(int tabId) {
        // When ids repeat, the first match wins.
        for (MainTabBean tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    /** Tab ids 0 and 31 both stand for the home tab. */
    private static boolean isHomeTab(int tabId) {
        return tabId == 0 || tabId == 31;
    }
}
