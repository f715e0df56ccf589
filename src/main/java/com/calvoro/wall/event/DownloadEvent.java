package com.calvoro.wall.event;

/**
 * The control bar's download button.
 */
public class DownloadEvent {
}
