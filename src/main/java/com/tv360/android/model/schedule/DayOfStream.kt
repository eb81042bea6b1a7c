/*
 * Gson model for one scheduled stream entry, nested under a day's "dayOfStream" list. Every field
 * is nullable because Gson leaves a property null when its JSON key is absent.
 */
package com.tv360.android.model.schedule

import com.google.gson.annotations.SerializedName

/**
 * Times and dates stay raw strings here, so any parsing or ordering must happen where they are
 * read.
 */
data class DayOfStream (
    @SerializedName("day"         ) val day         : String?,
    @SerializedName("endTime"     ) val endTime     : String?,
    @SerializedName("id"          ) val id          : Int?,
    @SerializedName("hexCode"     ) val hexCode     : String?,
    @SerializedName("photo"       ) val photo       : String?,
    @SerializedName("photo2"      ) val photo2      : String?,
    @SerializedName("programmer"  ) val programmer  : String?,
    @SerializedName("rawDate"     ) val rawDate     : String?,
    @SerializedName("shortContent") val shortContent: String?,
    @SerializedName("startTime"   ) val startTime   : String?,
    @SerializedName("title"       ) val title       : String?
)
