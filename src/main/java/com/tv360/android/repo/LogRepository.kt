/*
 * Sends log requests to the backend through one injected instance. Failures are returned as a
 * Result instead of being thrown, so callers decide whether a failed send matters.
 */
package com.tv360.android.repo

import android.util.Log

import com.tv360.android.api.LogService
import com.tv360.android.model.log.LogRequest

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

// Uygulama loglarını backend'e göndermek için repository
@Singleton
class LogRepository @Inject constructor(
    private val logService: LogService
) {

    // Log gönderme
    suspend fun sendLog(logRequest: LogRequest): Result<Unit> {
        return try {
            // API isteği gönder
            logService.addLog(logRequest)

            Log.d("LogRepository", "Log başarıyla gönderildi: $logRequest")
            Result.success(Unit)

        } catch (e: HttpException) {
            // For HTTP errors, the server's error body is logged when present, otherwise the
            // exception message.
            val errorBody = e.response()?.errorBody()?.string() ?: e.message()
            Log.e("LogRepository", "API Hatası: $errorBody")
            Result.failure(e)

        } catch (e: Exception) {
            // Any other exception, such as a network failure, also ends as a failure Result.
            Log.e("LogRepository", "Bilinmeyen Hata: ${e.message}")
            Result.failure(e)
        }
    }
}
