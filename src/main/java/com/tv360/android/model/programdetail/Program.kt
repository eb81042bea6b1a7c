/*
 * Program fields are all nullable; the extension properties build display text and return an empty
 * string when the source value is null.
 */
package com.tv360.android.model.programdetail

import kotlinx.serialization.Serializable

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

/**
 * Keeps the trimmed text before the first hyphen or pipe: "News - Evening" yields "News".
 */
val Program.displayTitle: String
    get() = title?.split("-", "|")?.getOrNull(0)?.trim() ?: ""

// "yyyy-MM-ddT..." becomes "dd.MM.yyyy"
val Program.displayDate: String
    get() = dateTime?.substringBefore("T")?.split("-")?.reversed()?.joinToString(".") ?: ""
