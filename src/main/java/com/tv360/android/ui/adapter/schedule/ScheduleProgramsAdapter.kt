/*
 * Lists a day's DayOfStream entries, giving one ScheduleProgramsVH per item and forwarding each
 * click with the item bound at that position. Unlike ProgramsAdapter, the list is replaceable
 * through updateData.
 */
package com.tv360.android.ui.adapter.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemHomeProgramsBinding
import com.tv360.android.model.schedule.DayOfStream

class ScheduleProgramsAdapter(
    private var programList: List<DayOfStream>,
    private val onItemClick: (DayOfStream) -> Unit,
) : RecyclerView.Adapter<ScheduleProgramsVH>() {
    /**
     * The list reference is swapped and every row is rebound, with no diffing, so no item
     * animations run.
     */
    fun updateData(newList: List<DayOfStream>) {
        programList = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleProgramsVH {
        val binding = ItemHomeProgramsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleProgramsVH(binding)
    }

    override fun getItemCount(): Int = programList.size

    override fun onBindViewHolder(holder: ScheduleProgramsVH, position: Int) {
        val program = programList[position]
        // The click reports the captured program, not the holder's argument.
        holder.bind(program = program, onClickListener = {
            onItemClick.invoke(program)
        })
    }
}
