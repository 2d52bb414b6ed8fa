/*
 * A dialog that creates or edits one reminder: days are picked with seven check boxes and the time
 * through a TimePickerDialog, and on save the result goes to a ReminderListener. A null reminder
 * means create; otherwise the same object is changed and reported as updated. onCreate restores
 * the reminder and sets the theme style before the base class builds the views. setup then wires
 * the clicks and fills the form when editing.
 */
package com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.reminder

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.tortaza.reproachmessages.databinding.FragmentReminderBinding
import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.ReminderListener
import com.tortaza.reproachmessages.presentation.activity.main.fragment.settings.reminders.RemindersListFragment
import com.tortaza.reproachmessages.presentation.appstructure.BaseDialogFragment
import com.tortaza.reproachmessages.presentation.utils.ColorHelper
import com.tortaza.reproachmessages.presentation.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * The system re-creates a shown dialog with no arguments: its listener is then the list that shows
 * it, and the reminder being edited (a Serializable ReminderData) comes back from the saved state.
 */
@AndroidEntryPoint
class ReminderFragment(private var reminder: ReminderData? = null, listener: ReminderListener? = null) :
    BaseDialogFragment<FragmentReminderBinding>(),
    View.OnClickListener {
    /**
     * This is lazy, so the parent fragment is looked up at first use, not at construction. A
     * parent that is not a ReminderListener throws ClassCastException at that point.
     */
    private val listener by lazy { listener ?: parentFragment as ReminderListener }
    private val reminderVM: ReminderViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReminderBinding
        get() = FragmentReminderBinding::inflate

    override fun preSetup() {

    }

    override fun setup() {
        // The dialog exists from here on, so its layout direction can be set.
        dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding.fab.setOnClickListener(this)
        binding.edTime.setOnClickListener(this)

        // Only an edited reminder fills the form; a new one leaves the form as the layout defines
        // it.
        reminder?.let { loadData(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved reminder replaces whatever the constructor passed, so an edit in progress
        // survives re-creation.
        savedInstanceState?.let { reminder = it.getSerializable("reminder") as ReminderData? }
        // The style must be set before the dialog is created, which is why it is done in onCreate;
        // the theme comes from the stored color.
        setStyle(DialogFragment.STYLE_NO_TITLE, ColorHelper.getStyleRes(reminderVM.themeColor))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("reminder", reminder)
    }

    /**
     * This only checks boxes and never clears them, so it relies on a freshly inflated form. Each
     * day is matched by a two-letter code from TimeHelper.
     */
    private fun loadData(reminder: ReminderData) {
        val days = TimeHelper.getDaysArrayFromReminder(reminder)
        if (days.contains("sa")) {
            binding.cbSa.isChecked = true
        }
        if (days.contains("su")) {
            binding.cbSu.isChecked = true
        }
        if (days.contains("mo")) {
            binding.cbMo.isChecked = true
        }
        if (days.contains("tu")) {
            binding.cbTu.isChecked = true
        }
        if (days.contains("we")) {
            binding.cbWe.isChecked = true
        }
        if (days.contains("th")) {
            binding.cbTh.isChecked = true
        }
        if (days.contains("fr")) {
            binding.cbFr.isChecked = true
        }
        binding.edTime.setText(TimeHelper.toTimeString(reminder.hour, reminder.minute))
    }

    override fun onClick(v: View?) {
        // A null reminder means a new one; create then sets the field before dismissing.
        if (v == binding.fab) {
            if (reminder == null) {
                create()
            } else {
                update()
            }
        } else if (v == binding.edTime) {
            // The picker opens at the time already in the field and uses the 12-hour layout, set
            // by the last argument false.
            val calendar = TimeHelper.fromTimeString(binding.edTime.text.toString())
            TimePickerDialog(
                requireContext(),
                { _, hour, minute ->
                    binding.edTime.setText(TimeHelper.toTimeString(hour, minute))
                    TimeHelper.fromTimeString(TimeHelper.toTimeString(hour, minute))
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            ).show()
        }
    }

    private fun create() {
        if (validate()) {
            val time = TimeHelper.fromTimeString(binding.edTime.text.toString())
            // The reminder is built inactive, with hour and minute parsed back from the field's
            // text.
            reminder = ReminderData(
                0,
                time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE),
                getDays(),
                false
            )
            listener.create(reminder!!)
            dismiss()
        }
    }

    private fun update() {
        if (validate()) {
            val time = TimeHelper.fromTimeString(binding.edTime.text.toString())
            // The edited reminder is changed in place and set inactive again before the listener
            // gets it.
            reminder?.also {
                it.hour = time.get(Calendar.HOUR_OF_DAY)
                it.minute = time.get(Calendar.MINUTE)
                it.days = getDays()
                it.active = false
            }
            listener.update(reminder!!, RemindersListFragment.UpdateStatus.DONE)
            dismiss()
        }
    }

    /**
     * Days are checked before time, so with both missing only the days toast shows. Either failure
     * stops the save and keeps the dialog open.
     */
    private fun validate() : Boolean {
        if (getDays().isEmpty()) {
            Toast.makeText(requireContext(), "اختر يوما واحدا على الأقل", Toast.LENGTH_LONG).show()
            return false
        }
        if (binding.edTime.text?.length == 0) {
            Toast.makeText(requireContext(), "يجب اختيار الوثت أولا", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    /**
     * The box order Sa to Fr must match what TimeHelper.getDaysFromViews expects. validate treats
     * an empty result as no day chosen.
     */
    private fun getDays(): String {
        return TimeHelper.getDaysFromViews(
            binding.cbSa.isChecked,
            binding.cbSu.isChecked,
            binding.cbMo.isChecked,
            binding.cbTu.isChecked,
            binding.cbWe.isChecked,
            binding.cbTh.isChecked,
            binding.cbFr.isChecked
        )
    }
}
