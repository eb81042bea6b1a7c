/*
 * Shows day labels as a single-choice strip. The highlighted index is kept in selectedPosition,
 * and each holder is told whether it is the selected one. A click moves the selection, redraws the
 * old and new rows, and then reports the day string.
 */
package com.tv360.android.ui.adapter.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemScheduleDaysBinding

class ScheduleDaysAdapter(
    private val days: List<String>,
    initialSelectedIndex: Int = 0,
    private val onItemClick: (String) -> Unit,
) : RecyclerView.Adapter<ScheduleDaysVH>() {

    /**
     * This value is not range-checked. If it falls outside days, no tab is highlighted until the
     * first click.
     */
    private var selectedPosition = initialSelectedIndex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleDaysVH {
        val binding = ItemScheduleDaysBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduleDaysVH(binding)
    }

    override fun getItemCount(): Int = days.size

    override fun onBindViewHolder(holder: ScheduleDaysVH, position: Int) {
        val day = days[position]
        holder.bind(dayStr = day, isSelected = position == selectedPosition) {
            val previous = selectedPosition
            // The holder's current position is read rather than the captured position, because the
            // row may have moved since it was bound.
            val clicked = holder.bindingAdapterPosition
            // NO_POSITION means the holder is detached or pending layout, so the click is dropped
            // and the selection kept.
            if (clicked != RecyclerView.NO_POSITION) {
                selectedPosition = clicked
                notifyItemChanged(previous) // уснуть старый
                notifyItemChanged(selectedPosition) // зажечь новый
                // The day is the one captured at bind time, and it is reported after both redraws
                // are requested.
                onItemClick.invoke(day)
            }
        }
    }
}
