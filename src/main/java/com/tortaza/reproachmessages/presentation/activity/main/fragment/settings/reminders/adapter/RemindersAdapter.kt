/*
 * Supplies reminder rows to a RecyclerView: it holds the current list, inflates one
 * ItemReminderBinding per holder, and on each bind passes the row's reminder and the shared
 * listener to ReminderViewHolder.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortaza.reproachmessages.databinding.ItemReminderBinding
import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.ReminderListener

class RemindersAdapter(private val listener: ReminderListener) :
    RecyclerView.Adapter<ReminderViewHolder>() {
    var list: List<ReminderData> = emptyList()

    /**
     * Replaces the list and redraws every row. Assigning list directly skips the notify, so the
     * view keeps showing the old rows until something else refreshes it.
     */
    fun updateData(list: List<ReminderData>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        return ReminderViewHolder(
            ItemReminderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        holder.bindView(list[position], listener)
    }

    override fun getItemCount(): Int = list.size

}
