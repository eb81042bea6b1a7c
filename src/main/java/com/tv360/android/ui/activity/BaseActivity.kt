package com.tv360.android.ui.activity

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.tv360.android.utils.FontScaleContextWrapper

/**
 * Base class for all activities in the application.
 * Centralizes UI initialization like FontScale.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * The wrapped context is handed to the framework, so every resource lookup in subclasses sees
     * the fixed scale regardless of system font settings.
     */
    override fun attachBaseContext(newBase: Context) {
        // Enforce a font scale of 1.0
        val wrapped = FontScaleContextWrapper.wrap(newBase, 1.0f)
        super.attachBaseContext(wrapped)
    }

    /**
     * Adapts the status bar icons (light/dark) based on the Android version.
     */
    fun setAdaptiveStatusBarIcons(activity: Activity) {
        // The controller is built per call from the given activity's window, so it may differ from
        // this one.
        val windowInsetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        
        // On Android 15 and newer, status bar icons are drawn dark (light appearance); on older
        // versions they stay light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+ logic
            windowInsetsController.isAppearanceLightStatusBars = true
        } else {
            // Older versions
            windowInsetsController.isAppearanceLightStatusBars = false
        }
    }
}
