package com.tv360.android.util

/**
 * Same values as the channel ID and notification ID in AudioPlayerService.
 */
object Constants {
    const val ntfChannelIdForTvStream = "Tv 4 Canli Yayin"
    const val ntfIdForTvStream = 1
}
