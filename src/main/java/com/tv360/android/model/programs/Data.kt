/*
 * Serializable group: nullable category and title over a non-null DataX list.
 */
package com.tv360.android.model.programs

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val category: Int?,
    val data: List<DataX>,
    val title: String?
)
