/*
 * Shows pages of Program items from PagingData, where getItem may return null for a slot whose
 * page has not loaded yet. ProgramDetailPagingHolder is an inner class so that bind can call the
 * adapter's onItemClick. ProgramComparator lets the differ match programs across page loads by
 * dateTime.
 */
package com.tv360.android.ui.adapter.programdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemProgramVideoBinding
import com.tv360.android.model.programdetail.Program
import com.tv360.android.model.programdetail.displayDate
import com.tv360.android.model.programdetail.displayTitle
import com.tv360.android.utils.downloadUrl
import com.tv360.android.utils.placeHolderProgressBar

class ProgramDetailPagingAdapter(
    private val onItemClick: (program: Program) -> Unit
) : PagingDataAdapter<Program, ProgramDetailPagingAdapter.ProgramDetailPagingHolder>(ProgramComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramDetailPagingHolder {
        return ProgramDetailPagingHolder(
            ItemProgramVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProgramDetailPagingHolder, position: Int) {
        val current = getItem(position)
        // A null placeholder is skipped here. The holder is bound when the loaded item replaces
        // it.
        current?.let {
            holder.bind(it)
        }
    }

    inner class ProgramDetailPagingHolder (
        private val binding: ItemProgramVideoBinding
    ) : RecyclerView.ViewHolder(binding.root){
        fun bind(program: Program){
            with(binding) {
                txtVideoProgram.text = program.displayTitle
                txtVideoDate.text = program.displayDate
                imgVideo.downloadUrl(program.photo,binding.imgVideo.context.placeHolderProgressBar())
                // The listener is replaced on every bind, so a recycled holder reports the program
                // it now shows.
                root.setOnClickListener{
                    onItemClick(program)
                }
            }

        }
    }

    companion object ProgramComparator : DiffUtil.ItemCallback<Program>() {
        // Programs are identified by their air time.
        override fun areItemsTheSame(oldItem: Program, newItem: Program): Boolean {
            // Two programs with equal dateTime count as one row, so a changed title at the same
            // time updates that row.
            return oldItem.dateTime == newItem.dateTime
        }

        override fun areContentsTheSame(oldItem: Program, newItem: Program): Boolean {
            // For a matched pair, equality decides whether the row is rebound.
            return  oldItem == newItem
        }
    }



}
