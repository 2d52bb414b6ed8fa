/*
 * Backs the reminders RecyclerView with a plain list, inflating one ReminderViewHolder per row
 * from the item layout and handing every bind the listener received at construction.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.ReminderListener
import com.tortaza.story.presentation.databinding.ItemReminderBinding

class RemindersAdapter(
    private val listener : ReminderListener
) : RecyclerView.Adapter<ReminderViewHolder>() {


    var list = listOf<ReminderData>()

    /**
     * Replaces the whole list and redraws every row, because no per-item change is worked out;
     * call it on the main thread, as RecyclerView requires.
     */
    fun updateData(list : List<ReminderData>) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val binding = ItemReminderBinding.inflate(LayoutInflater.from(parent.context) , parent , false)
        return ReminderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        holder.bindView(list[position] , listener)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
