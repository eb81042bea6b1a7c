/*
 * Takes the version string from the first entry of the repository's response and passes a
 * repository failure through unchanged.
 */
package com.tv360.android.usecase

import com.tv360.android.repo.VersionRepository
import javax.inject.Inject

class GetVersionUseCase @Inject constructor(
    private val repository: VersionRepository
) {
    suspend fun execute(): Result<String> {
        val result = repository.getVersion()
        return if (result.isSuccess) {
            // An empty data list, or a null version on the first entry, yields "1.0".
            val version = result.getOrThrow().data.firstOrNull()?.version ?: "1.0"
            Result.success(version)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
