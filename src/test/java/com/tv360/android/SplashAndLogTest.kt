package com.tv360.android

import android.content.Intent
import android.view.View
import com.tv360.android.ui.activity.MainActivity
import com.tv360.android.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashAndLogTest {
    @get:Rule
    val stub = HostRule()

    @Test
    fun sameVersionOpensMainScreenAfterTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.cv)!!.visibility)
        assertTrue(splash.isFinishing)
    }
}

/** In a class of its own: ProcessLifecycleOwner is set up once a process, as on a device. */
@RunWith(RobolectricTestRunner::class)
class LifecycleLogTest {
    @get:Rule
    val stub = HostRule()

    @Test
    fun foregroundAndBackgroundAreLogged() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { stub.server.logs().isNotEmpty() }
        controller.pause().stop()
        waitUntil { stub.server.logs().size >= 2 }
        val logs = stub.server.logs()
        assertTrue(logs[0], logs[0].contains("\"isIn\":true"))
        assertTrue(logs.toString(), logs[1].contains("\"isIn\":false"))
    }
}

@RunWith(RobolectricTestRunner::class)
class SplashUpdateTest {
    @get:Rule
    /** 2.1.10 is newer than the installed 2.1.8 part by part, though it sorts before it as text. */
    val stub = HostRule(HostRule.dataWith { it.replace("\"version\": \"2.1.8\"", "\"version\": \"2.1.10\"") })

    @Test
    fun newerServerVersionShowsTheUpdateCardWhoseButtonOpensTheStore() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.findViewById<View>(R.id.cv)!!.visibility == View.VISIBLE }
        splash.findViewById<View>(R.id.btnUpdateNow)!!.performClick()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("id=com.tv360.android"))
        assertTrue(!splash.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class SplashWithoutServerTest {
    @get:Rule
    val host = HostRule(serve = false)

    @Test
    fun failedVersionCheckStillOpensMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
