package com.tv360.android.app

import androidx.lifecycle.ProcessLifecycleOwner
import com.tv360.android.helper.AppLifecycleLogger
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

// Uygulama sınıfı: Hilt grafiğinin kökü
@HiltAndroidApp
class Tv360App : Hilt_Tv360App() {

    @Inject
    lateinit var lifecycleLogger: AppLifecycleLogger

    override fun onCreate() {
        // Must come first: it runs injection, and reading the lateinit lifecycleLogger before that
        // throws.
        super.onCreate()
        // Tüm sürecin ön plan / arka plan geçişleri loglanır
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleLogger)
    }
}
