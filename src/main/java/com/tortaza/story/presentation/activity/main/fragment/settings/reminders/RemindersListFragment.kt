/*
 * Shows the stored reminders in a list and sends every change to the view model as an intent,
 * while keeping the device alarms in step through AlarmHelper. setup wires the add button, the
 * adapter and the activation switch, and then asks the view model to load all reminders. Each list
 * that is emitted refills the adapter and calls AlarmHelper for every reminder in it. The fragment
 * passes itself as ReminderListener to the adapter and to each ReminderFragment dialog, so edits
 * come back through create, update and delete. Update and delete change the alarms before the
 * intent is sent.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.adapter.RemindersAdapter
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder.ReminderFragment
import com.tortaza.story.presentation.appstructure.BaseView
import com.tortaza.story.presentation.databinding.FragmentRemindersListBinding
import com.tortaza.story.presentation.utils.AlarmHelper
import com.tortaza.story.presentation.utils.ColorHelper

@AndroidEntryPoint(BaseView::class)
class RemindersListFragment : Hilt_RemindersListFragment<FragmentRemindersListBinding>(), View.OnClickListener, ReminderListener {

    private val remindersListVM: RemindersListViewModel by viewModels()

    /**
     * Built once per fragment instance with this fragment as its listener, so its callbacks arrive
     * at create, update and delete below.
     */
    private val adapter = RemindersAdapter(this)

    override fun preSetup() {
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRemindersListBinding
        get() = FragmentRemindersListBinding::inflate

    override fun setup() {
        binding.fab.setOnClickListener(this)
        // The button tint comes from the theme color stored behind the view model, not from the
        // layout.
        binding.fab.backgroundTintList = ColorHelper.getColorStateList(requireContext(), remindersListVM.getThemeColor())
        binding.rvReminders.adapter = adapter
        // Observed with the view lifecycle so updates stop when the view is destroyed; a null
        // emission leaves the current list untouched. The stored reminders carry their ids, which
        // key their alarms, so the alarms are set from here.
        remindersListVM.allRemindersLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                adapter.updateData(it)
                it.forEach { reminder -> AlarmHelper.updateAlarmsForReminder(requireContext(), reminder) }
            }
        }
        // The listener is attached before the saved state is restored below, so restoring a true
        // value also sends SetActivatedReminders(true) to the view model.
        binding.swActivateReminders.setOnCheckedChangeListener { buttonView, isChecked ->
            remindersListVM.onTriggerEvent(RemindersListIntent.SetActivatedReminders(isChecked))
        }
        binding.swActivateReminders.isChecked = remindersListVM.getActivatedReminders()

        // This is sent after the observer is attached, and the loaded list arrives through
        // allRemindersLiveData above.
        remindersListVM.onTriggerEvent(RemindersListIntent.LoadAllReminders)
    }

    // -----------------------------
    // -----    Click Events   -----
    // -----------------------------

    override fun onClick(v: View) {
        // Views are matched against the binding's views, and any view other than the button is
        // ignored.
        when (v) {
            binding.fab -> {
                // The dialog opens with no reminder and with this fragment as listener, and it is
                // shown in the child fragment manager.
                ReminderFragment(null, this).show(childFragmentManager, "reminder")
            }
        }
    }

    // -----------------------------------
    // -----   Reminders Interface   -----
    // -----------------------------------

    override fun create(reminder: ReminderData) {
        // A new reminder has id 0 until it is stored; its alarms are set once the list reloads it.
        remindersListVM.onTriggerEvent(RemindersListIntent.CreateReminder(reminder))
    }

    override fun update(reminder: ReminderData, status: UpdateStatus) {
        when (status) {
            // OPEN shows the editor for an existing reminder, and the edited result comes back
            // here as DONE.
            UpdateStatus.OPEN -> ReminderFragment(reminder, this).show(childFragmentManager, "floor")
            UpdateStatus.DONE -> {
                // Alarms are updated before the intent, using the id the stored reminder already
                // has.
                AlarmHelper.updateAlarmsForReminder(requireContext(), reminder)
                remindersListVM.onTriggerEvent(RemindersListIntent.UpdateReminder(reminder))
            }
        }
    }

    override fun delete(reminder: ReminderData) {
        // Alarms are removed first, while the reminder's data is still at hand for AlarmHelper.
        AlarmHelper.removeAlarmsForReminder(requireContext(), reminder)
        remindersListVM.onTriggerEvent(RemindersListIntent.DeleteReminder(reminder))
    }

    // ----------------------------------
    // -----------   Utility   ----------
    // ----------------------------------

    enum class UpdateStatus {
        /**
         * OPEN asks for the editor dialog, and DONE carries an edited reminder to be saved.
         */
        OPEN,
        DONE
    }
}
