/*
 * Robolectric tests that the manifest's StepApplication runs at startup and sets up the utility
 * library, storage and the app's login subscriber. The test instance registers on the default
 * EventBus and records every MessageEvent. lastAfter posts one LoginEvent through EventBusManager
 * and returns the last message that followed it. The cases are type 3 with a login result, which
 * yields message type 1 with the token, and type 4, which yields type 1 with an empty text. Type 3
 * with any other payload, and any other type such as 7, yield nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepward.StepApplication;
import com.renrilin.stepward.business.net.bean.account.LoginResultBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {
    /**
     * Filled by onMessage. lastAfter clears it before each post, so only messages caused by that
     * post are seen.
     */
    private final List<MessageEvent> messages = new ArrayList<>();

    /**
     * EventBus's default thread mode delivers on the posting thread, so messages are in the list
     * by the time post returns to lastAfter.
     */
    @Subscribe
    public void onMessage(MessageEvent event) {
        messages.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        // Unregistering keeps the shared default bus from holding this instance into later tests.
        EventBus.getDefault().unregister(this);
    }

    private MessageEvent lastAfter(LoginEvent event) {
        messages.clear();
        EventBusManager.getInstance().post(event);
        // Returns null when the post produced no message, which the last test relies on.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    @Test
    public void manifestApplicationRunsAppStartupAndItsLoginSubscriber() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StepApplication);
        assertSame(RuntimeEnvironment.getApplication(), Utils.getApp());
        // A commit that does not throw shows the storage was set up by startup.
        StorageHelper.getStorage().edit().putString("k", "v").commit();

        LoginResultBean result = new LoginResultBean();
        result.setToken("token-1");
        // A login of type 3 with a LoginResultBean is expected to produce a message of type 1
        // carrying the token.
        MessageEvent message = lastAfter(new LoginEvent(3, result));
        assertEquals(1, message.getType());
        assertEquals("token-1", message.getMessage());
    }

    @Test
    public void logoutClearsTokenAndOtherEventsPostNothing() {
        MessageEvent logout = lastAfter(new LoginEvent(4, null));
        assertEquals(1, logout.getType());
        assertEquals("", logout.getMessage());

        // Type 3 with a payload that is not a LoginResultBean, and type 7 with a bean, both post
        // no message.
        assertEquals(null, lastAfter(new LoginEvent(3, "not a login result")));
        assertEquals(null, lastAfter(new LoginEvent(7, new LoginResultBean())));
    }
}
