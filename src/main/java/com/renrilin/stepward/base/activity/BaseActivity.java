package com.renrilin.stepward.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the app's screens: injects the router's extras (again for each new intent), sets the
 * layout, calls initView, and keeps the screen's @Subscribe methods on the event bus while it
 * lives.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initView();

    public boolean isSwitchEnabled() {
        return false;
    }

    public boolean isBackPressEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are injected before the layout and initView, so initView can already read them.
        ARouter.getInstance().inject(this);
        setContentView(getLayoutId());
        initView();
        // Only a class with a public @Subscribe method, its own or inherited, is registered;
        // EventBus throws when one without any is registered.
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent comes first because the router injects from getIntent(); without it the fields
        // keep the first intent's extras.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onDestroy() {
        // This runs even when nothing was registered; EventBus only logs a warning then.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private boolean hasSubscribers() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
