/*
 * Builds the NavDirections that HomeFragment navigates with. Companion functions wrap their
 * arguments in private data classes, whose action id and argument Bundle the navigation controller
 * reads. The two actions without arguments use ActionOnlyNavDirections. Each Bundle key must match
 * what its destination parses, as "type" matches InfoFragmentArgs.fromBundle.
 */
package com.tv360.android.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tv360.android.R
import com.tv360.android.model.info.InfoType
import java.io.Serializable
import kotlin.Int
import kotlin.String

public class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToDetailFragment(
    public val programId: Int,
    public val programName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_detailFragment

    /**
     * A new Bundle is built on each read, so changes to a returned Bundle never reach the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("programId", this.programId)
        result.putString("programName", this.programName)
        return result
      }
  }

  private data class ActionHomeFragmentToInfoFragment(
    public val type: InfoType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_infoFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored as a Serializable, which the destination reads back with bundle.get and a cast to
        // InfoType.
        result.putSerializable("type", this.type as Serializable)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToDetailFragment(programId: Int, programName: String):
        NavDirections = ActionHomeFragmentToDetailFragment(programId, programName)

    public fun actionHomeFragmentToInfoFragment(type: InfoType): NavDirections =
        ActionHomeFragmentToInfoFragment(type)

    public fun actionHomeFragmentToProgramsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_programsFragment)

    public fun actionHomeFragmentToScheduleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_scheduleFragment)
  }
}
