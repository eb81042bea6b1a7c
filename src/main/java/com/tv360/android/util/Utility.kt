package com.tv360.android.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object Utility {

    /**
     * Logs a screen view, with the same name used as both the screen name and the screen class.
     */
    fun sendLogEvent(context: Context, screenName: String) {
        val bundle = Bundle().apply {
            this.putString("screen_name", screenName)
            this.putString("screen_class", screenName)
        }
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle)
    }

    /**
     * Looks a drawable up by its name at runtime and returns 0 when no resource with that name
     * exists.
     */
    fun imageLocationToDrawableId(context: Context, imageName : String): Int {
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName())

    }

}
