/*
 * Holds one program entry for kotlinx.serialization, with every one of its eight fields nullable.
 */
package com.tv360.android.model.home

import kotlinx.serialization.Serializable

@Serializable
data class Program(
    val category: Int?,
    val startDate: String?,
    val id: Int?,
    val photo: String?,
    val photo2: String?,
    val program: String?,
    val programmer: String?,
    val hexCode: String?


)
