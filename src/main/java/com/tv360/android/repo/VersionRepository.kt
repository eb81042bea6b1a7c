/*
 * Wraps the version service call in a Result, so callers receive either the fetched
 * VersionResponse or the caught exception instead of a thrown error.
 */
package com.tv360.android.repo

import com.tv360.android.api.VersionService
import com.tv360.android.model.appversion.VersionResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VersionRepository @Inject constructor(
    private val apiService: VersionService
) {
    suspend fun getVersion(): Result<VersionResponse> {
        return try {
            Result.success(apiService.getVersion())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
