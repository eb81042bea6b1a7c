package com.tv360.android

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

/**
 * Owns the one player that the full-screen screen and the home live row share; their
 * MediaControllers connect here and hand it the stream URL.
 */
class PlaybackService : MediaSessionService() {

    private var mediaSession: MediaSession? = null

    /**
     * Built once per service instance. Controllers that connect later share this same player.
     */
    override fun onCreate() {
        super.onCreate()
        // Ses odağı yönetilir: arama gelince (odak kaybı) yayın durur, kulaklık çıkınca duraklar
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        val player = ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, /* handleAudioFocus= */ true)
            .setHandleAudioBecomingNoisy(true)
            .build()
        mediaSession = MediaSession.Builder(this, player).build()
    }

    /**
     * Every controller gets the same session, and so the same player. Before onCreate or after
     * onDestroy this returns null.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        // MediaSession.release() leaves its player alone, so the player this service built is
        // released here first.
        mediaSession?.run {
            player.release()
            release()
            mediaSession = null
        }
        super.onDestroy()
    }
}
