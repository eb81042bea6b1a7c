/*
 * Serializable holder of one program detail and a non-null list of programs.
 */
package com.tv360.android.model.programdetail

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val programdetail: Programdetail,
    val programs: List<Program>
)
