package com.tv360.android.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the LiveStream endpoint: the address of the live HLS stream.
 */
public class LiveStreamModel {

    /**
     * Null when the answer has no data key, and livestreamUrl is null when its own key is missing.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("livestreamUrl")
        private String livestreamUrl;

        public String getLivestreamUrl() {
            return livestreamUrl;
        }
    }
}
