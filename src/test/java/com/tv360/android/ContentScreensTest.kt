/*
 * Runs MainActivity under Robolectric with HostRule applied. Each test taps a drawer item and
 * polls with waitUntil until the screen has content. It then compares the rendered texts, the
 * navigation destination and its arguments, or the intent of a started activity.
 */
package com.tv360.android

import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tv360.android.model.programdetail.displayTitle
import com.tv360.android.ui.activity.FullScreenActivity
import com.tv360.android.ui.activity.MainActivity
import com.tv360.android.ui.adapter.programdetail.ProgramDetailPagingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Programs, Schedule, Detail and Info, each opened from the drawer as a user opens them. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    @get:Rule
    val host = HostRule()

    private fun MainActivity.openPrograms(): RecyclerView {
        tapDrawerItem(R.id.cvPrograms)
        val list = screenView<RecyclerView>(R.id.rvPrograms)
        // ProgramsFragment sets an adapter only after a successful load, so a non-null adapter
        // means the rows are ready.
        waitUntil { list.adapter != null }
        return list
    }

    @Test
    fun programsListsTheFirstGroupAndATapOpensDetail() {
        val main = startMain()
        val list = main.openPrograms()
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(listOf("Sabah Sohbeti", "Ayşe Demir"), texts(list.itemView(0)).take(2))
        assertEquals("Spor Saati", texts(list.itemView(3))[0])
        // Row 1 is expected to lead to program 102, whose title then shows in txtFragmentName.
        list.itemView(1).performClick()
        assertEquals(R.id.detailFragment, main.nav.currentDestination!!.id)
        assertEquals(102, main.nav.currentBackStackEntry!!.arguments!!.getInt("programId"))
        assertEquals("Gündem Özel", main.findViewById<TextView>(R.id.txtFragmentName)!!.text.toString())
    }

    @Test
    fun scheduleDayTabShowsThatDayAndStaysSelectedOnRefresh() {
        val main = startMain()
        main.tapDrawerItem(R.id.cvSchedule)
        val days = main.screenView<RecyclerView>(R.id.rvScheduleDays)
        val programs = main.screenView<RecyclerView>(R.id.rvSchedulePrograms)
        waitUntil { days.adapter != null }
        assertEquals(listOf("Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi", "Pazar"),
            (0 until 7).map { texts(days.itemView(it)).single() })
        assertEquals(listOf("12:00", "Belgesel Kuşağı"), texts(programs.itemView(3)).take(2))

        // Selects the second day; the wait confirms row 3 has switched to that day's program
        // before the served data changes.
        days.itemView(1).performClick()
        waitUntil { texts(programs.itemView(3))[1] == "Kültür Yolu" }
        host.serveChanged { it.replace("Kültür Yolu", "Kültür Rotası") }
        val swipe = main.screenView<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Pulls to refresh, which reloads the schedule from the changed data. After it ends, row 3
        // must show the new title while the second tab is still the one drawn in progress_color.
        swipe.pull()
        waitUntil { !swipe.isRefreshing }
        assertEquals(listOf("12:00", "Kültür Rotası"), texts(programs.itemView(3)).take(2))
        val selected = ContextCompat.getColor(main, R.color.progress_color)
        assertEquals(listOf(false, true, false), (0..2).map {
            days.itemView(it).findViewById<TextView>(R.id.txtScheduleTabDays)!!.currentTextColor == selected
        })

        programs.itemView(3).performClick()
        assertEquals(R.id.detailFragment, main.nav.currentDestination!!.id)
        assertEquals("Kültür Rotası", main.findViewById<TextView>(R.id.txtFragmentName)!!.text.toString())
    }

    @Test
    fun detailShowsTheHeaderPagesEpisodesThirtyAtATimeAndATapPlaysOne() {
        val main = startMain()
        main.openPrograms().itemView(0).performClick()
        val list = main.screenView<RecyclerView>(R.id.rvDetail)
        // Destructuring the ConcatAdapter's adapter list takes its first two entries: the single
        // header row and the paged episodes.
        val (header, episodes) = (list.adapter as ConcatAdapter).adapters
        waitUntil { header.itemCount == 1 && episodes.itemCount > 0 }
        assertEquals(listOf("Sabah Sohbeti", "Ayşe Demir", "Hafta içi 09:00"), texts(list.itemView(0)).take(3))
        assertEquals(listOf("Bölüm 72: Şehir ve Sokak", "07.03.2025"), texts(list.itemView(1)))
        // only whole pages of 30 have come, not all 72
        assertTrue(episodes.itemCount.toString(), episodes.itemCount % 30 == 0 && episodes.itemCount < 72)
        // Position 1 is the newest episode, just under the header; tapping it starts
        // FullScreenActivity with that episode's playlist URL and the program name as extras.
        list.itemView(1).performClick()
        val play = main.startedActivities().single()
        assertEquals(FullScreenActivity::class.java.name, play.component!!.className)
        assertEquals("http://127.0.0.1:${HostRule.PORT}/vod/101-72/playlist.m3u8", play.getStringExtra("VIDEO_URL"))
        assertEquals("Sabah Sohbeti", play.getStringExtra("PROGRAM_NAME"))

        // Scrolling to the last item on every check keeps requesting further pages until all 72
        // have arrived.
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); episodes.itemCount == 72 }
        val titles = (episodes as ProgramDetailPagingAdapter).snapshot().items.map { it.displayTitle }
        // Episodes come newest first, so the text before each colon must run from Bölüm 72 down to
        // Bölüm 1.
        assertEquals((72 downTo 1).map { "Bölüm $it" }, titles.map { it.substringBefore(":") })
    }

    @Test
    fun infoScreensShowAboutFrequenciesAndContactAsHtml() {
        val main = startMain()
        // Each row holds a drawer item, the screen title, HTML that must appear and a word from
        // another page that must not. The mixed list is typed Any, hence the casts below.
        for ((item, title, shown, notShown) in listOf(
            listOf(R.id.cvAboutUs, "Hakkımızda", "<h2>360 Hakkında</h2>", "İletişim"),
            listOf(R.id.cvFreq, "Frekanslar", "<td>Örnek-Sat 4A</td>", "Hakkında"),
            listOf(R.id.cvContact, "İletişim", "<p>E-posta: izleyici@kanal360.example</p>", "Hakkında"))) {
            main.tapDrawerItem(item as Int)
            val web = main.screenView<WebView>(R.id.webInfo)
            waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
            val page = shadowOf(web).lastLoadDataWithBaseURL
            assertTrue(page.data, page.data.contains(shown as String))
            assertFalse(page.data, page.data.contains(notShown as String))
            assertEquals("text/html", page.mimeType)
            assertEquals(title, main.screenView<TextView>(R.id.txtInfoName).text.toString())
            // Returns home so the next drawer tap starts from the same place.
            main.backToHome()
        }
    }
}
