package com.renrilin.stepward.module.main.bean;

/**
 * One tab of the main screen; a locked tab is never landed on.
 */
public class MainTabBean {
    /**
     * Id, title and lock are fixed once the tab list is parsed.
     */
    private final int id;
    private final String title;
    private final boolean locked;

    public MainTabBean(int id, String title, boolean locked) {
        this.id = id;
        this.title = title;
        this.locked = locked;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocked() {
        return locked;
    }
}
