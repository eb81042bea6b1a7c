/*
 * Gson reads the News answer into a list of Datum rows, each holding a title, a photo address and
 * a page url.
 */
package com.tv360.android.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of the News endpoint: the news slider's items.
 */
public class News {

    /**
     * Null when the answer has no "data" key; NewsPage checks this before it builds its adapter.
     */
    @SerializedName("data")
    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("title")
        private String title;

        @SerializedName("photo")
        private String photo;

        @SerializedName("url")
        private String url;

        public String getTitle() {
            return title;
        }

        public String getPhoto() {
            return photo;
        }

        public String getUrl() {
            return url;
        }
    }
}
