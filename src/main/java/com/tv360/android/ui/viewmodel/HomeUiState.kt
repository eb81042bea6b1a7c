/*
 * Holds the immutable home screen state. Lists default to empty and the optional fields to null.
 */
package com.tv360.android.ui.viewmodel

import com.tv360.android.model.home.Program
import com.tv360.android.model.home.YayinAkisi

data class HomeUiState(
    val isLoading: Boolean = false,
    val liveStream: String? = null,
    val schedule: List<YayinAkisi> = emptyList(),
    val programs: List<Program> = emptyList(),
    val error: String? = null
)
