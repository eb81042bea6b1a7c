package com.tv360.android.REST;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit instance with the Gson converter for the given base address; each call gets
 * its own instance, since the screens use several base addresses. Callbacks run on the main
 * thread, because the screens touch their views in them.
 */
public class APIClient {

    public static Retrofit getClient(String baseUrl) {
        // Retrofit hands every callback to this Handler's post, which queues it on the main
        // thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    /**
     * The log server answers with an empty body, which addLog reads as Void.
     */
    public static Retrofit logRetrofit(String baseUrl) {
        // Returns the same kind of client as getClient; only the base address passed in differs.
        return getClient(baseUrl);
    }
}
