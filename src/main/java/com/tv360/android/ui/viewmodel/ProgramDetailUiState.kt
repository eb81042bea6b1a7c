/*
 * Detail screen state: a loading flag, an optional Programdetail header and an error message.
 */
package com.tv360.android.ui.viewmodel

import com.tv360.android.model.programdetail.Programdetail

data class ProgramDetailUiState(
    val isLoading: Boolean = false,
    val headerDetail: Programdetail? = null,
    val error: String? = null
)
