/*
 * Gson maps one page of video rows into data, and each Datum keeps its program name, photo, date
 * and video address as raw strings.
 */
package com.tv360.android.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the Video endpoint.
 */
public class VideoList {

    /**
     * Null when the key is missing; VideosPageActivity checks this and then reads rows by list
     * position.
     */
    @SerializedName("data")
    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("program")
        private String program;

        @SerializedName("photo")
        private String photo;

        @SerializedName("date")
        private String date;

        /**
         * May be null or empty; in that case VideosPageActivity shows a toast instead of playing.
         */
        @SerializedName("video")
        private String video;

        public String getProgram() {
            return program;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDate() {
            return date;
        }

        public String getVideo() {
            return video;
        }
    }
}
