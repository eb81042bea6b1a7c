/*
 * Fills one program row with the title, the programmer name and the photo2 image, which loads with
 * a progress placeholder.
 */
package com.tv360.android.ui.adapter.programs

import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemProgramsBinding
import com.tv360.android.model.programs.DataX
import com.tv360.android.utils.downloadUrl
import com.tv360.android.utils.placeHolderProgressBar

class ProgramsVH(val binding:ItemProgramsBinding):RecyclerView.ViewHolder(binding.root) {
    fun bind(program: DataX,onClickListener:(DataX)->Unit){
      binding.txtHomeScheduleProgram.text=program.title
      // A null or empty programmer shows "360".
      binding.txtHomeScheduleProgrammer.text=if(program.programmer.isNullOrEmpty()){"360"}else{program.programmer}
      binding.imgProgramsProgrammer.downloadUrl(program.photo2, binding.root.context.placeHolderProgressBar())
      // The listener is replaced on every bind, so a recycled row never reports its previous item.
      binding.root.setOnClickListener { onClickListener.invoke(program) }
    }
}
