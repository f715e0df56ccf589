package com.calvoro.wall.event;

/**
 * A wallpaper was marked as a favourite.
 */
public class FavoriteEvent {
}
