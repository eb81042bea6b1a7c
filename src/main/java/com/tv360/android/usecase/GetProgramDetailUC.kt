/*
 * Returns a paged flow of Program items for one program by passing the id and header callback
 * straight to the programs repository, with no Result wrapping.
 */
package com.tv360.android.usecase

import androidx.paging.PagingData
import com.tv360.android.model.programdetail.Program
import com.tv360.android.model.programdetail.Programdetail
import com.tv360.android.repo.ProgramsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProgramDetailUC @Inject constructor(
    private val programsRepository: ProgramsRepository
) {
    /**
     * onHeaderLoaded receives the Programdetail header apart from the paged list; the repository
     * decides when it runs.
     */
    operator fun invoke(
        programId: Int,
        onHeaderLoaded: (Programdetail) -> Unit
    ): Flow<PagingData<Program>> {
        return programsRepository.getProgramDetailPaging(programId, onHeaderLoaded)
    }
}
