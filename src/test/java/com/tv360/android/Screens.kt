package com.tv360.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tv360.android.ui.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.StubServer
import java.util.concurrent.TimeUnit

/** Starts the main screen as the splash screen does. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

val MainActivity.drawer: DrawerLayout get() = findViewById(R.id.drawerLayout)!!

/** The view [id] of the screen that the nav host shows once its pending navigation is done. */
fun <T : View> MainActivity.screenView(id: Int): T {
    val screens = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager
    screens.executePendingTransactions()
    return screens.primaryNavigationFragment!!.requireView().findViewById(id)!!
}

/** Opens the drawer at once and taps its item [id]. */
fun MainActivity.tapDrawerItem(id: Int) {
    drawer.openDrawer(GravityCompat.START, false)
    findViewById<View>(id)!!.performClick()
    ShadowLooper.idleMainLooper()
}

/** Taps the toolbar's back arrow and waits for Home. */
fun MainActivity.backToHome() {
    findViewById<View>(R.id.imgBack)!!.performClick()
    waitUntil { nav.currentDestination!!.id == R.id.homeFragment }
}

/** Draws the screen frame by frame as a display does, so that view animations (the drawer's slide) run. */
fun Activity.frames(millis: Long = 1000) {
    val root = window.decorView
    val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
    repeat((millis / 16).toInt()) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        root.draw(canvas)
    }
}

/** What a pull does: the layout shows its spinner and calls its listener. */
fun SwipeRefreshLayout.pull() {
    isRefreshing = true
    val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The activities that this one started, without the system's permission dialogs. */
fun Activity.startedActivities(): List<Intent> =
    generateSequence { shadowOf(this).nextStartedActivity }.filter { it.component?.packageName == packageName }.toList()

/** The stub server again on its port, now serving its data with [change] applied. */
fun HostRule.serveChanged(change: (String) -> String) {
    server.stop()
    server = StubServer.start(HostRule.PORT, HostRule.dataWith(change))
}

/** The texts shown under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The item view at [position], scrolled into view. */
fun RecyclerView.itemView(position: Int): View {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}
