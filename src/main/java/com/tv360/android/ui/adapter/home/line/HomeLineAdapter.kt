/*
 * Shows exactly one row inflated from item_purple_line and never changes it. It holds no data, so
 * the row's look comes entirely from the layout.
 */
package com.tv360.android.ui.adapter.home.line

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemPurpleLineBinding

/**
 * One item_purple_line row, placed at the bottom of a list by BaseFragment.ensurePurpleLineAtBottom.
 */
class HomeLineAdapter : RecyclerView.Adapter<HomeLineAdapter.HomeLineVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLineVH {
        val binding = ItemPurpleLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeLineVH(binding)
    }

    /**
     * Fixed at one, so the line appears once no matter what list it is joined to.
     */
    override fun getItemCount(): Int = 1

    /**
     * Nothing to bind: the row shows only what the layout defines.
     */
    override fun onBindViewHolder(holder: HomeLineVH, position: Int) = Unit

    class HomeLineVH(binding: ItemPurpleLineBinding) : RecyclerView.ViewHolder(binding.root)
}
