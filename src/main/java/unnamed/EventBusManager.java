/*
 * Wraps the library's default bus in one shared instance, so registering and posting here use the
 * same bus as BaseActivity.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
