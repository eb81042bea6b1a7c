package com.tv360.android.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tv360.android.R
import kotlin.Int
import kotlin.String

/**
 * The constructor is private, so directions come only from the companion.
 */
public class ScheduleFragmentDirections private constructor() {
  private data class ActionScheduleFragmentToDetailFragment(
    public val programId: Int,
    public val programName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scheduleFragment_to_detailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys must match the argument names the detail destination reads.
        result.putInt("programId", this.programId)
        result.putString("programName", this.programName)
        return result
      }
  }

  public companion object {
    public fun actionScheduleFragmentToDetailFragment(programId: Int, programName: String):
        NavDirections = ActionScheduleFragmentToDetailFragment(programId, programName)
  }
}
