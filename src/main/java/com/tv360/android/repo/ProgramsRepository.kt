package com.tv360.android.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.tv360.android.api.Tv360Service
import com.tv360.android.model.programdetail.Program
import com.tv360.android.model.programdetail.ProgramDetailResponse
import com.tv360.android.model.programdetail.Programdetail
import com.tv360.android.model.programs.ProgramsResponse
import com.tv360.android.paging.ProgramDetailPagingSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

// Programlar için veri erişim katmanı
// Hem program listesini çeker
// Hem de Paging 3 kullanarak program detay (podcast listesi) sayfasını yönetir
class ProgramsRepository @Inject constructor(
    private val apiService: Tv360Service
) {
    // Program listesini çeker
    suspend fun getPrograms(): ProgramsResponse {
        val response = apiService.getPrograms()

        return if (response.isSuccessful) {
            response.body() ?: throw Exception("Boş veri döndü")
        } else {
            throw Exception("API error: ${response.code()}")
        }
    }

    // Program detay sayfa için tek sayfalık requesti çeker
    suspend fun getProgramDetail(
        programId: Int,
        page: Int
    ): ProgramDetailResponse {
        // The page size of 30 here must match the PagingConfig pageSize below so Paging's page
        // math lines up.
        val response = apiService.getPodcastsByProgramId(
            programId = programId,
            page = page,
            pageSize = 30
        )

        // Throwing here is what turns a bad response into LoadResult.Error inside the paging
        // source.
        return if (response.isSuccessful) {
            response.body() ?: throw Exception("Boş veri döndü")
        } else {
            throw Exception("API error: ${response.code()}")
        }
    }

    // Program detay listesini Paging 3 ile yönetir
    // pageSize = 30 ve pagingSource header verisini callback ile iletir
    fun getProgramDetailPaging(
        programId: Int,
        onHeaderLoaded: (Programdetail) -> Unit
    ): Flow<PagingData<Program>> {
        // Each invalidation builds a new paging source from this factory, so the same programId
        // and callback are reused across refreshes.
        return Pager(
            config = PagingConfig(
                pageSize = 30
            ),
            pagingSourceFactory = {
                ProgramDetailPagingSource(
                    repository = this,
                    programId = programId,
                    onHeaderLoaded = onHeaderLoaded
                )
            }
        ).flow
    }
}
