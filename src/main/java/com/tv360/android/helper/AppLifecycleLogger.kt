/*
 * Reports app foreground and background transitions to LogUseCase as a lifecycle observer. onStart
 * sends true and onStop sends false, each from its own coroutine on the IO dispatcher. The create,
 * destroy, pause and resume callbacks just defer to the default implementation.
 */
package com.tv360.android.helper

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tv360.android.usecase.LogUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppLifecycleLogger @Inject constructor(
    private val logUseCase: LogUseCase,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        // A new scope is made per call, so the send is not tied to the owner's lifecycle, and a
        // quick stop-start pair may finish in either order.
        CoroutineScope(Dispatchers.IO).launch {
            logUseCase.sendLog(true)
            Log.d("AppLifecycleLogger", "App in foreground")
        }
    }

    override fun onStop(owner: LifecycleOwner) {

        CoroutineScope(Dispatchers.IO).launch {
            logUseCase.sendLog(false)
            Log.d("AppLifecycleLogger", "App in background")
        }
    }
}
