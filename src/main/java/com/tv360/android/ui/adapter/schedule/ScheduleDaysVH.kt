/*
 * Draws one day tab. Its label is always set, and its stroke colour, text colour and elevation
 * follow isSelected. Both branches set all three properties, so a recycled card never keeps the
 * look of its previous day.
 */
package com.tv360.android.ui.adapter.schedule

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.R
import com.tv360.android.databinding.ItemScheduleDaysBinding

class ScheduleDaysVH(val binding: ItemScheduleDaysBinding):RecyclerView.ViewHolder(binding.root) {
    fun bind(dayStr: String,isSelected: Boolean, onClickListener:(String)->Unit){
       binding.txtScheduleTabDays.text=dayStr
        if (isSelected) {
            // The selected tab uses progress_color for both the stroke and the text.
            binding.root.strokeColor =
                ContextCompat.getColor(binding.root.context, R.color.progress_color)
            binding.txtScheduleTabDays.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.progress_color
                )
            )

            // Only the selected tab is raised, with 4 against 0.
            binding.root.cardElevation = 4f
        } else {
            // Unselected tabs return to border_color for the stroke and text_color for the label.
            binding.root.strokeColor =
                ContextCompat.getColor(binding.root.context, R.color.border_color)
            binding.txtScheduleTabDays.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.text_color
                )
            )
            binding.root.cardElevation = 0F
        }
       // The adapter's callback ignores this argument and reports its own captured day.
       binding.root.setOnClickListener { onClickListener.invoke(dayStr) }
    }
}
