/*
 * Loads the program list from the programs repository; any exception thrown by that suspend call
 * comes back as a failed Result.
 */
package com.tv360.android.usecase

import com.tv360.android.model.programs.ProgramsResponse
import com.tv360.android.repo.ProgramsRepository
import javax.inject.Inject

class GetProgramsUC @Inject constructor(
    private val programsRepository: ProgramsRepository
) {
    suspend operator fun invoke(): Result<ProgramsResponse> = runCatching {
        programsRepository.getPrograms()
    }
}
