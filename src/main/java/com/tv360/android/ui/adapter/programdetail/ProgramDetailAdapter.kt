/*
 * Shows a list of Programdetail items as cards through ListAdapter, which diffs each submitted
 * list against the previous one on a background thread using ProgramDiffCallback. Each
 * ProgramDetailVH is inflated once. onBindViewHolder writes the item's text, tint and photo
 * straight into the holder's binding, then wires the row's click to onItemClick.
 */
package com.tv360.android.ui.adapter.programdetail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.tv360.android.databinding.ItemProgramDetailBinding
import com.tv360.android.model.programdetail.Programdetail
import com.tv360.android.utils.downloadUrl
import com.tv360.android.utils.placeHolderProgressBar

class ProgramDetailAdapter (
    private val onItemClick: (programdetail: Programdetail) -> Unit
) : ListAdapter<Programdetail, ProgramDetailVH>(ProgramDiffCallback) {

    /**
     * attachToRoot is false because RecyclerView adds the row itself. The parent is still passed
     * so the row's layout params come from it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramDetailVH {
        return ProgramDetailVH(
            ItemProgramDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ProgramDetailVH, position: Int) {
        val programDetail = getItem(position)

        with(holder.binding) {
            txtProgramDetailProgram.text = programDetail.title
            // isNullOrEmpty catches both null and an empty string, so either one shows "360".
            txtProgramDetailProgrammer.text =
                if (programDetail.programmer.isNullOrEmpty()) "360" else programDetail.programmer
            txtProgramDetailDate.text = programDetail.date
            txtProgramDetailContent.text = programDetail.shortContent
            // One hexCode tints the title, card stroke and divider view together; a null hexCode
            // tints them black, so a recycled row never keeps the previous colors.
            (programDetail.hexCode ?: "#000000").let {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                // such as "#12". The first call throws before any view is changed, so the catch
                // paints all three views black.
                try {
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


            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not the one it held before.
            root.setOnClickListener {
                onItemClick(programDetail)
            }

        }

    }

    object ProgramDiffCallback : DiffUtil.ItemCallback<Programdetail>() {

        override fun areItemsTheSame(
            oldItem: Programdetail,
            newItem: Programdetail
        ): Boolean {
            // A matching id means the same row, so a changed title updates that row instead of
            // removing it and inserting a new one.
            return oldItem.id == newItem.id

        }

        override fun areContentsTheSame(
            oldItem: Programdetail,
            newItem: Programdetail

        ): Boolean {
            // Once two items are matched, equality decides whether the row needs rebinding.
            return oldItem == newItem
        }
    }
}
