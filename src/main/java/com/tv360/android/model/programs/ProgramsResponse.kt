/*
 * Response wrapper for kotlinx.serialization; "data" is required, so decoding fails if the key is
 * missing.
 */
package com.tv360.android.model.programs

import kotlinx.serialization.Serializable

@Serializable
data class ProgramsResponse(val data: List<Data>)
