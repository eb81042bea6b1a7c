/*
 * Plain data class grouping operating system, user id, application id and the isIn flag.
 */
package com.tv360.android.model.log

data class LogRequest(
    val operatingSystem: String,
    val userId: String,
    val applicationId: String,
    val isIn: Boolean
)
