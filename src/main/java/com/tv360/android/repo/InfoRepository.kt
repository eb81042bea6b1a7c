/*
 * Fetches frequency and about data from the API service, returning the body of a successful
 * response and throwing otherwise.
 */
package com.tv360.android.repo

import com.tv360.android.api.Tv360Service
import com.tv360.android.model.info.about.AboutResponse
import com.tv360.android.model.info.frequency.FrequencyResponse

import javax.inject.Inject

// Bilgilendirme ekranları için veri erişim katmanı
class InfoRepository @Inject constructor(
    private val apiService: Tv360Service
) {
    // Frekans listesini çeker
    suspend fun getFrequency(): FrequencyResponse {
        val response = apiService.getFrequencyData()
        // A non-2xx status throws with its code, for example "API error: 404". A successful
        // response with a null body also throws, so callers get either non-null data or an
        // exception.
        return if (response.isSuccessful) {
            response.body() ?: throw Exception("Boş veri döndü")
        } else {
            throw Exception("API error: ${response.code()}")
        }
    }

    // Hakkımızda ekranı için veriyi çeker
    suspend fun getAbout(): AboutResponse {
        // This follows the same success and exception rules as getFrequency.
        val response = apiService.getAboutData()
        return if (response.isSuccessful) {
            response.body() ?: throw Exception("Boş veri döndü")
        } else {
            throw Exception("API error: ${response.code()}")
        }
    }
}
