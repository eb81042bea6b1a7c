package com.tv360.android.model.programdetail

import kotlinx.serialization.Serializable

/**
 * Every field is nullable but has no default, so each key must still appear unless the Json config
 * allows missing fields.
 */
@Serializable
data class Program(
    val date: String?,
    val dateTime: String?,
    val photo: String?,
    val process: Int?,
    val programid: Int?,
    val title: String?,
    val video: String?
)
