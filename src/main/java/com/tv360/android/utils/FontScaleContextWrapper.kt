package com.tv360.android.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

/**
 * A context whose configuration carries a fixed font scale, whatever the system setting is.
 */
class FontScaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, scale: Float): ContextWrapper {
            // The copy leaves the base context's configuration untouched. Only the returned
            // context uses the new scale.
            val configuration = Configuration(context.resources.configuration)
            configuration.fontScale = scale
            return FontScaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
