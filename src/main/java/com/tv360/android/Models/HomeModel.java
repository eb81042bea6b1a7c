/*
 * Gson maps the Homepage answer into this tree: a data object holding three lists of plain rows
 * that are read only through getters. No field is set after parsing, so each value is what the
 * JSON gave. When a key is missing, the field keeps Gson's default: null for strings and lists,
 * and 0 for ints.
 */
package com.tv360.android.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reads the same Homepage answer as model.home.HomeResponse; "featured" is read only here. A
 * program row's date is the "startDate" key of that answer.
 */
public class HomeModel {

    /**
     * Null when the answer has no "data" key, so callers of getData must check it before they
     * reach the lists.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Each list is null rather than empty when its key is absent from the answer.
     */
    public static class Data {

        @SerializedName("yayinAkisi")
        private ArrayList<YayinAkisi> yayinAkisi;

        @SerializedName("program")
        private ArrayList<Program> program;

        @SerializedName("featured")
        private ArrayList<Featured> featured;

        public ArrayList<YayinAkisi> getYayinAkisi() {
            return yayinAkisi;
        }

        public ArrayList<Program> getProgram() {
            return program;
        }

        public ArrayList<Featured> getFeatured() {
            return featured;
        }
    }

    /**
     * A row of the yayinAkisi list; all four values pass through as raw strings, and date is not
     * parsed.
     */
    public static class YayinAkisi {

        @SerializedName("program")
        private String program;

        @SerializedName("programmer")
        private String programmer;

        @SerializedName("date")
        private String date;

        @SerializedName("photo")
        private String photo;

        public String getProgram() {
            return program;
        }

        public String getProgrammer() {
            return programmer;
        }

        public String getDate() {
            return date;
        }

        public String getPhoto() {
            return photo;
        }
    }

    public static class Program {

        /**
         * id and category are ints, so a missing key or a JSON null leaves 0, which cannot be told
         * apart from a real 0.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("category")
        private int category;

        @SerializedName("program")
        private String program;

        /**
         * The field is named date, but because of this annotation Gson never reads a "date" key in
         * a program row.
         */
        @SerializedName("startDate")
        private String date;

        @SerializedName("photo")
        private String photo;

        public int getId() {
            return id;
        }

        public int getCategory() {
            return category;
        }

        public String getProgram() {
            return program;
        }

        public String getDate() {
            return date;
        }

        public String getPhoto() {
            return photo;
        }
    }

    /**
     * One featured row: a program of a category with its latest podcasts.
     */
    public static class Featured {

        @SerializedName("programName")
        private String programName;

        /**
         * Both numbers are 0 when their keys are missing.
         */
        @SerializedName("categoryId")
        private int categoryId;

        @SerializedName("programId")
        private int programId;

        /**
         * Null when the row has no "podcast" key.
         */
        @SerializedName("podcast")
        private ArrayList<Podcast> podcast;

        public String getProgramName() {
            return programName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getProgramId() {
            return programId;
        }

        public ArrayList<Podcast> getPodcast() {
            return podcast;
        }

        /**
         * video holds the address to play for the episode; like every string in this tree it may
         * be null.
         */
        public static class Podcast {

            @SerializedName("program")
            private String program;

            @SerializedName("photo")
            private String photo;

            @SerializedName("video")
            private String video;

            public String getProgram() {
                return program;
            }

            public String getPhoto() {
                return photo;
            }

            public String getVideo() {
                return video;
            }
        }
    }
}
