/*
 * Top-level Gson schedule response; the JSON key is capitalised "Data".
 */
package com.tv360.android.model.schedule

import com.google.gson.annotations.SerializedName

data class ScheduleResponse (
    @SerializedName("Data") val data : List<Data>?

)
