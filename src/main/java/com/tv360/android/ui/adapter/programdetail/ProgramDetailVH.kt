/*
 * Holds one inflated program-detail card and fills it from a Programdetail. It follows the same
 * rules as ProgramDetailAdapter: "360" for a missing programmer, hexCode tinting with black as the
 * fallback, and photo2 loaded behind a progress placeholder. binding is public so the adapter can
 * also write to the views directly.
 */
package com.tv360.android.ui.adapter.programdetail

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemProgramDetailBinding
import com.tv360.android.model.programdetail.Programdetail
import com.tv360.android.utils.downloadUrl
import com.tv360.android.utils.placeHolderProgressBar

class ProgramDetailVH(val binding: ItemProgramDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The click callback comes with each call instead of being stored, so each bind wires the row
     * to the item it was given.
     */
    fun bind(programDetail: Programdetail, onClickListener: (Programdetail) -> Unit) {

        with(binding) {
            txtProgramDetailProgram.text = programDetail.title
            txtProgramDetailProgrammer.text =
                if (programDetail.programmer.isNullOrEmpty()) "360" else programDetail.programmer
            txtProgramDetailDate.text = programDetail.date
            txtProgramDetailContent.text = programDetail.shortContent

            // A null hexCode is drawn black, so a recycled view never keeps the previous colors.
            (programDetail.hexCode ?: "#000000").let {
                try {
                    // If parseColor rejects hexCode, it throws before any view changes, and the
                    // catch sets all three views to black.
                    txtProgramDetailProgram.setTextColor(Color.parseColor(it))
                    cvProgramDetail.strokeColor = Color.parseColor(it)
                    viewProgramDetail.setBackgroundColor(Color.parseColor(it))

                } catch (e: IllegalArgumentException) {
                    cvProgramDetail.strokeColor = Color.BLACK
                    txtProgramDetailProgram.setTextColor(Color.BLACK)
                    viewProgramDetail.setBackgroundColor(Color.BLACK)
                }
            }


            imgProgramDetailProgrammer.downloadUrl(programDetail.photo2,root.context.placeHolderProgressBar())


            root.setOnClickListener {
                onClickListener(programDetail)
            }
        }
    }
}
