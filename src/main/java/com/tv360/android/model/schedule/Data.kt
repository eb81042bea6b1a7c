/*
 * Gson model for one schedule day: its raw and display labels plus that day's stream entries.
 */
package com.tv360.android.model.schedule

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("day"       ) val day       : String?,
    @SerializedName("dayOfStream") val dayOfStream : List<DayOfStream>?,
    @SerializedName("dayStr"    ) val dayStr    : String?
)
