package com.calvoro.wall;

/**
 * Where a remote video is played from. No caching proxy ships here, so the URL itself.
 */
public final class VideoUrlResolver {
    private VideoUrlResolver() {
    }

    /**
     * Returns the URL unchanged, so null gives null.
     */
    public static String resolve(String url) {
        return url;
    }
}
