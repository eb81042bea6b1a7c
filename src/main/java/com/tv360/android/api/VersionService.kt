package com.tv360.android.api

import com.tv360.android.model.appversion.VersionResponse
import retrofit2.http.GET

// Sürüm servisi: yol Constant.VERSION_CODE_URL'e göre çözülür
interface VersionService {

    /**
     * Bare body type, so a non-2xx status throws HttpException at the call.
     */
    @GET("SitesVersionForAndroid.asp?id=7")
    suspend fun getVersion(): VersionResponse
}
