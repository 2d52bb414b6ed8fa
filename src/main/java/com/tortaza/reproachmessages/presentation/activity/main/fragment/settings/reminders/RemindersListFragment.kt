/*
 * Shows all stored reminders in a list and keeps device alarms in step with them. The fragment is
 * the ReminderListener for both the adapter and the reminder dialog, so every create, update or
 * delete arrives here. Each change first updates alarms through AlarmHelper, then sends an intent
 * to RemindersListViewModel. The view model then pushes the new list back through
 * allRemindersLiveData into the adapter.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.tortaza.reproachmessages.databinding.FragmentRemindersListBinding
import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.adapter.RemindersAdapter
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder.ReminderFragment
import com.tortaza.reproachmessages.presentation.utils.AlarmHelper
import com.tortaza.reproachmessages.presentation.utils.ColorHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemindersListFragment :
    BaseFragment<FragmentRemindersListBinding>(),
    View.OnClickListener, ReminderListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRemindersListBinding
        get() = FragmentRemindersListBinding::inflate

    private val remindersListVM by viewModels<RemindersListViewModel>()
    /**
     * Built once per fragment instance with this fragment as its listener, then attached to the
     * RecyclerView again in setup.
     */
    private val adapter = RemindersAdapter(this)

    override fun preSetup() {}

    override fun setup() {
        binding.fab.apply {
            setOnClickListener(this@RemindersListFragment)
            backgroundTintList = ColorHelper.getColorStateList(requireContext(), remindersListVM.themeColor)
        }
        binding.rvReminders.adapter = adapter
        // Observing before LoadAllReminders is sent means the loaded list reaches the adapter;
        // null emissions are ignored and leave the old rows.
        remindersListVM.allRemindersLiveData.observe(viewLifecycleOwner) { reminders ->
            reminders?.let {
                adapter.updateData(it)
            }
        }
        binding.swActivateReminders.setOnCheckedChangeListener { _, isChecked ->
            remindersListVM.onTriggerEvent(RemindersListIntent.SetActivatedReminders(isChecked))
        }
        // The change listener is attached first, so if the stored value differs from the switch's
        // current state, setting it here sends SetActivatedReminders with that stored value.
        binding.swActivateReminders.isChecked = remindersListVM.activatedReminders
        remindersListVM.onTriggerEvent(RemindersListIntent.LoadAllReminders)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.fab -> {
                // A null reminder opens the dialog to create a new one; its result returns through
                // create.
                ReminderFragment(null ,this).show(childFragmentManager, "reminder")
            }
        }
    }

    override fun create(reminder: ReminderData) {
        AlarmHelper.scheduleAlarmsForReminder(requireContext(), reminder)
        remindersListVM.onTriggerEvent(RemindersListIntent.CreateReminder(reminder))
    }

    /**
     * OPEN only shows the dialog for an existing reminder; the alarm and store changes happen
     * later, when the dialog reports DONE.
     */
    override fun update(reminder: ReminderData, status: UpdateStatus) {
        when (status) {
            UpdateStatus.OPEN -> {
                ReminderFragment(reminder,this).show(childFragmentManager,"floor")
            }
            UpdateStatus.DONE -> {
                AlarmHelper.updateAlarmsForReminder(requireContext(), reminder)
                remindersListVM.onTriggerEvent(RemindersListIntent.UpdateReminder(reminder))
            }
        }
    }

    override fun delete(reminder: ReminderData) {
        AlarmHelper.removeAlarmsForReminder(requireContext(), reminder)
        remindersListVM.onTriggerEvent(RemindersListIntent.DeleteReminder(reminder))
    }

    enum class UpdateStatus {
        OPEN, DONE
    }

}
