/*
 * Serializable record of two required strings; decoding fails if either is missing.
 */
package com.tv360.android.model.info.about

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val about: String,
    val contact: String
)
