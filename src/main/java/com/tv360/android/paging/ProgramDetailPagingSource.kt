/*
 * Loads one program's podcast list page by page for Paging 3, asking the repository for each page
 * number starting at 1. The header from the first page goes out through onHeaderLoaded, and any
 * exception becomes LoadResult.Error for the pager to show.
 */
package com.tv360.android.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.tv360.android.model.programdetail.Program
import com.tv360.android.model.programdetail.Programdetail
import com.tv360.android.repo.ProgramsRepository

// Program detay (podcast listesi) için paging source
// Header bilgisi (programdetail) ilk sayfada geldiği için onHeaderLoaded callback'i ile dışarı aktarılır
class ProgramDetailPagingSource(
    private val repository: ProgramsRepository,
    private val programId: Int,
    private val onHeaderLoaded: (Programdetail) -> Unit
) : PagingSource<Int, Program>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Program> {
        return try {
            // A null key means the initial load, and page numbers start at 1.
            val page = params.key ?: 1

            val response = repository.getProgramDetail(
                programId = programId,
                page = page
            )

            val data = response.data

            // The header is reported only for page 1, so appended pages don't call the callback
            // again.
            if (page == 1) {
                data.programdetail?.let {
                    onHeaderLoaded(it)
                }
            }

            // For page 3 this gives prevKey 2 and nextKey 4, and an empty programs list stops
            // further appends.
            LoadResult.Page(
                data = data.programs,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.programs.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * The anchor page's number comes from its neighbour keys: prevKey 2 gives 3, and nextKey 2
     * with no prevKey gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Program>): Int? {
        // Scroll pozisyonunda geçerli closest page üzerinden refresh key üret
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }
}
