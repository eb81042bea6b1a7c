/*
 * Serializable record of one program's fields; every property is nullable, so a JSON null in any
 * of them decodes without failing.
 */
package com.tv360.android.model.programdetail

import kotlinx.serialization.Serializable

@Serializable
data class Programdetail(
    val date: String?,
    val hexCode: String?,
    val id: Int?,
    val photo: String?,
    val photo2: String?,
    val programmer: String?,
    val shortContent: String?,
    val title: String?
)
