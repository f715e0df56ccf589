package unnamed;

/**
 * Asks the main screen to switch to a tab.
 */
public class SwitchTabEvent {
    /**
     * Fixed at construction, so one event can be handed to several receivers.
     */
    private final int tabId;

    public SwitchTabEvent(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }
}
