/*
 * Checks live playback through a media session: FullScreenActivity and the first Home row each
 * hold a MediaController whose item is the stub's live playlist URL, and the tests read the
 * controller's state rather than a player directly. The full-screen tests start the activity with
 * the extras MainActivity puts in its intent and cover mute, play and pause, picture-in-picture
 * and the exit button. The Home test checks the position the row hands to the full screen. The
 * last test stops the stub to see the live button without a URL.
 */
package com.tv360.android

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.media3.session.MediaController
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.ui.activity.FullScreenActivity
import com.tv360.android.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The full-screen player and the home live row play the live URL through PlaybackService. */
@RunWith(RobolectricTestRunner::class)
class LivePlaybackTest {
    @get:Rule
    val host = HostRule()
    /**
     * The URL the stub gives out as the live stream; each playing test compares the controller's
     * item against it.
     */
    private val liveUrl = "http://127.0.0.1:${HostRule.PORT}/live/playlist.m3u8"

    /** Starts FullScreenActivity with the extras MainActivity gives it and waits for its controller. */
    private fun fullScreen(): Pair<FullScreenActivity, MediaController> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenActivity::class.java)
            .putExtra("VIDEO_URL", liveUrl).putExtra("CURRENT_POSITION", 0L)
        val activity = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().get()
        val view = activity.findViewById<PlayerView>(R.id.fullScreenPlayerView)!!
        // The controller is attached to the PlayerView only after setup returns, so the view's
        // player is null until then.
        waitUntil { view.player != null }
        return activity to view.player as MediaController
    }

    /**
     * Null while the controller has no current item, so a comparison fails instead of throwing.
     */
    private fun MediaController.url() = currentMediaItem?.localConfiguration?.uri?.toString()

    /**
     * Compares icons by the drawable resource they were created from, since two drawables of the
     * same resource are not equal objects.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    @Test
    fun fullScreenPlaysTheLiveUrlThroughPlaybackService() {
        val (_, controller) = fullScreen()
        assertEquals(liveUrl, controller.url())
        assertTrue(controller.playWhenReady)
        // The service's player has loaded the stub's playlist (no ENDLIST: a live window) and plays it
        waitUntil { controller.isCurrentMediaItemLive }
        waitUntil { controller.isPlaying }
    }

    @Test
    fun muteAndPlayButtonsDriveThePlayer() {
        val (activity, controller) = fullScreen()
        val view = activity.findViewById<PlayerView>(R.id.fullScreenPlayerView)!!
        val volume = view.findViewById<ImageView>(R.id.exoVolume)!!
        volume.performClick()
        // Volume changes go through the session and come back to the controller later, so the test
        // waits for 0 and then for 1 instead of asserting at once.
        waitUntil { controller.volume == 0f }
        assertEquals(R.drawable.ic_volume_off, volume.icon())
        volume.performClick()
        waitUntil { controller.volume == 1f }
        assertEquals(R.drawable.ic_volume_up, volume.icon())
        // Expanding back from picture-in-picture pauses; the play button resumes, then pauses; its icon follows
        val play = view.findViewById<ImageView>(R.id.exoPlay)!!
        waitUntil { controller.isPlaying && play.icon() == R.drawable.ic_pause }
        // Called directly with false and the current configuration; the activity has not entered
        // picture-in-picture in this test.
        activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
        waitUntil { !controller.playWhenReady && play.icon() == R.drawable.ic_play }
        play.performClick()
        waitUntil { controller.isPlaying && play.icon() == R.drawable.ic_pause }
        play.performClick()
        waitUntil { !controller.isPlaying && play.icon() == R.drawable.ic_play }
        view.findViewById<View>(R.id.exoFullScreen)!!.performClick()
        // The full-screen button here closes the activity instead of starting another.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeLeavesFullScreenIntoPictureInPictureAndResumingThereKeepsRunning() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullScreenActivity::class.java).putExtra("VIDEO_URL", liveUrl)
        // userLeaving is the press of Home; the activity answers it by entering
        // picture-in-picture, checked on the next line.
        val screen = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().userLeaving()
        assertTrue(screen.get().isInPictureInPictureMode)
        // A pause and resume while in picture-in-picture must not finish the activity.
        screen.pause().resume()
        assertTrue(!screen.get().isFinishing)
    }

    @Test
    fun homeRowPlaysTheStreamAndHandsItsPositionToFullScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.findViewById<RecyclerView>(R.id.rvHome)!!
        // Looked up afresh on each call, because the view holder for position 0 does not exist
        // until the list has laid out its first row.
        fun row() = home.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<PlayerView>(R.id.playerView)
        waitUntil { row()?.player != null }
        val row = row()!!
        val controller = row.player as MediaController
        assertEquals(liveUrl, controller.url())
        assertTrue(controller.playWhenReady)
        // A position above 0 means playback has really advanced, so the handed value can be
        // compared with a real point in the stream.
        waitUntil { controller.isPlaying && controller.currentPosition > 0 }
        val position = controller.currentPosition
        row.findViewById<View>(R.id.exoFullScreen)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, intent.component!!.className)
        assertEquals(liveUrl, intent.getStringExtra("VIDEO_URL"))
        val handed = intent.getLongExtra("CURRENT_POSITION", -1)
        // Playback keeps going between the read and the click, so the handed position must be at
        // least the one read; for example, read 1500 and handed 1530 passes, handed 0 fails. The
        // message prints both.
        assertTrue("$handed after $position", handed > 0 && handed >= position)
        // The row lets go of its player once the full screen takes over the stream.
        assertNull(row.player)
        // The live button opens the same stream from its start
        main.findViewById<View>(R.id.cvHomeLive)!!.performClick()
        val live = shadowOf(main).nextStartedActivity
        assertEquals(liveUrl, live.getStringExtra("VIDEO_URL"))
        assertEquals(0L, live.getLongExtra("CURRENT_POSITION", -1))
    }

    @Test
    fun withoutALiveUrlTheLiveButtonSaysTheStreamIsLoading() {
        // Stopping the rule's server before MainActivity starts means no live URL ever arrives.
        host.server.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.cvHomeLive)!!.performClick()
        assertEquals(main.getString(R.string.loading_stream), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity may be null here; the safe calls turn that into a class name of
        // null, which still passes the inequality.
        assertTrue(shadowOf(main).nextStartedActivity?.component?.className != FullScreenActivity::class.java.name)
    }
}
