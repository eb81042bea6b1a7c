package com.tv360.android

import android.Manifest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule
    val host = HostRule()

    @Test
    fun explore() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = startMain()
        val t0 = System.currentTimeMillis()
        val prefs = main.getSharedPreferences("com.google.android.gms.appid", 0)
        try { waitUntil(10000) { prefs.all.isNotEmpty() } } catch (e: Exception) { println("TIMEOUT") }
        println("PREFS ${prefs.all}")
        println("ELAPSED ${System.currentTimeMillis() - t0}")
        ShadowLog.getLogs().filter { it.tag != "HOME_TEST" }.forEach { println("LOG ${it.type} ${it.tag}: ${it.msg} ${it.throwable}") }
        Thread.getAllStackTraces().keys.map { it.name }.sorted().forEach { println("THREAD $it") }
    }
}
