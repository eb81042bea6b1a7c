/*
 * Serializable wrapper whose data list carries the Data entries of one response.
 */
package com.tv360.android.model.info.frequency

import kotlinx.serialization.Serializable

@Serializable
data class FrequencyResponse(
    val data: List<Data>
)
