/*
 * Feeds a fixed list of Program items to a RecyclerView; each bound row receives its item and the
 * shared click callback through HomeProgramsVH.bind, which fills the views and wires the tap.
 */
package com.tv360.android.ui.adapter.home.programs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemHomeProgramsBinding
import com.tv360.android.model.home.Program

class HomeProgramsAdapter(
    private val programList: List<Program>,
    private val onItemClick: (Program) -> Unit
) :
    RecyclerView.Adapter<HomeProgramsVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeProgramsVH {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        val binding = ItemHomeProgramsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeProgramsVH(binding)
    }

    override fun getItemCount(): Int = programList.size

    override fun onBindViewHolder(holder: HomeProgramsVH, position: Int) {
        holder.bind(programList[position], onItemClick)
    }
}
