/*
 * Loads about data from the info repository, returning any exception it throws as a failed Result.
 */
package com.tv360.android.usecase

import com.tv360.android.model.info.about.AboutResponse
import com.tv360.android.repo.InfoRepository
import javax.inject.Inject

class GetAboutUC @Inject constructor(private val infoRepository: InfoRepository) {
    suspend operator fun invoke(): Result<AboutResponse> = runCatching {
        infoRepository.getAbout()
    }
}
