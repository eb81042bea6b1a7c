/*
 * Runs the main screen with the stub server not serving and checks that each screen shows its
 * status area with the connection error instead of its content. One test then starts the stub on
 * the same port and shows that a pull to refresh on Home brings the list back. Screens are reached
 * through the drawer and back to Home in turn, and the detail screen is reached by navigating
 * straight to it.
 */
package com.tv360.android

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tv360.android.ui.activity.MainActivity
import com.tv360.android.ui.fragment.HomeFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.StubServer

/** The screens with the server stopped. */
@RunWith(RobolectricTestRunner::class)
class ErrorStatesTest {
    @get:Rule
    val host = HostRule(serve = false)

    /**
     * The message every list screen is expected to show when its request fails.
     */
    private val offline = "İnternet bağlantınızı kontrol edin."

    /** Waits for the status message of the screen shown now and returns it. */
    private fun MainActivity.status(): String {
        // The status layout appears only after the failed request comes back, so its text is read
        // once it is visible.
        waitUntil { screenView<View>(R.id.llStatus).visibility == View.VISIBLE }
        return screenView<TextView>(R.id.tvStatusMessage).text.toString()
    }

    @Test
    fun homeShowsTheMessageThenAPullWithTheServerBackShowsTheContent() {
        val main = startMain()
        assertEquals(offline, main.status())
        assertEquals(View.GONE, main.screenView<View>(R.id.rvHome).visibility)
        // no live URL yet: the live button only says it is loading
        main.findViewById<View>(R.id.cvHomeLive)!!.performClick()
        assertEquals("Canlı yayın yükleniyor…", ShadowToast.getTextOfLatestToast())
        assertTrue(main.startedActivities().isEmpty())

        // Started on the port the rule's client uses, so the running app reaches it without a
        // restart; it is stopped in finally so later tests find the port free.
        val server = StubServer.start(HostRule.PORT)
        try {
            main.screenView<SwipeRefreshLayout>(R.id.swipeRefreshLayout).pull()
            waitUntil { main.screenView<View>(R.id.rvHome).visibility == View.VISIBLE }
            assertEquals(View.GONE, main.screenView<View>(R.id.llStatus).visibility)
        } finally {
            server.stop()
        }
    }

    @Test
    fun eachScreenShowsItsErrorMessage() {
        val main = startMain()
        for (item in listOf(R.id.cvPrograms, R.id.cvSchedule, R.id.cvAboutUs, R.id.cvFreq)) {
            main.tapDrawerItem(item)
            assertEquals(offline, main.status())
            main.backToHome()
        }
        main.nav.navigate(HomeFragmentDirections.actionHomeFragmentToDetailFragment(101, "Sabah Sohbeti"))
        // The detail screen shows the failure text itself, which names the host and port, not the
        // fixed offline message; status() also supplies the assertion's message, so a failure
        // prints the text shown.
        assertTrue(main.status(), main.status().contains("127.0.0.1:${HostRule.PORT}"))
        assertEquals(View.GONE, main.screenView<View>(R.id.pbDetail).visibility)
    }
}
