/*
 * Serializable item of seven nullable fields; id is an Int and the rest are Strings.
 */
package com.tv360.android.model.programs

import kotlinx.serialization.Serializable

@Serializable
data class DataX(
    val date: String?,
    val id: Int?,
    val photo: String?,
    val photo2: String?,
    val programmer: String?,
    val shortContent: String?,
    val title: String?
)
