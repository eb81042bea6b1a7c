/*
 * Drives the dark mode switch in the drawer and follows its whole path: the choice is stored under
 * "dark_mode" in the "settings" preferences, the activity finishes and starts itself again, and
 * the restarted activity comes up in the night configuration with the night background color and
 * the switch already on.
 */
package com.tv360.android

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import com.tv360.android.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** In a class of its own: AppCompat applies a night mode change to every activity the process has created. */
@RunWith(RobolectricTestRunner::class)
class DarkModeTest {
    @get:Rule
    val host = HostRule()

    @Test
    fun darkModeSwitchIsSavedAndTheScreenRestartsInTheNightTheme() {
        val main = startMain()
        // Opened without animation, so the drawer is fully open before the click and no frames
        // need to run.
        main.drawer.openDrawer(GravityCompat.START, false)
        main.findViewById<SwitchCompat>(R.id.switchDark)!!.performClick()
        assertTrue(main.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("dark_mode", false))
        assertTrue(main.isFinishing)

        var restart: Intent? = null
        // The restart may be recorded later, so this polls for up to 3000 ms; singleOrNull keeps
        // the result null while no activity, or more than one, has been started.
        waitUntil(3000) { restart = main.startedActivities().singleOrNull(); restart != null }
        assertEquals(MainActivity::class.java.name, restart!!.component!!.className)
        // The second MainActivity is built from that very intent, so it starts under the night
        // mode now in force.
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(0xFF121214.toInt(), again.getColor(R.color.background))
        assertTrue(again.findViewById<SwitchCompat>(R.id.switchDark)!!.isChecked)
    }
}
