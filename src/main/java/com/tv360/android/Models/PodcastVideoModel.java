package com.tv360.android.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reads the same PodcastPage answer as model.programdetail.ProgramDetailResponse, whose "data"
 * object holds the page's episodes under "programs". getData returns that episode list, or null
 * when the answer has no data.
 */
public class PodcastVideoModel {

    @SerializedName("data")
    private Page data;

    /**
     * Also null when data exists but carries no programs key.
     */
    public ArrayList<Datum> getData() {
        return data == null ? null : data.programs;
    }

    /**
     * Only the programs key of the data object is mapped, and Gson skips every other key there.
     */
    private static class Page {

        @SerializedName("programs")
        private ArrayList<Datum> programs;
    }

    public static class Datum {

        @SerializedName("title")
        private String title;

        @SerializedName("photo")
        private String photo;

        @SerializedName("date")
        private String date;

        @SerializedName("video")
        private String video;

        public String getTitle() {
            return title;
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
