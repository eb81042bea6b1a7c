/*
 * Plays the live HLS stream from App.LIVE_STREAM_URL in a bound service built on ExoPlayer. onBind
 * creates and prepares the player, and clients reach it through the binder to pause, resume, mute
 * or jump back to live. Once a PlayerNotificationManager is set up, its listener keeps the service
 * in the foreground while the notification is ongoing and stops the service otherwise.
 * onTaskRemoved and onDestroy both release the player and the notification manager, then stop the
 * service.
 */
package com.tv360.android

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.tv360.android.util.Constants
import com.tv360.android.util.Utility
import com.tv360.android.view.MainPage

class AudioPlayerService : Service() {

    private val ntfChannelID = Constants.ntfChannelIdForTvStream
    private val ntfID = Constants.ntfIdForTvStream
    private val mBinder: IBinder = AudioServiceBinder()
    private var playerNotificationManager:PlayerNotificationManager? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Replaced by the live stream URL in onBind; jumpLiveStream reads it again, so it must run
     * after onBind.
     */
    private var uri: Uri = Uri.parse("")

    /**
     * Gives bound clients the service itself and its player; getPlayer returns null before onBind
     * and after releasePlayer.
     */
    inner class AudioServiceBinder : Binder() {
        val service: AudioPlayerService
            get() = this@AudioPlayerService

        fun getPlayer(): SimpleExoPlayer? {
            return player
        }
    }

    /**
     * playWhenReady is set before prepare, so playback starts as soon as enough of the stream has
     * buffered.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.e("hello","onBind")
        uri = Uri.parse(App.LIVE_STREAM_URL)
        val dataSourceFactory = DefaultHttpDataSourceFactory()
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        player = SimpleExoPlayer.Builder(this).build()
        player?.setMediaSource(mediaSource)
        player?.playWhenReady = true
        player?.prepare()
        return mBinder
    }

    private fun initPlayerNotificationManager() {
        playerNotificationManager = PlayerNotificationManager.createWithNotificationChannel(
            applicationContext,
            ntfChannelID,
            R.string.app_name,
            R.string.ntf_channel_desc,
            ntfID,
            object : PlayerNotificationManager.MediaDescriptionAdapter {

                override fun getCurrentContentTitle(player: Player): String {
                    return getString(R.string.ntf_channel_desc)
                }

                override fun createCurrentContentIntent(player: Player): PendingIntent? {
                    // Tapping the notification opens MainPage; with request code 0 and
                    // FLAG_UPDATE_CURRENT, each call reuses the same PendingIntent rather than
                    // stacking new ones.
                    return PendingIntent.getActivity(
                        applicationContext, 0, Intent(
                            applicationContext,
                            MainPage::class.java
                        ), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

                override fun getCurrentContentText(player: Player): String? {
                    return null
                }

                override fun getCurrentLargeIcon(
                    player: Player,
                    callback: PlayerNotificationManager.BitmapCallback
                ): Bitmap? {
                    // Returns no icon at first; the bitmap reaches the notification later through
                    // the callback, once Glide has finished loading it.
                    loadLargeIcon(callback)
                    return null
                }

            },
            object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationCancelled(
                    notificationId: Int,
                    dismissedByUser: Boolean
                ) {
                    // Dismissing the notification stops the whole service.
                    stopSelf()
                }

                override fun onNotificationPosted(
                    notificationId: Int,
                    notification: Notification,
                    ongoing: Boolean
                ) {
                    // An ongoing notification keeps the service in the foreground during playback;
                    // a non-ongoing one leaves the foreground with the notification kept (false)
                    // and stops the service.
                    if (ongoing) {
                        startForeground(notificationId, notification)
                    } else {
                        stopForeground(false)
                        stopSelf()
                    }
                }
            }
        )

        playerNotificationManager.apply {
            this?.setUseNavigationActions(true)
            // Zero increments for fast-forward and rewind mean those actions are not offered in
            // the notification.
            this?.setControlDispatcher(DefaultControlDispatcher(0, 0))
            this?.setPlayer(player)
        }
    }


    private fun loadLargeIcon(callback: PlayerNotificationManager.BitmapCallback) {
        // Looks up the drawable by name at runtime; getIdentifier returns 0 if no drawable has
        // that name.
        val icon = Utility.imageLocationToDrawableId(applicationContext, "logo_4")
        Glide.with(applicationContext).asBitmap().load(icon).fitCenter()
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.onBitmap(bitmap)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    TODO("Not yet implemented")
                }
            })
    }

    // Rebuilds the media source so playback continues from the live edge
    fun jumpLiveStream(){
        val dataSourceFactory = DefaultHttpDataSourceFactory()
        val mediaSource =
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        // Does nothing if the player was never created or has already been released.
        player?.apply {
            setMediaSource(mediaSource)
            playWhenReady = true
        }
    }
    fun resumePlayer() {
        player?.play()
    }

    fun pausePlayer() {
        player?.pause()
    }

    fun changePlayerVolume(view: ImageView) {
        player?.apply {
            // Toggles between exactly full and muted: any volume other than 1, e.g. 0.5, counts as
            // not full, so it is set to 1 and the volume-up icon is shown.
            if (volume == 1f) {
                volume = 0f
                view.setImageDrawable(ContextCompat.getDrawable(this@AudioPlayerService, R.drawable.ic_volume_off))
            } else {
                volume = 1f
                view.setImageDrawable(ContextCompat.getDrawable(this@AudioPlayerService, R.drawable.ic_volume_up))
            }
        }
    }

    /**
     * Swiping the app away from recents also releases the player, not only destroying the service.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        closeService()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        closeService()
        super.onDestroy()
    }

    /**
     * The null checks let this run twice in a row, e.g. onTaskRemoved and then onDestroy, while
     * releasing only once.
     */
    private fun releasePlayer() {
        if (player != null) {
            player?.release()
            player = null
        }

        if (playerNotificationManager != null) {
            // Detaches the player from the notification manager before the reference is dropped.
            playerNotificationManager?.setPlayer(null)
            playerNotificationManager = null
        }
    }

    private fun closeService() {
        releasePlayer()
        stopSelf()
    }
}
