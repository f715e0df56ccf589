package com.calvoro.wall.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.calvoro.wall.WallPaperSourceBean;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the records from assets/wallpapers.json and hands them out in pages on the main thread.
 * The first load covers pages 1 to pageNumber, so a position on the list screen is inside it; an
 * empty page means the list has ended.
 */
public class WallpaperListLoader {
    private static final int PAGE_SIZE = 20;

    /**
     * Exposed read-only. This class casts back to set values, and only on the main thread.
     */
    public final LiveData<List<WallPaperSourceBean.RecordsBean>> recordsLiveData = new MutableLiveData<>();
    public final LiveData<Integer> lastPositionLiveData = new MutableLiveData<>();
    /** Index of the latest load: 0 for the first. */
    public int loadCount = -1;

    private final Activity activity;
    private final int pageNumber;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<WallPaperSourceBean.RecordsBean> allRecords;
    private boolean loading;

    public WallpaperListLoader(Activity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    /**
     * setValue has to run on the main thread.
     */
    public void setLastPagePosition(int position) {
        ((MutableLiveData<Integer>) lastPositionLiveData).setValue(position);
    }

    public void loadData() {
        // Example: pageNumber 3 loads records 0 to 59. A pageNumber of 0 or less still loads one
        // page of 20.
        deliver(0, Math.max(pageNumber, 1) * PAGE_SIZE);
    }

    /** Asks for the next page once the current position is within three of the loaded end. */
    public void loadMore(String paperId, int position, int loadedCount, int wallpaperType, int listType, int pageType, int pageSize) {
        // Example: with 40 loaded, position 37 or higher loads more and 36 does not. A delivery
        // already queued blocks another.
        if (loading || position < loadedCount - 3) return;
        // Only loadedCount and pageSize matter here.
        deliver(loadedCount, pageSize);
    }

    public void release() {
        // Drops any queued delivery, so that page is never set.
        handler.removeCallbacksAndMessages(null);
        loading = false;
    }

    private void deliver(int from, int count) {
        // Stays true until the posted delivery runs, so loadMore calls in between are ignored.
        loading = true;
        // Counted before the page is cut, so the first call makes it 0.
        loadCount++;
        List<WallPaperSourceBean.RecordsBean> all = records();
        // Copied so the page doesn't track the full list. Past the end it is empty, which marks
        // the end of the list.
        List<WallPaperSourceBean.RecordsBean> page = from >= all.size() ? Collections.emptyList()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)));
        LogUtils.d("WallpaperListLoader", "load " + loadCount + ": " + page.size() + " records");
        // Posted even from the main thread, so observers get the page only after this returns.
        handler.post(() -> {
            loading = false;
            ((MutableLiveData<List<WallPaperSourceBean.RecordsBean>>) recordsLiveData).setValue(page);
        });
    }

    private List<WallPaperSourceBean.RecordsBean> records() {
        // Parsed once and kept for the loader's lifetime.
        if (allRecords == null) {
            try (Reader reader = new InputStreamReader(activity.getAssets().open("wallpapers.json"), StandardCharsets.UTF_8)) {
                WallPaperSourceBean source = new Gson().fromJson(reader, WallPaperSourceBean.class);
                allRecords = source.getRecords();
            } catch (Exception e) {
                LogUtils.d("WallpaperListLoader", "wallpapers.json unreadable: " + e);
                // An unreadable file gives an empty list, so every load delivers an empty page.
                allRecords = Collections.emptyList();
            }
        }
        return allRecords;
    }
}
