package com.renrilin.stepward.base.activity;

import android.os.Bundle;

/**
 * A screen with a presenter, made before the layout is set.
 */
public abstract class BaseSimpleActivity<P> extends BaseActivity {
    public P presenter;

    public abstract P createPresenter();

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is made before super.onCreate, so it already exists when initView runs.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }
}
