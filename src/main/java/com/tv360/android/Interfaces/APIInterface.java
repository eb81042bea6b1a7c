/*
 * Declares the Retrofit endpoints the app calls. Each method returns a Call that does nothing
 * until it is executed or enqueued, and each path is resolved against the Retrofit instance's base
 * URL. Responses are converted into the model type named in each Call.
 */
package com.tv360.android.Interfaces;

import com.tv360.android.Models.HomeModel;
import com.tv360.android.Models.LiveStreamModel;
import com.tv360.android.Models.News;
import com.tv360.android.Models.PodcastVideoModel;
import com.tv360.android.Models.VideoList;
import com.tv360.android.model.appversion.VersionResponse;
import com.tv360.android.model.info.about.AboutResponse;
import com.tv360.android.model.info.frequency.FrequencyResponse;
import com.tv360.android.model.log.LogRequest;
import com.tv360.android.model.programs.ProgramsResponse;
import com.tv360.android.model.schedule.ScheduleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {

    @GET("Homepage")
    Call<HomeModel> getHomePage();

    @GET("ProgramCat")
    Call<ProgramsResponse> getPrograms();

    @GET("ProgramList_v2")
    Call<ScheduleResponse> getProgramList();

    @GET("LiveStream")
    Call<LiveStreamModel> getLiveStream();

    /**
     * Query parameters are appended to the path, so getVideoList(2, 10) requests
     * Video?page=2&count=10.
     */
    @GET("Video")
    Call<VideoList> getVideoList(@Query("page") int page, @Query("count") int count);

    @GET("VideoG")
    Call<VideoList> getVideoGListWithID(@Query("id") int id, @Query("page") int page, @Query("count") int count);

    @GET("VideoD")
    Call<VideoList> getVideoDListWithID(@Query("id") int id, @Query("page") int page, @Query("count") int count);

    /**
     * pageNumber is sent under the name page, because the annotation, not the Java parameter name,
     * sets the query key.
     */
    @GET("PodcastPage")
    Call<PodcastVideoModel> getPodcastPage(@Query("id") int id, @Query("page") int pageNumber, @Query("count") int count);

    @GET("About")
    Call<AboutResponse> getAboutList();

    @GET("Frequency")
    Call<FrequencyResponse> getAboutFrequency();

    @GET("SitesVersionForAndroid.asp")
    Call<VersionResponse> getVersionNumber(@Query("id") String id);

    @GET("News")
    Call<News> getNewsSlider();

    /**
     * The LogRequest is serialized as the request body by the configured converter; Call<Void>
     * means any response body is discarded.
     */
    @POST("Log/AddLog")
    Call<Void> addLog(@Body LogRequest logRequest);

}
