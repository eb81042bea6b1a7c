/*
 * Wraps a schedule list into one row of an outer list. The row's own RecyclerView scrolls
 * horizontally, and binding gives it an adapter over the whole list, passing each item click
 * straight through to onItemClick.
 */
package com.tv360.android.ui.adapter.home.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ListScheduleBinding
import com.tv360.android.model.home.YayinAkisi

/**
 * The home schedule strip: a single list_schedule row whose horizontal list holds every schedule
 * item through HomeScheduleAdapter.
 */
class HomeScheduleListAdapter(
    private val scheduleList: List<YayinAkisi>,
    private val onItemClick: (YayinAkisi) -> Unit
) : RecyclerView.Adapter<HomeScheduleListAdapter.HomeScheduleListVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeScheduleListVH {
        val binding = ListScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The layout manager is set once per view holder at creation, so rebinding does not
        // replace it.
        binding.rvHomeStreaming.layoutManager =
            LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return HomeScheduleListVH(binding)
    }

    /**
     * Always one row; an empty schedule list still yields that row with an empty inner list.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: HomeScheduleListVH, position: Int) {
        // A fresh inner adapter is created on every bind, so rebinding resets the horizontal list
        // and its scroll position.
        holder.binding.rvHomeStreaming.adapter = HomeScheduleAdapter(scheduleList, onItemClick)
    }

    class HomeScheduleListVH(val binding: ListScheduleBinding) : RecyclerView.ViewHolder(binding.root)
}
