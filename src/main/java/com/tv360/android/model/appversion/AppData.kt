package com.tv360.android.model.appversion

/**
 * One app entry of a version response: identity, version, base URL, require flag.
 */
data class AppData(
    val id: String,
    val name: String,
    val version: String,
    val baseurl: String,
    val require: Boolean,
)
