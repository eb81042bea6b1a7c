/*
 * Serializable holder for one entry's frekanslar text, decoded by kotlinx.serialization.
 */
package com.tv360.android.model.info.frequency

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val frekanslar : String
)
