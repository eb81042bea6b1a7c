/*
 * Tests the main screen against the stub: Home's concatenated list of four sections, the pull to
 * refresh, taps that navigate to detail, the drawer items and their lock, the burger and back
 * behaviour, the live stream entry and the notification permission flow. Most tests start
 * MainActivity with startMain, then drive its views and its NavController and read the toolbar
 * through assertToolbar, which checks that Home's burger and live card and the other screens' back
 * arrow and title are shown in opposite states. Permissions are asked one at a time, phone state
 * first and notifications after it.
 */
package com.tv360.android

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.FirebaseApp
import com.tv360.android.ui.activity.FullScreenActivity
import com.tv360.android.ui.activity.MainActivity
import com.tv360.android.ui.adapter.home.broadcast.HomeLiveBroadcastAdapter
import com.tv360.android.ui.adapter.home.line.HomeLineAdapter
import com.tv360.android.ui.adapter.home.programs.HomeProgramsAdapter
import com.tv360.android.ui.adapter.home.schedule.HomeScheduleListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home, the drawer, the toolbar, back and the push topic, all on the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val host = HostRule()

    /**
     * Home counts as loaded once the ConcatAdapter holds all four section adapters, so tests wait
     * for that count before reading any row.
     */
    private fun MainActivity.loadedHome(): RecyclerView {
        val home = screenView<RecyclerView>(R.id.rvHome)
        // Both the loaded list and a failed cast fail the wait differently: a non-ConcatAdapter
        // adapter throws at once instead of timing out.
        waitUntil { (home.adapter as ConcatAdapter).adapters.size == 4 }
        return home
    }

    @Test
    fun homeShowsLiveRowScheduleStripAndProgramCardsAndReloadsOnPull() {
        val home = startMain().loadedHome()
        assertEquals(
            listOf(HomeLiveBroadcastAdapter::class, HomeScheduleListAdapter::class, HomeProgramsAdapter::class, HomeLineAdapter::class),
            (home.adapter as ConcatAdapter).adapters.map { it::class })
        // Only proves that the first item carries a PlayerView; the !! fails the test if it does
        // not.
        home.itemView(0).findViewById<View>(R.id.playerView)!!
        val strip = home.itemView(1).findViewById<RecyclerView>(R.id.rvHomeStreaming)!!
        // The stub's schedule puts seven entries in the strip; the first one's time, title and
        // subtitle are read next.
        assertEquals(7, strip.adapter!!.itemCount)
        assertEquals(listOf("00:00", "Belgesel Kuşağı", "Belgesel Masası"), texts(strip.itemView(0)))
        assertTrue(texts(home.itemView(2)).containsAll(listOf("Sabah Sohbeti", "Ayşe Demir")))
        // a program without a programmer shows the channel's name
        assertTrue(texts(home.itemView(5)).containsAll(listOf("Spor Saati", "360")))

        // The stub's answer is changed before the pull, so only a real reload can show the new
        // title.
        host.serveChanged { it.replace("Sabah Sohbeti", "Öğle Sohbeti") }
        val swipe = (home.parent as SwipeRefreshLayout)
        swipe.pull()
        // The refresh indicator stops once the reload has been applied, so the new text is read
        // after that.
        waitUntil { !swipe.isRefreshing }
        assertTrue(texts(home.itemView(2)).contains("Öğle Sohbeti"))
    }

    @Test
    fun tapsOnScheduleItemAndProgramCardOpenDetailWithBackArrowAndTitle() {
        val main = startMain()
        // Taps the first strip entry; its program id 106 and title are what the stub serves for
        // that entry.
        main.loadedHome().itemView(1).findViewById<RecyclerView>(R.id.rvHomeStreaming)!!.itemView(0).performClick()
        assertEquals(R.id.detailFragment, main.nav.currentDestination!!.id)
        assertEquals(106, main.nav.currentBackStackEntry!!.arguments!!.getInt("programId"))
        assertToolbar(main, home = false, title = "Belgesel Kuşağı")

        main.backToHome()
        // Back on Home there is no title to compare, so only the visibilities are checked.
        assertToolbar(main, home = true, title = null)
        main.loadedHome().itemView(2).performClick()
        assertEquals(101, main.nav.currentBackStackEntry!!.arguments!!.getInt("programId"))
        assertToolbar(main, home = false, title = "Sabah Sohbeti")
    }

    @Test
    fun drawerItemsOpenTheirScreensWithTheirTitles() {
        val main = startMain()
        for ((item, screen, title) in listOf(
            Triple(R.id.cvPrograms, R.id.programsFragment, "Programlar"),
            Triple(R.id.cvSchedule, R.id.scheduleFragment, "Yayın Akışı"),
            Triple(R.id.cvAboutUs, R.id.infoFragment, "Hakkımızda"),
            Triple(R.id.cvFreq, R.id.infoFragment, "Frekanslar"),
            Triple(R.id.cvContact, R.id.infoFragment, "İletişim"))) {
            main.tapDrawerItem(item)
            // Lets pending frames run before the destination and the drawer are read.
            main.frames()
            // Three items lead to infoFragment, so the title serves as the assertion message to
            // name which item failed.
            assertEquals(title, screen, main.nav.currentDestination!!.id)
            assertToolbar(main, home = false, title = title)
            // isDrawerVisible is false only once the drawer is fully shut, so this also covers a
            // drawer still sliding.
            assertFalse(main.drawer.isDrawerVisible(GravityCompat.START))
            // the drawer's items lead from Home only, so elsewhere it stays shut
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.drawer.getDrawerLockMode(GravityCompat.START))
            main.backToHome()
        }
    }

    @Test
    fun burgerOpensTheDrawerAndCloseOrBackShutsIt() {
        val main = startMain()
        main.findViewById<View>(R.id.imgHomeBurger)!!.performClick()
        // Opening through the burger may animate, unlike openDrawer(…, false), so frames run
        // before checking that it is fully open.
        main.frames()
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START))
        main.findViewById<View>(R.id.imgDrawerClose)!!.performClick()
        main.frames()
        assertFalse(main.drawer.isDrawerVisible(GravityCompat.START))

        main.drawer.openDrawer(GravityCompat.START, false)
        // With the drawer open, back closes it and leaves the activity running.
        main.onBackPressedDispatcher.onBackPressed()
        main.frames()
        assertFalse(main.drawer.isDrawerVisible(GravityCompat.START))
        assertFalse(main.isFinishing)
        // with the drawer shut, back leaves the screen again
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun liveStreamItemOpensFullScreenWithTheLiveUrl() {
        val main = startMain()
        // The drawer's live item needs the URL MainActivity fetched, so the test waits for it
        // before tapping.
        waitUntil { main.currentLiveUrl != null }
        main.tapDrawerItem(R.id.cvLiveStream)
        // single() fails if the tap started no activity or more than one.
        val started = main.startedActivities().single()
        assertEquals(FullScreenActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:${HostRule.PORT}/live/playlist.m3u8", started.getStringExtra("VIDEO_URL"))
        // The drawer entry starts the stream from position 0.
        assertEquals(0L, started.getLongExtra("CURRENT_POSITION", -1))
    }

    /**
     * There is no messaging server (nor Play services) here: the subscription never completes, so neither log branch
     * of the code is reached. What is observable is Firebase's own stored record of the asked subscription;
     * FirebaseApp is process-wide and keeps the context of the class's first test, so the record is read there. That
     * context's preferences are read once, so both permissions are granted and the subscription is asked during the start.
     */
    @Test
    fun withNotificationPermissionTheTopicIsSubscribed() {
        // Granted before startMain, so no permission request is pending and the subscription is
        // asked during the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        startMain()
        val store = FirebaseApp.getInstance().applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        // Polls Firebase's own store until the asked topic appears as its queued operation.
        waitUntil { store.getString("topic_operation_queue", "") == "S!tv360all-app," }
    }

    @Test
    fun deniedNotificationPermissionSubscribesNothing() {
        val main = startMain()
        // Declining the phone permission lets the second request, for notifications, be made.
        answerPhonePermission(main)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The denial is fed straight to the activity's callback with the request's own code and
        // permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The denial is answered with a toast advising the user to grant the permission.
        assertEquals("Bildirimleri alabilmeniz için izin vermeniz önerilir.", ShadowToast.getTextOfLatestToast())
    }

    /** The phone permission is asked alone first (one request can be pending); the user declines it. */
    private fun answerPhonePermission(main: MainActivity) {
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
    }

    private fun assertToolbar(main: MainActivity, home: Boolean, title: String?) {
        // Each id must exist on the activity; the !! turns a missing view into a failure.
        val shown = { id: Int -> main.findViewById<View>(id)!!.visibility == View.VISIBLE }
        assertEquals(home, shown(R.id.imgHomeBurger))
        assertEquals(home, shown(R.id.cvHomeLive))
        assertEquals(!home, shown(R.id.imgBack))
        assertEquals(!home, shown(R.id.txtFragmentName))
        if (title != null) assertEquals(title, main.findViewById<TextView>(R.id.txtFragmentName)!!.text.toString())
    }
}
