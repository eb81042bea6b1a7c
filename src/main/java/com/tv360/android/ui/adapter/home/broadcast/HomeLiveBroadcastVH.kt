/*
 * Shows the live stream by attaching a PlayerView to a media session in PlaybackService through a
 * MediaController that connects asynchronously. bind builds the controller, and once it connects
 * the callback attaches it to the view, loads the stream unless it is already the current item,
 * and wires the custom controls. controllerFuture and mediaController hold the connection between
 * bind and releasePlayer, which the adapter calls on recycle.
 */
package com.tv360.android.ui.adapter.home.broadcast

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.widget.ImageButton
import android.widget.ImageView
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.RecyclerView
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.tv360.android.PlaybackService
import com.tv360.android.R
import com.tv360.android.databinding.ItemLiveStreamBinding
import com.tv360.android.ui.activity.FullScreenActivity

@SuppressLint("UnsafeOptInUsageError")
class HomeLiveBroadcastVH(
    private val binding: ItemLiveStreamBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var controllerFuture: ListenableFuture<MediaController>? = null
    private var mediaController: MediaController? = null


    fun bind(streamUrl: String) {
        val context = binding.root.context

        val sessionToken = SessionToken(
            context,
            ComponentName(context, PlaybackService::class.java)
        )

        // The future completes only when the connection to the service succeeds or fails.
        controllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // directExecutor runs the callback on whichever thread completes the future, with no extra
        // hop.
        controllerFuture?.addListener({
            try {
                // get() does not block here because the future is already done; a failed
                // connection throws, is printed below, and leaves the view without a player.
                controllerFuture?.get()?.let { controller ->
                    mediaController = controller
                    binding.playerView.player = controller

                    val currentUrl = controller.currentMediaItem?.localConfiguration?.uri?.toString()

                    // Only load the stream if the controller is not already playing it
                    if (controller.currentMediaItem == null || currentUrl != streamUrl) {
                        val mediaMetadata = MediaMetadata.Builder()
                            .setTitle("360TV")
                            .setArtist("Canlı Yayın")
                            .build()

                        val mediaItem = MediaItem.Builder()
                            .setUri(streamUrl)
                            .setMediaMetadata(mediaMetadata)
                            .build()

                        controller.setMediaItem(mediaItem)
                        controller.prepare()
                        // Playback starts as soon as the stream has buffered enough, with no tap
                        // needed.
                        controller.playWhenReady = true
                    }

                    setupUI(controller, streamUrl)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, MoreExecutors.directExecutor())
    }

    private fun setupUI(controller: MediaController, streamUrl: String) {
        val context = binding.root.context
        // These views come from the player's control layout; a missing id gives null, and the safe
        // calls then skip that button.
        val playBtn = binding.playerView.findViewById<ImageButton>(R.id.exoPlay)
        val volBtn = binding.playerView.findViewById<ImageView>(R.id.exoVolume)
        val fullBtn = binding.playerView.findViewById<ImageView>(R.id.exoFullScreen)

        playBtn?.setOnClickListener {
            if (controller.isPlaying) controller.pause() else controller.play()
        }
        volBtn?.setOnClickListener {
            // Only a volume of exactly 0f counts as muted; any other level, say 0.5f, is set to
            // 0f, and unmuting always returns to 1f.
            val isMuted = controller.volume == 0f
            controller.volume = if (isMuted) 1f else 0f
            volBtn.setImageResource(if (isMuted) R.drawable.ic_volume_up else R.drawable.ic_volume_off)
        }
        fullBtn?.setOnClickListener {
            // The view lets go of the controller before FullScreenActivity opens, and the current
            // position in milliseconds goes along with the URL.
            binding.playerView.player = null
            val intent = Intent(context, FullScreenActivity::class.java).apply {
                putExtra("VIDEO_URL", streamUrl)
                putExtra("CURRENT_POSITION", controller.currentPosition)
            }
            context.startActivity(intent)
        }

        // The play icon follows the controller's playing state, so it stays correct when playback
        // changes from outside this view.
        controller.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playBtn?.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
            }
        })
    }

    fun releasePlayer() {
        // releaseFuture cancels a pending connection or releases an already connected controller.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        controllerFuture = null
        mediaController = null
        // Detaching the view stops a recycled holder from showing the released controller.
        binding.playerView.player = null
    }
}
