package com.calvoro.wall.event;

/**
 * The control bar's set-wallpaper button.
 */
public class SettingEvent {
}
