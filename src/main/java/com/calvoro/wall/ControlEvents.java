package com.calvoro.wall;

import com.blankj.utilcode.util.LogUtils;
import com.calvoro.wall.event.CloseActivityEvent;
import com.calvoro.wall.event.DownloadEvent;
import com.calvoro.wall.event.SettingEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * What the control bar's buttons tell the screens, over the event bus.
 */
public final class ControlEvents {
    private ControlEvents() {
    }

    /**
     * A plain post, not a sticky one: only screens registered right now receive it.
     */
    public static void notifyBack() {
        EventBus.getDefault().post(new CloseActivityEvent());
    }

    /** 1 the detail panel opened, 0 closed; no screen listens for it. */
    public static void notifyPanelState(int state) {
        // Only logged; nothing is posted, so no subscriber ever sees the panel state.
        LogUtils.d("ControlEvents", "panel state " + state);
    }

    public static void notifyDownload() {
        EventBus.getDefault().post(new DownloadEvent());
    }

    /** 3: home and lock screen. */
    public static void notifySetWallpaper(int type) {
        // The event has no fields, so subscribers never receive type.
        EventBus.getDefault().post(new SettingEvent());
    }
}
