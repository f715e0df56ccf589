package com.calvoro.wall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Opens the wallpaper screens as the app does and reads their pages. */
@RunWith(RobolectricTestRunner.class)
public abstract class WallpaperScreenTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected ActivityController<? extends Activity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** extras: name, value pairs (int or boolean). */
    protected LazyWallpaperActivity openByRoute(Object... extras) {
        Postcard postcard = ARouter.getInstance().build("/secwallpaper/detailActivity");
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) postcard.withBoolean((String) extras[i], (Boolean) extras[i + 1]);
            else postcard.withInt((String) extras[i], (Integer) extras[i + 1]);
        }
        postcard.navigation(app);
        return open(LazyWallpaperActivity.class, shadowOf(app).getNextStartedActivity());
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        idle();
        return c.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    protected static <V extends View> V page(Activity activity, int position) {
        RecyclerView pager = activity.findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked") V view = (V) pager.getLayoutManager().findViewByPosition(position);
        return view;
    }

    protected static void scrollTo(Activity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(position);
        idle();
    }

    protected static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
