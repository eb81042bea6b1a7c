/*
 * Supplies a program's detail view in two parts: a paged Program list returned to the caller, and
 * a Programdetail header that a callback given to GetProgramDetailUC writes into uiState. Nothing
 * loads until getProgramPaging is called.
 */
package com.tv360.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.tv360.android.model.programdetail.Program
import com.tv360.android.usecase.GetProgramDetailUC
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProgramDetailViewModel @Inject constructor(
    private val getProgramDetailUC: GetProgramDetailUC
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProgramDetailUiState())
    val uiState: StateFlow<ProgramDetailUiState> = _uiState.asStateFlow()

    /**
     * Each call builds a new paging flow cached in viewModelScope and sets isLoading again, which
     * stays true until the callback runs.
     */
    fun getProgramPaging(programId: Int): Flow<PagingData<Program>> {

        _uiState.update { it.copy(isLoading = true) }

        return getProgramDetailUC(programId) { programdetail ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    headerDetail = programdetail,
                    error = null
                )
            }
        }.cachedIn(viewModelScope)
    }
}
