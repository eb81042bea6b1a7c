/*
 * Sends a log entry that identifies the device by its Android ID, with isIn carrying the active
 * flag, and returns the repository's Result.
 */
package com.tv360.android.usecase

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.tv360.android.model.log.LogRequest
import com.tv360.android.repo.LogRepository
import javax.inject.Inject

class LogUseCase @Inject constructor(
    private val logRepository: LogRepository,
    private val context: Context
) {
    @SuppressLint("HardwareIds")
    suspend fun sendLog(active: Boolean): Result<Unit> {
        // A null ANDROID_ID sends the placeholder "unknown_device" as userId.
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: "unknown_device"
        // operatingSystem and applicationId are fixed strings; only userId and isIn vary per call.
        val request = LogRequest(
            operatingSystem = "1",
            userId = deviceId,
            applicationId = "7",
            isIn = active
        )
        // There is no runCatching here, so an exception thrown by sendLog reaches the caller
        // instead of becoming a failed Result.
        return logRepository.sendLog(request)
    }
}
