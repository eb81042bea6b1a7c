package com.tv360.android.api

import com.tv360.android.model.log.LogRequest
import retrofit2.http.Body
import retrofit2.http.POST

// Log servisi: yol Constant.BASE_URL_LOG'a göre çözülür
interface LogService {

    /**
     * With a Unit result the response body is never read, and a non-2xx status throws
     * HttpException.
     */
    @POST("Log/AddLog")
    suspend fun addLog(@Body logRequest: LogRequest)
}
