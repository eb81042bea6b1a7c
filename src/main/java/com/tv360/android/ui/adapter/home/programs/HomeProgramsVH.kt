/*
 * Fills one programme card from a Program: the date, the title, a programmer label with a
 * fallback, an image loaded behind a progress placeholder, and a text and stroke colour taken from
 * the item's hex code. Every field, and the click target, is set again on each bind, so a recycled
 * card always reports the item it currently shows.
 */
package com.tv360.android.ui.adapter.home.programs

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemHomeProgramsBinding
import com.tv360.android.model.home.Program
import com.tv360.android.utils.downloadUrl
import com.tv360.android.utils.placeHolderProgressBar

class HomeProgramsVH(val binding: ItemHomeProgramsBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(program: Program, onClickListener: (Program) -> Unit) {
        binding.txtHomeProgramsDate.text = program.startDate
        binding.txtHomeProgramsProgram.text = program.program
        // Both a null and an empty programmer string fall back to the literal "360".
        binding.txtHomeProgramsProgrammer.text = if (!program.programmer.isNullOrEmpty()) program.programmer else "360"
        binding.imgHomeProgramsProgrammer.downloadUrl(
            program.photo2,
            binding.root.context.placeHolderProgressBar()
        )
        // The start-date card is hidden on every bind, whatever startDate holds.
        binding.cvStartDate.visibility = View.GONE


        // A null hexCode is drawn black, so a recycled view never keeps the previous item's
        // colours.
        (program.hexCode ?: "#000000").let { hex ->
            try {
                binding.txtHomeProgramsProgram.setTextColor(Color.parseColor(hex))
                binding.cvHomePrograms.strokeColor = Color.parseColor(hex)
            } catch (exception: IllegalArgumentException) {
                binding.cvHomePrograms.strokeColor = Color.BLACK
                binding.txtHomeProgramsProgram.setTextColor(Color.BLACK)
            }
        }

        binding.root.setOnClickListener {
            onClickListener.invoke(program)
        }
    }
}
