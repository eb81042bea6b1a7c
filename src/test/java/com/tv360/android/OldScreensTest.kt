/*
 * Exercises the older screens, MainPage with its tabs, the left-menu screens, the schedule,
 * programs and episode screens, against the stub, each started from the intent the previous screen
 * recorded, so those intents are under test too. mainPage() prepares the shared state these
 * screens read: it clears App.LIVE_STREAM_URL, creates AudioPlayerService and registers its binder
 * for bind requests, then builds MainPage, and follow() starts whatever activity a screen asked
 * for. Rows are tapped with touch events because these screens read gestures, and some tests
 * change the stub's data or replace the server to reach error branches. idle() runs for a fixed
 * real time where a test checks that something does not happen.
 */
package com.tv360.android

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import com.tv360.android.LeftMenu.About
import com.tv360.android.LeftMenu.Contact
import com.tv360.android.LeftMenu.Frequency
import com.tv360.android.LeftMenu.StreamingList
import com.tv360.android.Programs.ProgramsMain
import com.tv360.android.VideosPage.VideosPageActivity
import com.tv360.android.ui.activity.FullScreenActivity
import com.tv360.android.view.MainPage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.StubServer
import java.net.InetSocketAddress

/** The screens from other versions, each started by the intent its own code makes, against the stub. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {
    /** The server names a newer version, so that MainPage's version check has something to show. */
    @get:Rule
    val host = HostRule(HostRule.dataWith { it.replace("\"version\": \"2.1.8\"", "\"version\": \"2.2.0\"") })
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Base URL of the stub; expected stream and episode URLs are built from it.
     */
    private val server = "http://127.0.0.1:${HostRule.PORT}/"
    /**
     * Set by each mainPage() call, so a test must call mainPage() before reading the player from
     * it.
     */
    private lateinit var playerBinder: AudioPlayerService.AudioServiceBinder

    /** MainPage as the old splash opens it; AudioPlayerService is registered for HomePage's bind. */
    private fun mainPage(): ActivityController<MainPage> {
        // The URL is a static that outlives each test, so it is cleared before every MainPage;
        // then a URL seen later was fetched in this test.
        App.LIVE_STREAM_URL = ""
        // The service is created outside any binding and its binder taken directly, so the test
        // holds the same binder HomePage will receive.
        playerBinder = Robolectric.buildService(AudioPlayerService::class.java).create().get().onBind(Intent())
            as AudioPlayerService.AudioServiceBinder
        // Robolectric then answers a bindService for this component with that binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayerService::class.java), playerBinder)
        return Robolectric.buildActivity(MainPage::class.java).setup()
    }

    /** Starts the activity that [from] asked for, with its intent. */
    private fun follow(from: Activity): Activity {
        // If nothing was started the intent is null and the next line throws, so callers must have
        // triggered a start first.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens MainPage's left menu, taps [row] and starts the screen it opens. */
    private fun fromMenu(row: Int): Activity {
        val page = mainPage().get()
        page.findViewById<View>(R.id.rl_mainLeftMenu)!!.performClick()
        // The menu rows exist only after the left-menu tab has built its view, hence the wait.
        waitUntil { page.findViewById<View>(row) != null }
        page.findViewById<View>(row)!!.performClick()
        return follow(page)
    }

    /**
     * A list with no adapter yet counts as empty, so waits on it stay false instead of throwing.
     */
    private fun count(list: View) = (list as RecyclerView).adapter?.itemCount ?: 0

    private fun RecyclerView.rowAt(position: Int): View {
        // Scrolls first because only a laid-out position has a view holder.
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A finger's tap on a row, which the old screens read with a GestureDetector. */
    private fun RecyclerView.tap(position: Int) {
        val row = rowAt(position)
        // Both events carry one time, so the pair reads as a quick tap; the point 10 px into the
        // row lands inside that row.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.left + 10f, row.top + 10f, 0))
        }
    }

    @Test
    fun splashOpensMainPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Whether the version answer came before the first timer ran or after, MainPage opens once
        idle(2000)
        assertEquals(listOf(MainPage::class.java.name), splash.startedActivities().map { it.component!!.className })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homePageShowsItsRowsAndBindsTheLivePlayer() {
        val page = mainPage().get()
        val programs = page.findViewById<RecyclerView>(R.id.rec_allPrograms)!!
        val featured = page.findViewById<LinearLayout>(R.id.ly_featured)!!
        // Waits for both the program list and the featured block, which fill independently.
        waitUntil { count(programs) > 0 && featured.childCount > 0 }
        // Seven schedule entries and six programs are what the stub serves.
        assertEquals(7, count(page.findViewById(R.id.rec_allStreamingList)!!))
        assertEquals(6, count(programs))
        // Two featured programs, each a header and a row of its episodes
        assertEquals(4, featured.childCount)
        // The header's title is read from its second child.
        assertEquals("SABAH SOHBETI", ((featured.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
        // The row after each header is a list; the first featured program has two episodes in the
        // stub data.
        assertEquals(2, count(featured.getChildAt(1)))
        val video = page.findViewById<PlayerView>(R.id.video_view)!!
        waitUntil { video.player != null }
        // By the time the player is attached, the shared static holds the stub's live URL.
        assertEquals(server + "live/playlist.m3u8", App.LIVE_STREAM_URL)
        // The view must show the very player the service's binder holds, not one of its own.
        assertSame(playerBinder.getPlayer(), video.player)
        video.findViewById<View>(R.id.exo_mute_button)!!.performClick()
        // The mute button acts on the service's player directly, so its volume is 0 without
        // waiting.
        assertEquals(0f, playerBinder.getPlayer()!!.volume)
    }

    @Test
    fun mainPageChecksTheVersionSwitchesTabsAndLogsLeaving() {
        val controller = mainPage()
        val page = controller.get()
        // The rule's data names a newer version, so a dialog asking to update appears.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("güncelleyiniz"))
        val tabs = page.findViewById<TabHost>(android.R.id.tabhost)!!
        val live = page.findViewById<View>(R.id.rl_goLiveFullMode)!!
        // What a tap on a tab does (Robolectric's TabHost draws no tab views)
        tabs.setCurrentTabByTag("VideosPageActivity")
        // The videos tab publishes its player view through a static field, which this wait and the
        // later check read.
        waitUntil { VideosPageActivity.mExoPlayerView != null && page.findViewById<View>(R.id.rec_videosPage) != null }
        assertEquals(View.VISIBLE, live.visibility)
        tabs.setCurrentTabByTag("HomePage")
        // Back on Home, both the live full-mode button and the videos player are hidden.
        assertEquals(View.GONE, live.visibility)
        assertEquals(View.GONE, VideosPageActivity.mExoPlayerView.visibility)
        // The menu button toggles between the left menu and home
        page.findViewById<View>(R.id.rl_mainLeftMenu)!!.performClick()
        assertEquals("LeftMenu", tabs.currentTabTag)
        page.findViewById<View>(R.id.rl_mainLeftMenu)!!.performClick()
        assertEquals("HomePage", tabs.currentTabTag)
        // userLeaving makes the page send its leaving log, which the stub records with isIn false.
        controller.userLeaving()
        waitUntil { host.server.logs().any { it.contains("\"isIn\":false") } }
    }

    @Test
    fun leftMenuOpensTheLiveStreamAndTheInfoScreensWithTheStubTexts() {
        val page = mainPage().get()
        page.findViewById<View>(R.id.rl_mainLeftMenu)!!.performClick()
        // The live row needs the fetched URL, and the menu's rows appear only once its view is
        // built.
        waitUntil { App.LIVE_STREAM_URL.isNotEmpty() && page.findViewById<View>(R.id.ll_goLiveStream_left) != null }
        page.findViewById<View>(R.id.ll_goLiveStream_left)!!.performClick()
        val live = shadowOf(page).nextStartedActivity
        assertEquals(FullScreenActivity::class.java.name, live.component!!.className)
        assertEquals(server + "live/playlist.m3u8", live.getStringExtra("VIDEO_URL"))
        val rows = listOf(
            Triple(R.id.ll_goAbout_left, About::class.java, "<h2>360 Hakkında</h2>"),
            Triple(R.id.ll_goContact_left, Contact::class.java, "<h2>İletişim</h2>"),
            Triple(R.id.ll_goFrequency_left, Frequency::class.java, "<h2>Frekanslar</h2>"))
        // Each row opens its screen in turn from the same page; follow consumes each recorded
        // intent, so the next loop reads a fresh one.
        for ((row, type, text) in rows) {
            page.findViewById<View>(row)!!.performClick()
            val screen = follow(page)
            assertEquals(type, screen.javaClass)
            val web = shadowOf(screen.findViewById<WebView>(R.id.wv_aboutDetails)!!)
            // The text arrives through loadDataWithBaseURL after the request returns, so the
            // shadow's last call is polled.
            waitUntil { web.lastLoadDataWithBaseURL != null }
            // The loaded HTML is the assertion message, so a missing heading prints what was
            // shown.
            assertTrue(web.lastLoadDataWithBaseURL.data, web.lastLoadDataWithBaseURL.data.contains(text))
        }
    }

    @Test
    fun aboutWithoutTheServerShowsItsErrorScreenWhoseButtonTriesAgain() {
        host.server.stop()
        // Started with the CLASS extra About reads, while no server is running.
        val about = Robolectric.buildActivity(About::class.java, Intent(app, About::class.java).putExtra("CLASS", "HAKKINDA")).setup().get()
        val error = about.findViewById<View>(R.id.rl_aboutError)!!
        waitUntil { error.visibility == View.VISIBLE }
        // A fresh stub on the same port lets the retry succeed, and it replaces the rule's server
        // reference.
        host.server = StubServer.start(HostRule.PORT)
        // The retry button is found by its text; single() fails if there is none or more than one.
        ArrayList<View>().also { error.findViewsWithText(it, "Yeniden Dene", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        val web = shadowOf(about.findViewById<WebView>(R.id.wv_aboutDetails)!!)
        waitUntil { web.lastLoadDataWithBaseURL != null }
        // A successful load hides the error layout again.
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun streamingListShowsADayTabEachAndTheChosenDaysPrograms() {
        val schedule = fromMenu(R.id.ll_goStreamList_left) as StreamingList
        val tabs = schedule.findViewById<TabLayout>(R.id.tabs)!!
        val list = schedule.findViewById<RecyclerView>(R.id.rec_programList)!!
        waitUntil { count(list) > 0 }
        // One tab per weekday, in order.
        assertEquals(listOf("Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi", "Pazar"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Row 3 of the first day holds this title in the stub schedule; selecting the second tab
        // replaces the list with that day's entries.
        assertEquals("Belgesel Kuşağı", list.rowAt(3).findViewById<TextView>(R.id.tv_streamingProgram)!!.text.toString())
        tabs.getTabAt(1)!!.select()
        assertEquals("Kültür Yolu", list.rowAt(3).findViewById<TextView>(R.id.tv_streamingProgram)!!.text.toString())
    }

    @Test
    fun programsMainShowsTagsProgramsAndPagedEpisodesThatOpenVideos() {
        val programs = fromMenu(R.id.ll_goPrograms_left) as ProgramsMain
        val episodes = programs.findViewById<RecyclerView>(R.id.rec_programsPodcast)!!
        waitUntil { count(episodes) > 0 }
        // Two tags, four program heads and the 40 episodes of the first page come from the stub.
        assertEquals(2, count(programs.findViewById(R.id.rec_programsTags)!!))
        assertEquals(4, count(programs.findViewById(R.id.rec_programsHeads)!!))
        assertEquals(40, count(episodes))
        assertTrue(programs.findViewById<TextView>(R.id.tv_programsAbout)!!.text.startsWith("Güne sıcak bir çay"))
        // At the end of the list the next page comes
        episodes.smoothScrollToPosition(39)
        waitUntil { count(episodes) == 72 }
        // A tapped episode opens view.Videos once, which loads its video
        episodes.tap(0)
        val videos = follow(programs)
        // No second start was recorded, so the tap opened the video screen once.
        assertNull(shadowOf(programs).nextStartedActivity)
        // The view with id exoplayer is a WebView, and it is given the episode's playlist URL.
        assertEquals(server + "vod/101-72/playlist.m3u8", shadowOf(videos.findViewById<WebView>(R.id.exoplayer)!!).lastLoadedUrl)
    }

    /** Runs the main looper for [millis] of real time, for what must not happen. */
    private fun idle(millis: Long) {
        // The condition turns true only once real time passes the end, so the wait keeps the
        // looper running until then.
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    @Test
    fun infoScreensAndScheduleShowTheirErrorScreenOnAnErrorStatus() {
        host.server.stop()
        // A plain JDK server takes the port and answers every path with 503 and no body (length
        // -1), reaching the screens' error-status branch rather than a connection failure.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", HostRule.PORT), 0)
        down.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        try {
            for ((type, error) in listOf(About::class.java to R.id.rl_aboutError, Contact::class.java to R.id.rl_aboutError,
                    Frequency::class.java to R.id.rl_aboutError, StreamingList::class.java to R.id.rl_programListError)) {
                // Each screen is started with no extras and must show its error layout.
                val screen = Robolectric.buildActivity(type).setup().get()
                waitUntil { screen.findViewById<View>(error)!!.visibility == View.VISIBLE }
            }
        } finally {
            // The 503 server is stopped and a stub put back on the port in finally, so the rule
            // and later tests find a working server.
            down.stop(0)
            host.server = StubServer.start(HostRule.PORT)
        }
    }

    @Test
    fun mainPageOffersVersion22OverItsOwn218AndLaterKeepsItOpen() {
        // Version 2.2 has one part fewer than 2.1.8 and must still count as newer.
        host.serveChanged { it.replace("\"version\": \"2.1.8\"", "\"version\": \"2.2\"") }
        val page = mainPage().get()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Declining the update closes the dialog but must leave the page open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The looper is run so that the dismissal has taken effect before the checks.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertFalse(page.isFinishing)
    }

    @Test
    fun mainPageTakesAnUnreadableOrMissingVersionOrNoListWithoutAPrompt() {
        // Three cases: a version that does not read as a number, no version field, and an entry
        // for the version endpoint whose data is null.
        val changes = listOf<(String) -> String>(
            { it.replace("\"version\": \"2.1.8\"", "\"version\": \"2.3-beta\"") },
            { it.replace("\"version\": \"2.1.8\",", "") },
            { it.replace("\"apps\": [", "\"mobil/yenimobil/v1/SitesVersionForAndroid.asp\": {\"data\": null},\n \"apps\": [") })
        for (change in changes) {
            host.serveChanged(change)
            mainPage()
            // The page's log comes in after its version request went out
            waitUntil { host.server.logs().isNotEmpty() }
            // Then a second of real time in which a dialog could appear.
            idle(1000)
        }
        // No case may leave a dialog behind.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun homePageProgramTapOpensItsNewestEpisodeOnce() {
        val page = mainPage().get()
        val programs = page.findViewById<RecyclerView>(R.id.rec_allPrograms)!!
        waitUntil { count(programs) > 0 }
        // Sabah Sohbeti's first page holds 40 episodes
        programs.tap(0)
        waitUntil { shadowOf(page).peekNextStartedActivity() != null }
        // Exactly one start, carrying the newest episode's playlist; a second start for the same
        // tap would fail the list equality.
        assertEquals(listOf(server + "vod/101-72/playlist.m3u8"), page.startedActivities().map { it.getStringExtra("video_url") })
    }

    @Test
    fun homePageProgramWhoseEpisodesAnswerAnErrorShowsItsToast() {
        val page = mainPage().get()
        val programs = page.findViewById<RecyclerView>(R.id.rec_allPrograms)!!
        waitUntil { count(programs) > 0 }
        // The server no longer knows Gündem Özel, so its episode page answers 404
        host.serveChanged { it.replace("\"id\": 102,", "\"id\": 902,") }
        programs.tap(1)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Programa ait video bulunamadı." }
        // The error path starts no activity.
        assertTrue(page.startedActivities().isEmpty())
    }

    @Test
    fun homePageViewBuiltAgainLeavesOneListenerOnTheSharedPlayer() {
        val page = mainPage().get()
        val exo = playerBinder.getPlayer()!!
        val first = page.findViewById<PlayerView>(R.id.video_view)!!
        // The player, made before the stub's live URL came, fails on its empty URL
        waitUntil { first.player != null && exo.playerError != null }
        // Another tab and back builds HomePage's view again, which binds the player again (and, as on a
        // device, unbinding calls no onServiceDisconnected)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val tabs = page.findViewById<TabHost>(android.R.id.tabhost)!!
        tabs.setCurrentTabByTag("NewsPage")
        tabs.setCurrentTabByTag("HomePage")
        // Waits for a new PlayerView instance bound to a player; the identity check against first
        // tells the rebuilt view apart.
        waitUntil { page.findViewById<PlayerView>(R.id.video_view)?.let { it !== first && it.player != null } == true }
        // A picture is no stream: the player fails once more, and the page shows one toast for it
        val toasts = ShadowToast.shownToastCount()
        // An image fed to the same player makes it fail once more; exactly one more toast is
        // expected for this one failure.
        exo.setMediaItem(MediaItem.fromUri(server + "img/101.png"))
        exo.prepare()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun homePageLeavesTheEventBusWhenDestroyed() {
        val controller = mainPage()
        // HomePage is the fragment added under its tab tag.
        val home = controller.get().supportFragmentManager.findFragmentByTag("HomePage")!!
        assertTrue(EventBus.getDefault().isRegistered(home))
        // Full teardown to destroy; by then the fragment must have left the EventBus.
        controller.pause().stop().destroy()
        assertFalse(EventBus.getDefault().isRegistered(home))
    }

    @Test
    fun programsMainShowsOnlyTheLastChosenProgramsEpisodes() {
        val programs = Robolectric.buildActivity(ProgramsMain::class.java).setup().get()
        val heads = programs.findViewById<RecyclerView>(R.id.rec_programsHeads)!!
        val episodes = programs.findViewById<RecyclerView>(R.id.rec_programsPodcast)!!
        waitUntil { count(episodes) > 0 }
        // Scrolls so that row 2 has a view holder before the taps.
        heads.rowAt(2)
        // Gündem Özel (5 episodes), then Kültür Yolu (3) before the main looper reads either answer
        heads.tap(1)
        heads.tap(2)
        // Real time for both answers to arrive before the main looper reads them; only the later
        // choice's 3 episodes may show, and no error toast.
        Thread.sleep(1000)
        waitUntil { count(episodes) > 0 }
        assertEquals(3, count(episodes))
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun programsMainOpenedWithAProgramIdRecordsItsTag() {
        val intent = Intent(app, ProgramsMain::class.java).putExtra("PROGRAM_ID", "101")
        val programs = Robolectric.buildActivity(ProgramsMain::class.java, intent).setup().get()
        waitUntil { count(programs.findViewById(R.id.rec_programsPodcast)!!) > 0 }
        // SWAP_TAG_INDEX is a static, so its value here is the one set when the screen opened with
        // program 101.
        assertEquals(0, ProgramsMain.SWAP_TAG_INDEX)
    }

    @Test
    fun programsMainBearsATagWithoutPrograms() {
        host.serveChanged {
            // Adds a third tag, category 3, that no program belongs to.
            it.replace("\"title\": \"Haber ve Belgesel\"\n  }", "\"title\": \"Haber ve Belgesel\"\n  },\n  {\"category\": 3, \"title\": \"Arşiv\"}")
        }
        val programs = Robolectric.buildActivity(ProgramsMain::class.java).setup().get()
        val tags = programs.findViewById<RecyclerView>(R.id.rec_programsTags)!!
        waitUntil { count(programs.findViewById(R.id.rec_programsPodcast)!!) > 0 }
        assertEquals(3, count(tags))
        tags.tap(2)
        // Choosing that tag empties the program heads list.
        assertEquals(0, count(programs.findViewById(R.id.rec_programsHeads)!!))
    }
}
