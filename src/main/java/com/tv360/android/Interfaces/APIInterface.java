package com.tv360.android.Interfaces;

import com.tv360.android.Models.AboutRoot;
import com.tv360.android.Models.FrequencyModel;
import com.tv360.android.Models.HomeModel;
import com.tv360.android.Models.LiveStreamModel;
import com.tv360.android.Models.LogRequest;
import com.tv360.android.Models.News;
import com.tv360.android.Models.PodcastVideoModel;
import com.tv360.android.Models.ProgramListModel;
import com.tv360.android.Models.ProgramsModelRoot;
import com.tv360.android.Models.VersionControl;
import com.tv360.android.Models.VideoList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
public interface APIInterface {

    @GET("Homepage")
    Call<HomeModel> getHomePage();

    @GET("ProgramCat")
    Call<ProgramsModelRoot> getPrograms();

    @GET("ProgramList_v2")
    Call<ProgramListModel> getProgramList();

    @GET("LiveStream")
    Call<LiveStreamModel> getLiveStream();

    /**
     * page and count go out as query parameters. Paging semantics are set by the server.
     */
    @GET("Video")
    Call<VideoList> getVideoList(@Query("page") int page, @Query("count") int count);

    @GET("VideoG")
    Call<VideoList> getVideoGListWithID(@Query("id") int id, @Query("page") int page, @Query("count") int count);

    @GET("VideoD")
    Call<VideoList> getVideoDListWithID(@Query("id") int id, @Query("page") int page, @Query("count") int count);

    /**
     * pageNumber is sent under the query name "page".
     */
    @GET("PodcastPage")
    Call<PodcastVideoModel> getPodcastPage(@Query("id") int id, @Query("page") int pageNumber, @Query("count") int count);

    @GET("About")
    Call<AboutRoot> getAboutList();

    @GET("Frequency")
    Call<FrequencyModel> getAboutFrequency();

    /**
     * The id is sent as a string query parameter. Unlike the other endpoints, this path names a
     * file with an extension.
     */
    @GET("SitesVersionForAndroid.asp")
    Call<VersionControl> getVersionNumber(@Query("id") String id);

    @GET("News")
    Call<News> getNewsSlider();

    /**
     * Sends the LogRequest as the request body through the configured converter. The response body
     * is discarded (Void).
     */
    @POST("Log/AddLog")
    Call<Void> addLog(@Body LogRequest logRequest);

}
