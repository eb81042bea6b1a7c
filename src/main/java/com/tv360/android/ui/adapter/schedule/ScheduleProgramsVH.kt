/*
 * Fills one schedule row with its start time, title, programmer and image. A colour taken from
 * hexCode is applied to the start-time card, the title text and the outer card stroke, with black
 * used when the code is missing.
 */
package com.tv360.android.ui.adapter.schedule

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemHomeProgramsBinding
import com.tv360.android.model.schedule.DayOfStream
import com.tv360.android.utils.downloadUrl
import com.tv360.android.utils.placeHolderProgressBar

class ScheduleProgramsVH(val binding: ItemHomeProgramsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(program: DayOfStream, onClickListener: (DayOfStream) -> Unit) {
        binding.txtStartDate.text = program.startTime
        binding.txtHomeProgramsProgram.text = program.title
        binding.txtHomeProgramsProgrammer.text =
            program.programmer?.takeIf { it.isNotEmpty() } ?: "360"

        binding.imgHomeProgramsProgrammer.downloadUrl(
            program.photo2,
            binding.root.context.placeHolderProgressBar()
        )

        // Visibility is set on every bind, so a recycled row always shows the start-time card.
        binding.cvStartDate.visibility = View.VISIBLE

        // A null hexCode is drawn black, so a recycled view never keeps the colors of its
        // previous item.
        (program.hexCode ?: "#000000").let { hex ->
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000"
                // paints all three parts red. Other text throws IllegalArgumentException.
                binding.cvStartDate.setCardBackgroundColor(Color.parseColor(hex))
                binding.txtHomeProgramsProgram.setTextColor(Color.parseColor(hex))
                binding.cvHomePrograms.strokeColor = Color.parseColor(hex)
            } catch (e: IllegalArgumentException) {
                // When parsing fails, the stroke and the title text fall back to black.
                binding.cvHomePrograms.strokeColor = Color.BLACK
                binding.txtHomeProgramsProgram.setTextColor(Color.BLACK)
            }
        }

        binding.root.setOnClickListener { onClickListener(program) }
    }
}
