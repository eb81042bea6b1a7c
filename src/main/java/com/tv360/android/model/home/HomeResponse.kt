/*
 * Top-level wrapper whose decoding requires the home payload under a data key.
 */
package com.tv360.android.model.home

import kotlinx.serialization.Serializable

@Serializable
data class HomeResponse(
    val data: Data
)
