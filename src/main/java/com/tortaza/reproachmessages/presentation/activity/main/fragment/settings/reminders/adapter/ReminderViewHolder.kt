/*
 * Binds one reminder row: it shows the reminder's time and day list through TimeHelper and passes
 * the edit and delete taps to the listener.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortaza.reproachmessages.databinding.ItemReminderBinding
import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.ReminderListener
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.RemindersListFragment
import com.tortaza.reproachmessages.presentation.utils.TimeHelper

class ReminderViewHolder(private val binding: ItemReminderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Click handlers are set again on every bind, so a recycled holder reports the reminder it now
     * shows. Edit sends status OPEN, while the dialog reports DONE after saving.
     */
    fun bindView(reminder: ReminderData, listener: ReminderListener) {
        binding.tvTime.text = TimeHelper.toTimeString(reminder.hour, reminder.minute)
        binding.btEdit.setOnClickListener {
            listener.update(reminder, RemindersListFragment.UpdateStatus.OPEN)
        }
        binding.btDelete.setOnClickListener {
            listener.delete(reminder)
        }
        binding.tvDays.text = TimeHelper.getDaysString(reminder.days)
    }
}
