/*
 * Holds the wallpaper record list that Gson fills from the JSON by field name. Every record field
 * is read-only from outside except wpEntry, which has a setter but no getter.
 */
package com.calvoro.wall;

import java.util.List;

/**
 * The wallpaper records as assets/wallpapers.json holds them.
 */
public class WallPaperSourceBean {
    /**
     * Stays null when the JSON has no records array, since Gson only sets fields it finds.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        /**
         * The adapter gives 1 a video page and any other value an image page.
         */
        private int type; // 1 video, 2 image
        private String title;
        private String categoryName;
        private String sourceUrl;
        private String sourceUrlSmall;
        private String wpEntry;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public String getSourceUrlSmall() {
            return sourceUrlSmall;
        }

        public void setWpEntry(String wpEntry) {
            this.wpEntry = wpEntry;
        }
    }
}
