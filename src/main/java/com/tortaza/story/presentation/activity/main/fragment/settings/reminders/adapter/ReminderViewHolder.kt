/*
 * Fills one reminder row: it shows the time and the day string, both formatted by TimeHelper, and
 * wires the row's edit and delete buttons to the ReminderListener. RemindersAdapter creates these
 * holders and calls bindView for each position as rows come into view.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.ReminderListener
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.RemindersListFragment
import com.tortaza.story.presentation.databinding.ItemReminderBinding
import com.tortaza.story.presentation.utils.TimeHelper

class ReminderViewHolder(
    private val binding : ItemReminderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(reminder : ReminderData , listener: ReminderListener) {
        // set time
        binding.tvTime.text = TimeHelper.toTimeString(reminder.hour , reminder.minute)
        // set edit btn
        binding.btEdit.setOnClickListener {
            // Edit only asks the listener to open this reminder; ReminderFragment reports the
            // saved change later with the DONE status.
            listener.update(reminder , RemindersListFragment.UpdateStatus.OPEN)
        }
        // set delete btn
        binding.btDelete.setOnClickListener {
            listener.delete(reminder)
        }
        // set days
        binding.tvDays.text =  TimeHelper.getDaysString(reminder.days)
    }

}
