package com.renrilin.stepward.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renrilin.stepward.R;
import com.renrilin.stepward.module.main.MainActivity;

/**
 * A tab page of the main screen, carrying its tab's id and title in its arguments. The tab pages'
 * own screens are not part of this build, so a page shows its plain layout with the title.
 */
public class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the page's view itself.
        View view = inflater.inflate(R.layout.fragment_base, container, false);
        ((TextView) view.findViewById(R.id.tv_page_title)).setText(getPageTitle());
        return view;
    }

    /**
     * A page lets the screen finish unless it overrides this.
     */
    public boolean canFinish() {
        return true;
    }

    /** True when the page took the back press itself. */
    public boolean handleBackPressed() {
        return false;
    }

    public String getPageTitle() {
        // This is null without arguments or without the title key; setText then shows an empty
        // title.
        return getArguments() == null ? null : getArguments().getString(MainActivity.KEY_TAB_NAME);
    }
}
