/*
 * Builds a horizontal bar of equally wide text tabs and keeps it in step with a ViewPager both
 * ways: a tap sets the pager's current item, and the pager's page-change listener marks the
 * matching tab selected. initTabs stores beans for lookup by position, while bindTabs draws tabs
 * from the list it is given. setFragmentAdapter must run before bindTabs, which reads the
 * adapter's count, and the pager must be set before any tab is tapped.
 */
package com.renrilin.stepward.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar: one tab per bean; a tab tapped opens its page, and the tab of the
 * page shown is selected.
 */
public class MainTabView extends LinearLayout {
    /**
     * Holds a copy of the beans given to initTabs and is read only by getTabBean.
     */
    private final List<MainTabBean> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private PagerAdapter adapter;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    public void initTabs(List<MainTabBean> tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
    }

    public MainTabBean getTabBean(int position) {
        // A position that is negative or past the end gives null instead of throwing.
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public void setFragmentAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    /** Makes the tabs for the adapter's pages. */
    public void bindTabs(List<MainTabBean> tabs) {
        removeAllViews();
        // Tabs stop at the shorter of the list and the adapter, so 4 beans with 3 pages give 3
        // tabs.
        for (int i = 0; i < tabs.size() && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.main_tab_text));
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // A width of 0 with weight 1 shares the bar's width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Marks the pager's current tab, or the first tab when no pager has been set yet.
        selectTab(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The selected state drives the text color through the main_tab_text color state list.
            getChildAt(i).setSelected(i == position);
        }
    }
}
