package com.tv360.android.repo

import com.tv360.android.api.Tv360Service
import com.tv360.android.model.home.HomeResponse

import javax.inject.Inject

// Home ekranı için veri erişimi
// API çağrısı yapar, response başarılıysa body döner aksi halde exception fırlatır
class HomeRepository @Inject constructor(
    private val apiService: Tv360Service
) {
    /**
     * A successful response with an empty body is treated as a failure, so callers always receive
     * a non-null HomeResponse or an exception.
     */
    suspend fun getHomePage(): HomeResponse {
        val response = apiService.getHomeData()
        return if (response.isSuccessful) {
            response.body() ?: throw Exception("Boş veri döndü")
        } else {
            throw Exception("API error: ${response.code()}")
        }
    }
}
