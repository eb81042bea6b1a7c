/*
 * Plays a video full screen through a MediaController connected to the session of PlaybackService,
 * so the player itself lives in the service and this screen only attaches to it. onCreate hides
 * the system bars, reads the URL and start position from the launching intent, and requests the
 * controller asynchronously. Once it connects, the controller is attached to the player view,
 * given the media item, and wired to the custom play, mute and exit buttons. Leaving via Home
 * switches to picture-in-picture, and returning to full screen restores the controls and pauses
 * playback.
 */
package com.tv360.android.ui.activity

import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.tv360.android.PlaybackService
import com.tv360.android.R
import com.tv360.android.databinding.ActivityFullScreenBinding

class FullScreenActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullScreenBinding
    /**
     * Kept so onDestroy can release the controller whether it is still connecting or already
     * connected; it is null before setupController runs and after release.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FullScreenActivity", "onCreate() called")
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        binding = ActivityFullScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Only the right inset becomes padding, so the video still fills the space under the
        // hidden top and bottom bars; a 48px bar on the right gives padding (0, 0, 48, 0).
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, systemBars.right, 0)
            insets
        }

        // A missing URL becomes empty, which skips setMediaItem below, so play() resumes whatever
        // item the service session already holds.
        val videoUrl = intent.getStringExtra("VIDEO_URL") ?: ""
        val currentPosition = intent.getLongExtra("CURRENT_POSITION", 0)
        
        setupController(videoUrl, currentPosition)
    }

    /**
     * Each extra is read from the activity intent; the program name falls back to a fixed title
     * and is shown as the artist in the session metadata.
     */
    private fun setupController(videoUrl: String, currentPosition: Long) {
        val programName = intent.getStringExtra("PROGRAM_NAME") ?: "Canlı Yayın"
        val sessionToken = SessionToken(this, ComponentName(this, PlaybackService::class.java))
        val future = MediaController.Builder(this, sessionToken).buildAsync()
        this.controllerFuture = future

        future.addListener({
            try {
                // The listener runs only after the future completes, so get() does not block here;
                // a failed connection throws and lands in the catch below.
                val controller = future.get() ?: return@addListener
                
                // PlayerView'ı bağla
                binding.fullScreenPlayerView.player = controller

                if (videoUrl.isNotEmpty()) {
                    // Servis üzerinden metadata'yı gönderiyoruz
                    val metadata = MediaMetadata.Builder()
                        .setTitle("360TV")
                        .setArtist(programName)
                        .build()

                    val mediaItem = MediaItem.Builder()
                        .setUri(videoUrl)
                        .setMediaMetadata(metadata)
                        .build()
                    
                    controller.setMediaItem(mediaItem)
                    controller.prepare()
                    // Only positive positions seek, in milliseconds: 125000 starts at 2:05, while
                    // 0 leaves playback at the start of the item.
                    if (currentPosition > 0) {
                        controller.seekTo(currentPosition)
                    }
                }
                controller.play()

                // The buttons are wired only after a successful connection, so their listeners
                // always act on a live controller.
                setupUI(controller)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, MoreExecutors.directExecutor())
    }

    private fun setupUI(controller: MediaController) {
        val exoPlay = binding.fullScreenPlayerView.findViewById<ImageButton>(R.id.exoPlay)
        val exoVolume = binding.fullScreenPlayerView.findViewById<ImageView>(R.id.exoVolume)!!
        val exoExit = binding.fullScreenPlayerView.findViewById<ImageView>(R.id.exoFullScreen)!!

        // Move exoVolume and exoFullScreen to their new locations
        val volumeParams = exoVolume.layoutParams as ViewGroup.MarginLayoutParams
        val exitParams = exoExit.layoutParams as ViewGroup.MarginLayoutParams
        // Margins and the 80 sizes are raw pixels, not dp, so the buttons look larger or smaller
        // depending on screen density.
        exitParams.setMargins(50, 50, 0, 0)
        volumeParams.setMargins(0, 50, 50, 0)
        val sizeInPx = 80
        volumeParams.width = sizeInPx
        volumeParams.height = sizeInPx
        exitParams.width = sizeInPx
        exitParams.height = sizeInPx
        // Reassigning layoutParams requests a new layout; changing the margin objects alone would
        // not apply.
        exoVolume.layoutParams = volumeParams
        exoExit.layoutParams = exitParams

        exoExit?.setImageResource(R.drawable.ic_fullscreen_exit)
        exoExit?.setOnClickListener {
            // Exit takes the same path as the system Back button, so any registered back callbacks
            // still run first.
            onBackPressedDispatcher.onBackPressed()
        }

        exoPlay?.setOnClickListener {
            // The toggle reads the controller's current state instead of a local flag, so it stays
            // correct after changes made elsewhere.
            if (controller.isPlaying) {
                controller.pause()
            } else {
                controller.play()
            }
        }

        exoVolume?.setOnClickListener {
            // Muted means a volume of exactly 0, and the toggle only switches between 0 and 1, so
            // an earlier level such as 0.5 becomes 0 and then 1.
            val isMuted = controller.volume == 0f
            controller.volume = if (isMuted) 1f else 0f
            exoVolume.setImageResource(if (isMuted) R.drawable.ic_volume_up else R.drawable.ic_volume_off)
        }

        // The play icon follows playback through this listener, so pausing from outside this
        // screen also updates it.
        controller.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                exoPlay?.setImageResource(
                    if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Resuming while still in picture-in-picture brings the task forward, so the window
        // returns to full screen.
        if (isInPictureInPictureMode) exitPictureInPictureMode()
    }

    private fun exitPictureInPictureMode() {
        // On versions before Android 12 nothing happens here, and the window stays in
        // picture-in-picture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Bu etkinliğin görevi öne getirilir, böylece pencere tam ekrana döner
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Only the app task whose id matches this activity's task is moved; with no match this
            // is a no-op.
            am.appTasks.firstOrNull { it.taskInfo.taskId == taskId }?.moveToFront()
        }
    }

    /**
     * Leaving the app via Home switches the video into a 16:9 picture-in-picture window instead of
     * stopping it, from Android 8 (the first with these parameters) on; auto-enter needs Android 12.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val aspectRatio = Rational(16, 9)
        enterPictureInPictureMode(
            PictureInPictureParams.Builder()
                .setAspectRatio(aspectRatio)
                .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) setAutoEnterEnabled(true) }
                .build()
        )
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        
        // The task is hidden from Recents while in picture-in-picture; onStop and leaving
        // picture-in-picture show it again.
        setExcludeFromRecents(isInPictureInPictureMode)

        if (isInPictureInPictureMode) {
            // The small window shows no controls; when full screen returns, the controls come back
            // and playback pauses.
            binding.fullScreenPlayerView.useController = false
            binding.fullScreenPlayerView.hideController()
        } else {
            binding.fullScreenPlayerView.useController = true
            binding.fullScreenPlayerView.showController()
            binding.fullScreenPlayerView.player?.pause()
        }
    }

    private fun setExcludeFromRecents(exclude: Boolean) {
        try {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // The flag is applied to every task of the app, not only this one, and a failure is
            // only logged.
            for (task in am.getAppTasks()) {
                task.setExcludeFromRecents(exclude)
            }
        } catch (e: Exception) {
            Log.e("FullScreenActivity", "Error setting exclude from recents", e)
        }
    }

    override fun onStop() {
        // Ensure we are not excluded from recents when stopped
        setExcludeFromRecents(false)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sadece controller'ı bırakıyoruz, player zaten servis üzerinde yaşıyor
        controllerFuture?.let { 
            // releaseFuture cancels a connection still pending or releases a connected controller,
            // while the service keeps its player.
            MediaController.releaseFuture(it)
            controllerFuture = null
        }
        // The view is detached so it no longer holds the released controller.
        binding.fullScreenPlayerView.player = null
    }
}
