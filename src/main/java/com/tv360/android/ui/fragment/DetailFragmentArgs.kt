/*
 * Reads DetailFragment's navigation arguments from a Bundle into a typed value. Both keys are
 * required, and a missing key or a null program name throws IllegalArgumentException instead of
 * producing defaults.
 */
package com.tv360.android.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.Int
import kotlin.String
import kotlin.jvm.JvmStatic

public data class DetailFragmentArgs(
  public val programId: Int,
  public val programName: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read from it.
      bundle.setClassLoader(DetailFragmentArgs::class.java.classLoader)
      val __programId : Int
      if (bundle.containsKey("programId")) {
        // containsKey is checked first because getInt returns 0 for an absent key, which would
        // pass silently.
        __programId = bundle.getInt("programId")
      } else {
        throw IllegalArgumentException("Required argument \"programId\" is missing and does not have an android:defaultValue")
      }
      val __programName : String?
      if (bundle.containsKey("programName")) {
        __programName = bundle.getString("programName")
        // A key present but mapped to null is refused as well, so programName is never null.
        if (__programName == null) {
          throw IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"programName\" is missing and does not have an android:defaultValue")
      }
      return DetailFragmentArgs(__programId, __programName)
    }
  }
}
