/*
 * Lays pages out in a line and, with a PagerSnapHelper, makes each fling settle on one page. After
 * every finished layout and whenever scrolling comes to rest, it finds the snapped view; if its
 * adapter position differs from the last one seen, it records it and calls the listener.
 * currentPosition is the state shared by the layout and scroll paths, so a page is reported once
 * until a different page snaps.
 */
package com.calvoro.wall;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One full-screen page at a time, snapped. When a page has become current the listener hears
 * onPageSelected then onPageDeselected, both with that page: the screens do their work in the
 * second.
 */
public class WallpaperLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageSelectionListener pageListener;
    private RecyclerView recyclerView;
    /**
     * NO_POSITION until a page is found, so the first page that snaps after attaching is always
     * reported.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public WallpaperLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageListener(PageSelectionListener pageListener) {
        this.pageListener = pageListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getPageCount() {
        return getItemCount();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // A RecyclerView holds one fling listener, and attaching the snap helper while another is
        // set throws, so attaching is skipped when one is already present.
        if (view.getOnFlingListener() == null) snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Posted: the listener moves views between pages, which must not happen inside a layout.
        if (recyclerView != null) recyclerView.post(this::checkCurrentPage);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) checkCurrentPage();
    }

    private void checkCurrentPage() {
        View snapView = snapHelper.findSnapView(this);
        int position = snapView == null ? RecyclerView.NO_POSITION : getPosition(snapView);
        if (position == RecyclerView.NO_POSITION || position == currentPosition) return;
        currentPosition = position;
        // A snapped view that is not a WallpaperItemView still moves currentPosition but is never
        // reported.
        if (pageListener != null && snapView instanceof WallpaperItemView) {
            pageListener.onPageSelected((WallpaperItemView) snapView, position);
            pageListener.onPageDeselected((WallpaperItemView) snapView, position);
        }
    }

    public interface PageSelectionListener {
        void onPageSelected(WallpaperItemView item, int position);

        void onPageDeselected(WallpaperItemView item, int position);
    }
}
