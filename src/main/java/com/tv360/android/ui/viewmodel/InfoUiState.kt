/*
 * State holding about, contact and frequency texts, which default to empty strings.
 */
package com.tv360.android.ui.viewmodel

data class InfoUiState(
    val isLoading: Boolean = false,
    val about: String? = "",
    val contact : String? = "",
    val frequency : String? = "",
    val error: String? = null
)
