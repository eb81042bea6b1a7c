package com.tv360.android;

/**
 * Holds the live stream address that HomePage receives from the LiveStream endpoint and
 * AudioPlayerService plays.
 */
public class App {

    /**
     * Mutable and shared across the process. Readers get whatever value was last assigned, and
     * nothing synchronizes access to it.
     */
    public static String LIVE_STREAM_URL = "";
}
