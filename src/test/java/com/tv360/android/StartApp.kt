package com.tv360.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: Robolectric as the Android host. It runs the stub server, starts the app from its
 * launcher activity, follows it to the main screen and prints the texts that each screen shows; a picture of the
 * main screen goes to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val stub = StubRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity? = null
        repeat(2) {
            screen = Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup().get()
            waitUntil(20000) { shadowOf(screen).peekNextStartedActivity() != null || screen!!.isMainScreen() }
            Thread.sleep(1000)
            waitUntil { true }
            println("== ${screen!!.javaClass.simpleName} shows: " + texts(screen!!.window.decorView).joinToString(" | "))
            intent = shadowOf(screen).nextStartedActivity ?: return@repeat
        }
        val root = screen!!.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target").mkdirs()
        File("target/start.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture of the screen: target/start.png")
    }

    private fun Activity.isMainScreen() = !javaClass.simpleName.contains("Splash")

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String) = Class.forName(name) as Class<Activity>

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
