/*
 * Wraps an ExoPlayer together with its playback-control view binding. The init block runs
 * setupListeners once at construction. The private controls (play, pause, mute toggle and restart)
 * act on the player directly. updateProgressBar writes position and duration into the binding's
 * labels as mm:ss, so the owner must call it repeatedly for them to advance. cleanup releases the
 * player.
 */
package com.tv360.android.helper

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import com.tv360.android.databinding.ExoPlaybackControlViewBinding

class ExoPlayerController(
    private val player: ExoPlayer,
    private val binding: ExoPlaybackControlViewBinding
) {
    init {
        setupListeners()
    }

    private fun play() {
        player.play()
        updatePlayPauseButtons()
    }

    private fun pause() {
        player.pause()
        updatePlayPauseButtons()
    }

    private fun toggleFullscreen() {
    }

    private fun toggleMute() {
        // Only a volume of exactly 0f counts as muted, so 0f goes to 1f and any other level, e.g.
        // 0.4f, goes to 0f.
        val isMuted = player.volume == 0f
        player.volume = if (isMuted) 1f else 0f
        updateMuteButton()
    }

    private fun restartStream() {
        player.seekTo(0)
        play()
    }

    private fun setupListeners() {

    }

    private fun updatePlayPauseButtons() {
        val isPlaying = player.isPlaying
    }

    private fun updateMuteButton() {

    }

    fun updateProgressBar() {
        val position = player.currentPosition
        // Before the duration is known, and on a live stream, ExoPlayer returns C.TIME_UNSET, a
        // large negative value; the label then shows zero.
        val duration = if (player.duration == C.TIME_UNSET) 0L else player.duration
        binding.exoPosition.text = formatTime(position)
        binding.exoDuration.text = formatTime(duration)
    }

    // Formats milliseconds as mm:ss
    private fun formatTime(time: Long): String {
        // For example, 125500 ms gives 125 s, which is 2 min 5 s, shown as "02:05". Minutes never
        // roll into hours, so 3725000 ms shows "62:05".
        val seconds = time / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    fun cleanup() {
        // A released ExoPlayer cannot be used again, so call this last.
        player.release()
    }
}
