/*
 * Loads frequency data from the info repository; any exception thrown during the call becomes a
 * failed Result.
 */
package com.tv360.android.usecase

import com.tv360.android.model.info.frequency.FrequencyResponse
import com.tv360.android.repo.InfoRepository
import javax.inject.Inject

class GetFrequencyUC @Inject constructor(private val infoRepository: InfoRepository) {
    suspend operator fun invoke(): Result<FrequencyResponse> = runCatching {
        infoRepository.getFrequency()
    }
}
