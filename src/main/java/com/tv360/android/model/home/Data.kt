/*
 * Serializable home payload; no field has a default, so decoding needs all three present.
 */
package com.tv360.android.model.home

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val liveStream: String,
    val program: List<Program>,
    val yayinAkisi: List<YayinAkisi>
)
