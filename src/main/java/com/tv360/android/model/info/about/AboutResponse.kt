/*
 * Serializable wrapper whose data field holds a list of Data entries.
 */
package com.tv360.android.model.info.about

import kotlinx.serialization.Serializable

@Serializable
data class AboutResponse(
    val data: List<Data>
)
