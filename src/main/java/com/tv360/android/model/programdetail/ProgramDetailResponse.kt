/*
 * Serializable wrapper holding one non-null data property of type Data, so a JSON null for data
 * fails decoding.
 */
package com.tv360.android.model.programdetail

import kotlinx.serialization.Serializable

@Serializable
data class ProgramDetailResponse(
    val data: Data
)
