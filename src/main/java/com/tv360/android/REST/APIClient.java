package com.tv360.android.REST;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit instance with the Gson converter for the given base address; each call gets
 * its own instance, since the screens use several base addresses.
 */
public class APIClient {

    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The log server answers with an empty body, which addLog reads as Void.
     */
    public static Retrofit logRetrofit(String baseUrl) {
        return getClient(baseUrl);
    }
}
