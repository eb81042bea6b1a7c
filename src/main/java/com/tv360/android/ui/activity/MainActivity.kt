/*
 * Hosts the app's navigation graph inside a drawer layout and wires the header bar, the side
 * drawer and the live-stream shortcut around it. onCreate reads the saved dark-mode flag and
 * starts the phone-then-notification permission chain, which ends in a messaging topic
 * subscription. It then sets up insets, state collection, click listeners, destination tracking
 * and back handling. The latest stream URL from HomeViewModel is cached in currentLiveUrl for
 * openLiveStream. Destination changes decide which header views show, the header title and whether
 * the drawer may open. Toggling the dark switch stores the flag, applies night mode and restarts
 * the screen.
 */
package com.tv360.android.ui.activity

import android.Manifest
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.tv360.android.R
import com.tv360.android.databinding.ActivityMainBinding
import com.tv360.android.databinding.DrawerLayoutBinding
import com.tv360.android.model.info.InfoType
import com.tv360.android.ui.fragment.DetailFragmentArgs
import com.tv360.android.ui.fragment.HomeFragmentDirections
import com.tv360.android.ui.fragment.InfoFragmentArgs
import com.tv360.android.ui.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var drawerBinding: DrawerLayoutBinding
    private val homeViewModel: HomeViewModel by viewModels()

    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Resolved on first use, because the container fragment exists only after setContentView.
     * Touching this before that would make the cast fail on a null fragment.
     */
    private val navController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Written only while the screen is at least STARTED, and null until a state carrying a stream
     * arrives. openLiveStream falls back to the view model's current value when this is null.
     */
    var currentLiveUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark switch listener writes "dark_mode" to this same "settings" file. The flag
        // defaults to false, so a first launch uses the light theme.
        sharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)
        val isDark = sharedPreferences.getBoolean("dark_mode", false)

        // The dark system bar style keeps light status bar icons over a transparent bar in both
        // themes.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // This must be bound before setupUI and setupListeners, since both reach drawer views
        // through it.
        drawerBinding = DrawerLayoutBinding.bind(binding.categoryBarServer.root)

        // The phone permission is requested on every launch until granted. The app uses it to stop
        // playback during a call. The notification permission is asked once that request is
        // answered, as only one request can be pending at a time.
        checkAndRequestPhonePermission()
        setupUI(isDark)
        observeViewModel()
        setupListeners()
        setupNavigation()
        setupOnBackPressed()
    }

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * result API requires. A denial only shows a toast; either answer moves on to the notification
     * step.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (!isGranted) {
            Toast.makeText(this, "Arama geldiğinde yayının durması için bu izin gereklidir.", Toast.LENGTH_LONG).show()
        }
        askNotificationPermission()
    }

    private fun checkAndRequestPhonePermission() {
        when {
            // When the permission is already granted, no dialog is shown and the chain goes
            // straight to the notification step.
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED -> askNotificationPermission()
            else -> requestPermissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        }
    }

    private fun askNotificationPermission() {
        // Below API 33, posting notifications needs no runtime grant, so the subscription happens
        // directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
                    subscribeToTopic()
                }
                else -> {
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            subscribeToTopic()
        }
    }

    /**
     * A denial skips the subscription for this launch only, because askNotificationPermission runs
     * again on the next launch.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            subscribeToTopic()
        } else {
            Toast.makeText(this, "Bildirimleri alabilmeniz için izin vermeniz önerilir.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Subscribes again on every launch that reaches this point. The outcome is only logged, and a
     * failure is not retried.
     */
    private fun subscribeToTopic() {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("tv360all-app")
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("FCM", "Subscribed to 'all' topic")
                } else {
                    Log.e("FCM", "Subscription failed")
                }
            }
    }

    private fun setupUI(isDark: Boolean) {
        // Only the bottom system bar inset becomes padding, so content still draws under the
        // transparent status bar. The drawer's top layout gets the same bottom padding. The insets
        // are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            drawerBinding.layoutDrawerTop.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
        updateThemeAndFonts(isDark)
        // The switch is set before setupListeners attaches its listener, so this initial
        // assignment does not store the value or restart the screen.
        drawerBinding.switchDark.isChecked = isDark
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so currentLiveUrl can lag
            // while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.uiState.collect { state ->
                    currentLiveUrl = state.liveStream
                }
            }
        }
    }

    private fun setupListeners() {
        val openLiveStream = View.OnClickListener { openLiveStream() }
        binding.apply {
            cvHomeLive.setOnClickListener(openLiveStream)
            txtHomeCanli.setOnClickListener(openLiveStream)
            txtHomePlay.setOnClickListener(openLiveStream)
            imgHomeBurger.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
            // The back icon is visible only away from home (see updateHomeUI), so this always has
            // a destination to return to.
            imgBack.setOnClickListener { navController.navigateUp() }
        }

        // The value is stored before the restart so the new instance reads it in onCreate.
        // Skipping the store would bring the old theme back.
        drawerBinding.switchDark.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit { putBoolean("dark_mode", isChecked) }
            updateThemeAndFonts(isChecked)
            startMainActivityWithAnimation()
        }

        drawerBinding.apply {
            cvLiveStream.setOnClickListener { openLiveStream(); closeDrawer() }
            imgDrawerClose.setOnClickListener { closeDrawer() }
            cvPrograms.setOnClickListener {
                navigateAndCloseDrawer(HomeFragmentDirections.actionHomeFragmentToProgramsFragment())
            }
            cvSchedule.setOnClickListener {
                navigateAndCloseDrawer(HomeFragmentDirections.actionHomeFragmentToScheduleFragment())
            }
            cvAboutUs.setOnClickListener {
                navigateAndCloseDrawer(HomeFragmentDirections.actionHomeFragmentToInfoFragment(InfoType.ABOUT))
            }
            cvFreq.setOnClickListener {
                navigateAndCloseDrawer(HomeFragmentDirections.actionHomeFragmentToInfoFragment(InfoType.FREQUENCY))
            }
            cvContact.setOnClickListener {
                navigateAndCloseDrawer(HomeFragmentDirections.actionHomeFragmentToInfoFragment(InfoType.CONTACT))
            }
        }
    }

    private fun openLiveStream() {
        // A cached URL opens the player at position 0. With no URL and no load running, a reload
        // is triggered and a toast shown. With no URL and a load already running, only the toast
        // appears, so a second load is not queued.
        val url = currentLiveUrl ?: homeViewModel.uiState.value.liveStream
        if (url != null) {
            val intent = Intent(this, FullScreenActivity::class.java).apply {
                putExtra("VIDEO_URL", url)
                putExtra("CURRENT_POSITION", 0L)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // If a FullScreenActivity is already in the task, it is brought forward instead of
                // a second one being stacked.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(intent)
        } else if (!homeViewModel.uiState.value.isLoading) {
            homeViewModel.loadHome()
            Toast.makeText(this, getString(R.string.loading_stream), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, getString(R.string.loading_stream), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupNavigation() {
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            val isHome = destination.id == R.id.homeFragment
            updateHomeUI(isHome)
            // The title changes only when resolveTitle gives a value. On home it returns null, and
            // the old text stays but is hidden.
            resolveTitle(destination, arguments)?.let { binding.txtFragmentName.text = it }
        }
    }

    private fun setupOnBackPressed() {
        // Starts disabled, so back normally pops navigation. The drawer listener enables it only
        // while the drawer is open, which makes one back press close the drawer.
        val backCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                closeDrawer()
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback)

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                backCallback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                backCallback.isEnabled = false
            }
        })
    }

    private fun updateThemeAndFonts(isDark: Boolean) {
        val mode = if (isDark) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        // The call is skipped when the mode already matches, so a recreated instance's onCreate
        // does not request the same change again.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }

        val fontBold = ResourcesCompat.getFont(this, R.font.poppins_bold)
        val fontNormal = ResourcesCompat.getFont(this, R.font.poppins)

        drawerBinding.apply {
            // Bold marks the active choice. When dark is on, txtDark is bold and txtLight normal;
            // when it is off, the reverse.
            txtDark.typeface = if (isDark) fontBold else fontNormal
            txtLight.typeface = if (isDark) fontNormal else fontBold
        }
    }

    /**
     * Detail screens take the programName argument. Programs and schedule use their graph label.
     * Info maps its InfoType argument to a string, for example ABOUT gives title_about, and falls
     * back to the label. Any other destination, or a detail screen with no arguments, yields null.
     */
    private fun resolveTitle(destination: NavDestination, args: Bundle?): String? {
        return when (destination.id) {
            R.id.detailFragment -> args?.let { DetailFragmentArgs.fromBundle(it).programName }
            R.id.programsFragment, R.id.scheduleFragment -> destination.label?.toString()
            R.id.infoFragment -> {
                val type = (args?.let { InfoFragmentArgs.fromBundle(it).type })
                when (type) {
                    InfoType.ABOUT -> getString(R.string.title_about)
                    InfoType.FREQUENCY -> getString(R.string.title_frequency)
                    InfoType.CONTACT -> getString(R.string.title_contact)
                    else -> destination.label?.toString()
                }
            }
            else -> null
        }
    }

    /**
     * Home shows the burger and live-stream shortcuts. Every other destination shows the back
     * arrow and the title instead.
     */
    private fun updateHomeUI(isHome: Boolean) {
        binding.apply {
            imgHomeBurger.visibility = if (isHome) View.VISIBLE else View.GONE
            cvHomeLive.visibility = if (isHome) View.VISIBLE else View.GONE
            txtHomeCanli.visibility = if (isHome) View.VISIBLE else View.GONE
            txtHomePlay.visibility = if (isHome) View.VISIBLE else View.GONE
            imgBack.visibility = if (isHome) View.GONE else View.VISIBLE
            txtFragmentName.visibility = if (isHome) View.GONE else View.VISIBLE
            // The drawer's directions start from home, so an edge swipe must not open it elsewhere.
            drawerLayout.setDrawerLockMode(if (isHome) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    private fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Closing the drawer after navigating also disables the back callback, through the drawer
     * listener.
     */
    private fun navigateAndCloseDrawer(directions: androidx.navigation.NavDirections) {
        navController.navigate(directions)
        closeDrawer()
    }

    /**
     * Recreates this screen so a theme change shows at once: a new instance starts with a fade in
     * place of the default transition, then this one finishes. The start must not wait: the night
     * mode change recreates this instance at once, which would cancel a delayed start in its
     * lifecycleScope and leave only the finished screen.
     */
    private fun startMainActivityWithAnimation() {
        val intent = Intent(this, MainActivity::class.java)
        val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
        startActivity(intent, options.toBundle())
        finish()
    }
}
