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
     * Same rendering as ProgramDetailAdapter.onBindViewHolder, but the click callback is passed on
     * each call instead of being held by an adapter.
     */
    fun bind(programList: Programdetail, onClickListener: (Programdetail) -> Unit) {

        with(binding) {
            txtProgramDetailProgram.text = programList.title
            txtProgramDetailProgrammer.text =
                if (programList.programmer.isNullOrEmpty()) "360" else programList.programmer
            txtProgramDetailDate.text = programList.date
            txtProgramDetailContent.text = programList.shortContent

            // A null hexCode is drawn black, so a recycled view never keeps the previous colors.
            (programList.hexCode ?: "#000000").let {
                try {
                    txtProgramDetailProgram.setTextColor(Color.parseColor(it))
                    cvProgramDetail.strokeColor = Color.parseColor(it)
                    viewProgramDetail.setBackgroundColor(Color.parseColor(it))

                } catch (igException: IllegalArgumentException) {
                    cvProgramDetail.strokeColor = Color.parseColor("#000000")
                    txtProgramDetailProgram.setTextColor(Color.parseColor("#000000"))
                    viewProgramDetail.setBackgroundColor(Color.parseColor("#000000"))
                }
            }


            imgProgramDetailProgrammer.downloadUrl(programList.photo2,root.context.placeHolderProgressBar())


            root.setOnClickListener {
                onClickListener(programList)
            }
        }
    }
}
