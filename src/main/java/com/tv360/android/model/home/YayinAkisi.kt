/*
 * Holds one record's eight fields for kotlinx.serialization; every property accepts null.
 */
package com.tv360.android.model.home

import kotlinx.serialization.Serializable

/**
 * Properties have no defaults, so default Json decoding requires every key present.
 */
@Serializable
data class YayinAkisi(
    val category: Int?,
    val date: String?,
    val id: Int?,
    val isActive: Boolean?,
    val photo: String?,
    val photo2: String?,
    val program: String?,
    val programmer: String?
)
