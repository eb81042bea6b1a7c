/*
 * Fills one schedule row from a YayinAkisi and dims and shrinks every entry not flagged active, so
 * active entries stand out. Each bind rewrites the text, the image, the alpha and scale, and the
 * click target, so a recycled row keeps nothing from its previous item.
 */
package com.tv360.android.ui.adapter.home.schedule

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.tv360.android.databinding.ItemScheduleBinding
import com.tv360.android.model.home.YayinAkisi
import com.tv360.android.utils.downloadUrl
import com.tv360.android.utils.placeHolderProgressBar

class HomeScheduleVH(val binding: ItemScheduleBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(scheduleItem: YayinAkisi, onClickListener: (YayinAkisi) -> Unit) {
        binding.txtHomeScheduleDate.text = scheduleItem.date
        binding.txtHomeScheduleProgram.text = scheduleItem.program
        // A null or empty programmer shows "360" instead.
        binding.txtHomeScheduleProgrammer.text = if (!scheduleItem.programmer.isNullOrEmpty()) scheduleItem.programmer else "360"
        binding.imgHomeScheduleProgrammer.downloadUrl(
            scheduleItem.photo2,
            binding.root.context.placeHolderProgressBar()
        )
        // A null isActive counts as inactive; for example, null gives an alpha of 0.35 and a scale
        // of 92%.
        if (scheduleItem.isActive == true ) {
            binding.root.alpha = 1f
            binding.root.scaleX = 1f
            binding.root.scaleY = 1f
        } else {
            binding.root.alpha = 0.35f
            binding.root.scaleX = 0.92f
            binding.root.scaleY = 0.92f
        }
        binding.root.setOnClickListener {
            onClickListener.invoke(scheduleItem)
        }
    }
}
