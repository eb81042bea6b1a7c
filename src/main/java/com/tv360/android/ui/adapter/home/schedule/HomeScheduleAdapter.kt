/*
 * Feeds a fixed list of YayinAkisi schedule entries to a RecyclerView, building one
 * ItemScheduleBinding row per view holder and passing each bind, with the shared click callback,
 * to HomeScheduleVH.
 */
package com.tv360.android.ui.adapter.home.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemScheduleBinding
import com.tv360.android.model.home.YayinAkisi

class HomeScheduleAdapter(private val scheduleList: List<YayinAkisi>, private val onItemClick: (YayinAkisi) -> Unit) :
    RecyclerView.Adapter<HomeScheduleVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeScheduleVH {
        val binding = ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeScheduleVH(binding)
    }

    override fun getItemCount(): Int = scheduleList.size

    override fun onBindViewHolder(holder: HomeScheduleVH, position: Int) {
        // The position indexes the list directly, so it must stay below getItemCount.
        holder.bind(scheduleList[position], onItemClick)
    }
}
