/*
 * Loads the home page from the home repository, returning any exception it throws as a failed
 * Result.
 */
package com.tv360.android.usecase

import com.tv360.android.model.home.HomeResponse
import com.tv360.android.repo.HomeRepository
import javax.inject.Inject

class GetHomeUC @Inject constructor(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(): Result<HomeResponse> = runCatching {
        homeRepository.getHomePage()
    }
}
