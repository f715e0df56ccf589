/*
 * Base for the wallpaper screen tests: opens a screen by router path or by intent and keeps its
 * controller for teardown. Helpers run the main looper, find pager pages, make a record's source
 * unreadable and read toasts and logs.
 */
package com.calvoro.wall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

/** Opens the wallpaper screens as the app does and reads their pages. */
@RunWith(RobolectricTestRunner.class)
public abstract class WallpaperScreenTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; teardown closes whatever screen it last holds, and tests set it to null after
     * closing it themselves.
     */
    protected ActivityController<? extends Activity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** extras: name, value pairs (int or boolean). */
    protected LazyWallpaperActivity openByRoute(Object... extras) {
        // The path resolves to LazyWallpaperActivity, whose start is read back from the shadow
        // below.
        Postcard postcard = ARouter.getInstance().build("/secwallpaper/detailActivity");
        for (int i = 0; i < extras.length; i += 2) {
            // Values must be Boolean or Integer, and extras must come in pairs; any other type or
            // an odd count throws.
            if (extras[i + 1] instanceof Boolean) postcard.withBoolean((String) extras[i], (Boolean) extras[i + 1]);
            else postcard.withInt((String) extras[i], (Integer) extras[i + 1]);
        }
        postcard.navigation(app);
        // The router starts the activity through the application, so the application's shadow
        // holds its intent.
        return open(LazyWallpaperActivity.class, shadowOf(app).getNextStartedActivity());
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup takes the screen from create through resume and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        controller = c;
        idle();
        return c.get();
    }

    protected static void idle() {
        // Advances the fake clock 300 ms, running every main-looper task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    protected static <V extends View> V page(Activity activity, int position) {
        RecyclerView pager = activity.findViewById(R.id.recycler_view);
        // Null when the position is not laid out; a wrong V fails as a cast error where the caller
        // uses it.
        @SuppressWarnings("unchecked") V view = (V) pager.getLayoutManager().findViewByPosition(position);
        return view;
    }

    protected static void scrollTo(Activity activity, int position) {
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).scrollToPosition(position);
        idle();
    }

    /** Replaces the record's shipped source with one that can't be read, for readers through context. */
    protected static void unreadableSource(Context context, WallPaperSourceBean.RecordsBean record) {
        // Any stream opened through this context's resolver for the record's URL throws on the
        // first read.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(Uri.parse(record.getSourceUrl()), () -> new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("unreadable");
            }
        });
    }

    /** The text of the latest toast, which the utility library shows in a view of its own. */
    protected static String latestToast() {
        // Reads the message view inside the toast's own view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    protected static boolean logged(String text) {
        // Matches any log line so far in the test whose message contains the text.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }
}
