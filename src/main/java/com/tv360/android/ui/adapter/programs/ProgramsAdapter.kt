/*
 * Binds a fixed list of DataX programs into a RecyclerView, inflating one row binding per holder
 * and letting ProgramsVH fill it. Row clicks come back through the holder's callback and are
 * forwarded to onItemClick with the item bound at that position.
 */
package com.tv360.android.ui.adapter.programs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemProgramsBinding
import com.tv360.android.model.programs.DataX

class ProgramsAdapter(
    private val programList: List<DataX>,
    private val onItemClick: (DataX) -> Unit,
) : RecyclerView.Adapter<ProgramsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramsVH {
        val binding =
            ItemProgramsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramsVH(binding)
    }

    override fun getItemCount(): Int = programList.size

    override fun onBindViewHolder(holder: ProgramsVH, position: Int) {
        val program=programList[position]
        // The lambda ignores its argument and uses the captured program, so the click reports the
        // item from bind time.
        holder.bind(program = program, onClickListener = {
            onItemClick.invoke(program)
        })
    }
}
