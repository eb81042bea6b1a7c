package com.tv360.android.repo

import com.tv360.android.api.Tv360Service
import com.tv360.android.model.schedule.ScheduleResponse
import javax.inject.Inject

/**
 * Repository for schedule operations
 * Handles API calls for program schedule
 */
class ScheduleRepository @Inject constructor(
    private val apiService: Tv360Service
) {
    /**
     * Fetches the program schedule from the API
     * @return ScheduleResponse body of a successful response
     */
    suspend fun getSchedule(): ScheduleResponse {
        // Any non-2xx status or transport failure surfaces to the caller as an exception; this
        // method never returns null.
        val response = apiService.getSchedule()
        if (response.isSuccessful) {
            // A successful response with an empty body is treated as an error, not as an empty
            // schedule.
            return response.body() ?: throw Exception("Boş veri döndü")
        } else {
            throw Exception("API error: ${response.code()}")
        }
    }
}
