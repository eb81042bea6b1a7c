/*
 * Shows a splash screen under the saved light or dark mode, then decides where to go based on a
 * version string fetched through AppInfoViewModel. onCreate applies the theme, inflates the
 * layout, starts the version check and wires the update button. A newer remote version keeps the
 * user here with the update card and a store button. An equal or older version, or a failed fetch,
 * moves to MainActivity after a short delay.
 */
package com.tv360.android.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.tv360.android.databinding.ActivitySplashBinding
import com.tv360.android.ui.viewmodel.AppInfoViewModel
import com.tv360.android.util.StoreConstants
import com.tv360.android.util.StoreUtility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val appInfoViewModel: AppInfoViewModel by viewModels()

    private var forceUpdateEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so the activity builds its views under the chosen night mode.
        applySavedTheme()
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        observeVersionData()
        setupUpdateButton()
    }
    private fun applySavedTheme() {
        val prefs = getSharedPreferences("settings", Context.MODE_PRIVATE)
        // A missing "dark_mode" key reads as false, so a first launch uses light mode.
        val isDark = prefs.getBoolean("dark_mode", false)
        AppCompatDelegate.setDefaultNightMode(
            if (isDark) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        )
    }

    private fun getAppVersionName(): String {
        return try {
            // A null versionName and a missing package both become "Unknown", which never asks for
            // an update.
            packageManager.getPackageInfo(packageName, 0).versionName ?: "Unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown"
        }
    }
    private fun observeVersionData() {
        // The coroutine is tied to the activity's lifecycle and is cancelled if the activity is
        // destroyed before the fetch returns.
        lifecycleScope.launch {
            val result = appInfoViewModel.fetchVersionData()
            result.onSuccess {
                checkForceUpdate(it)
            }.onFailure {
                Log.e("VersionCheck", "API hatası: ${it.message}")
                // A failed version check does not block the user; it falls through to the normal
                // path home.
                goToHome()
            }
        }
    }
    private fun checkForceUpdate(appVersionFromAPI: String) {
        Log.e("Appversions:", getAppVersionName()+appVersionFromAPI)
        // The dotted parts are compared as numbers ("1.10" is newer than "1.9"); a version that is
        // not all numbers, such as "Unknown", never asks for an update.
        val isForceUpdateAvailable = StoreUtility.isNewer(appVersionFromAPI, getAppVersionName())

        // On this branch nothing navigates away, so the user stays here until they follow the
        // update button.
        if (isForceUpdateAvailable) {
            forceUpdateEnabled = true
            binding.cv.visibility = View.VISIBLE
            binding.imgSplashLogo.visibility = View.GONE
        } else {
            forceUpdateEnabled = false
            binding.cv.visibility = View.GONE
            binding.imgSplashLogo.visibility = View.VISIBLE
            binding.btnUpdateNow.visibility = View.GONE
            goToHome()
        }
    }
    private fun setupUpdateButton() {
        // If no app can open the store link, the exception is only logged and the splash stays on
        // screen.
        binding.btnUpdateNow.setOnClickListener {
            try {
                val playUrl = StoreConstants.PLAY_STORE_LINK
                startActivity(Intent(Intent.ACTION_VIEW, playUrl.toUri()))
                Log.e("Playstore", playUrl)
            } catch (anfe: ActivityNotFoundException) {
                Log.e("Playstore", "Google Play Store not found.")
            }
        }
    }
    private fun goToHome() {
        lifecycleScope.launch {
            // The 1500 ms pause keeps the splash visible; since this runs in lifecycleScope,
            // closing the activity during the pause cancels navigation.
            delay(1500)
            val intent = Intent(this@SplashActivity, MainActivity::class.java).apply {
                // Clearing the task means Back from MainActivity cannot return to this splash.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            finish()
        }
    }

}
