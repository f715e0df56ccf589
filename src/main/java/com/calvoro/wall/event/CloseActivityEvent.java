package com.calvoro.wall.event;

/**
 * The control bar's back button: the detail screen closes.
 */
public class CloseActivityEvent {
}
