package com.tv360.android.model.appversion

/**
 * Version reply: an error code, an optional message, and its AppData entries.
 */
data class VersionResponse(
    val errorCode: Int,
    val errorMessage: String?,
    val data: List<AppData>,
)
