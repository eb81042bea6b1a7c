/*
 * Declares the content endpoints as suspend functions. Each one returns Retrofit's Response
 * wrapper, so on an error status callers get the HTTP code and a possibly null body rather than an
 * exception. Network failures still throw.
 */
package com.tv360.android.api

import com.tv360.android.model.home.HomeResponse
import com.tv360.android.model.info.about.AboutResponse
import com.tv360.android.model.info.frequency.FrequencyResponse
import com.tv360.android.model.programdetail.ProgramDetailResponse
import com.tv360.android.model.programs.ProgramsResponse
import com.tv360.android.model.schedule.ScheduleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

// İçerik servisi: yollar Constant.BASE_URL'e göre çözülür
interface Tv360Service {

    @GET("Homepage")
    suspend fun getHomeData(): Response<HomeResponse>

    @GET("About")
    suspend fun getAboutData(): Response<AboutResponse>

    @GET("Frequency")
    suspend fun getFrequencyData(): Response<FrequencyResponse>

    @GET("ProgramCat")
    suspend fun getPrograms(): Response<ProgramsResponse>

    /**
     * The three arguments become the id, page and count query parameters, for example
     * id=5&page=1&count=20.
     */
    @GET("PodcastPage")
    suspend fun getPodcastsByProgramId(
        @Query("id") programId: Int,
        @Query("page") page: Int,
        @Query("count") pageSize: Int
    ): Response<ProgramDetailResponse>

    @GET("ProgramList_v2")
    suspend fun getSchedule(): Response<ScheduleResponse>
}
