package com.tv360.android.model.programdetail

/**
 * Keeps the text before the first "-" or "|", trimmed; empty when title is null.
 */
val Program.displayTitle: String
    get() = title?.split("-", "|")?.getOrNull(0)?.trim() ?: ""

// "yyyy-MM-ddT..." becomes "dd.MM.yyyy"
val Program.displayDate: String
    get() = dateTime?.substringBefore("T")?.split("-")?.reversed()?.joinToString(".") ?: ""
