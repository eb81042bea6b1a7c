/*
 * Programs list state, where data starts empty and error starts null.
 */
package com.tv360.android.ui.viewmodel

import com.tv360.android.model.programs.DataX

data class ProgramsUiState(
    val isLoading: Boolean = false,
    val data: List<DataX> = emptyList(),
    val error: String? = null
)
