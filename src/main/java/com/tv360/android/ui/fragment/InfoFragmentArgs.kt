/*
 * Rebuilds the info screen's argument from a navigation Bundle, failing with
 * IllegalArgumentException when "type" is absent or null.
 */
package com.tv360.android.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import com.tv360.android.model.info.InfoType
import java.lang.IllegalArgumentException
import kotlin.Suppress
import kotlin.jvm.JvmStatic

public data class InfoFragmentArgs(
  public val type: InfoType,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): InfoFragmentArgs {
      // Sets the class loader before reading so the stored Serializable can be rebuilt with the
      // app's classes; a stored value of another type makes the cast throw ClassCastException.
      bundle.setClassLoader(InfoFragmentArgs::class.java.classLoader)
      val __type : InfoType?
      if (bundle.containsKey("type")) {
        __type = bundle.get("type") as InfoType?
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return InfoFragmentArgs(__type)
    }
  }
}
