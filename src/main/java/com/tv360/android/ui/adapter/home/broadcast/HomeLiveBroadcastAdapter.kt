/*
 * Supplies a list with exactly one row, a live-stream player for the URL given at construction.
 * Each bind connects the holder to the playback service, and recycling releases that connection.
 */
package com.tv360.android.ui.adapter.home.broadcast

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemLiveStreamBinding

class HomeLiveBroadcastAdapter(
    private val liveUrl: String
) : RecyclerView.Adapter<HomeLiveBroadcastVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLiveBroadcastVH {
        val binding = ItemLiveStreamBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeLiveBroadcastVH(binding)
    }

    override fun onBindViewHolder(holder: HomeLiveBroadcastVH, position: Int) {
        holder.bind(liveUrl)
    }

    override fun onViewRecycled(holder: HomeLiveBroadcastVH) {
        super.onViewRecycled(holder)
        // Releasing here keeps a scrolled-off row from holding its service connection.
        holder.releasePlayer()
    }

    override fun getItemCount(): Int = 1
}
