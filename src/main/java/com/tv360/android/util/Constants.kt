package com.tv360.android.util

/**
 * The channel ID and notification ID of AudioPlayerService's notification.
 */
object Constants {
    const val ntfChannelIdForTvStream = "Tv 4 Canli Yayin"
    const val ntfIdForTvStream = 1
}
