/*
 * A dialog for creating or editing one reminder, with seven day checkboxes and a time field that
 * opens a TimePickerDialog. With no reminder, saving builds a new ReminderData and passes it to
 * the listener's create. With one, setup fills the views, and saving edits that same object and
 * sends it to update with the DONE status. The reminder survives re-creation through the saved
 * state, and the dialog style comes from ReminderViewModel's theme color.
 */
package com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.ReminderListener
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.RemindersListFragment
import com.tortaza.story.presentation.appstructure.BaseFragmentDialog
import com.tortaza.story.presentation.databinding.FragmentReminderBinding
import com.tortaza.story.presentation.utils.ColorHelper
import com.tortaza.story.presentation.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * The system re-creates a shown dialog with no arguments: its listener is then the list that shows
 * it, and the reminder being edited comes back from the saved state.
 */
@AndroidEntryPoint(BaseFragmentDialog::class)
class ReminderFragment(
    private var reminder: ReminderData? = null,
    listener: ReminderListener? = null
) : Hilt_ReminderFragment<FragmentReminderBinding>(), View.OnClickListener {
    /**
     * Resolved on first use, so after re-creation parentFragment is already attached; the hosting
     * fragment must then implement ReminderListener, or the cast throws.
     */
    private val listener by lazy { listener ?: parentFragment as ReminderListener }


    override fun preSetup() {}

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReminderBinding
        get() = FragmentReminderBinding::inflate
    private val reminderVM: ReminderViewModel by viewModels()

    override fun setup() {
        // The dialog exists from here on, so its layout direction can be set.
        dialog?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
        binding.fab.setOnClickListener(this)
        binding.edTime.setOnClickListener(this)

        // Views are filled only when editing; a new reminder starts with nothing checked and an
        // empty time field.
        if (reminder != null) {
            loadData(reminder!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setup, so a restored reminder is what loadData and the fab click see; the
        // key matches the one written in onSaveInstanceState.
        savedInstanceState?.let { reminder = it.getSerializable("reminder") as ReminderData? }
        setStyle(STYLE_NO_TITLE, ColorHelper.getStyleRes(reminderVM.themeColor))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("reminder", reminder)
    }

    /**
     * Only checks boxes and never unchecks them, so it relies on freshly inflated views starting
     * unchecked. Example: if the days list holds "sa" and "mo", only cbSa and cbMo are checked.
     */
    private fun loadData(reminder: ReminderData) {
        // days
        val list = TimeHelper.getDaysArrayFromReminder(reminder)
        if (list.contains("sa"))
            binding.cbSa.isChecked = true

        if (list.contains("su"))
            binding.cbSu.isChecked = true

        if (list.contains("mo"))
            binding.cbMo.isChecked = true

        if (list.contains("tu"))
            binding.cbTu.isChecked = true

        if (list.contains("we"))
            binding.cbWe.isChecked = true

        if (list.contains("th"))
            binding.cbTh.isChecked = true

        if (list.contains("fr"))
            binding.cbFr.isChecked = true


        // time
        binding.edTime.setText(TimeHelper.toTimeString(reminder.hour , reminder.minute))
    }

    override fun onClick(v: View?) {
        when(v) {
            binding.fab -> {
                if (reminder == null)
                    create()
                else
                    update()
            }

            binding.edTime -> {
                // Seeds the picker with the time now in the field; the last argument asks for a
                // 12-hour picker, and the chosen time is written back in TimeHelper's format.
                val cal = TimeHelper.fromTimeString(binding.edTime.text.toString())
                TimePickerDialog(requireContext(),
                    { _, hour, minute ->
                        binding.edTime.setText(TimeHelper.toTimeString(hour, minute))
                    },
                    cal.get(Calendar.HOUR_OF_DAY),
                    cal.get(Calendar.MINUTE),
                    false
                ).show()
            }
        }
    }


    private fun create() {
        if (validate()) {

            val timeCal  = TimeHelper.fromTimeString(binding.edTime.text.toString())
            // The new reminder is stored in the field before the listener call, so a state save
            // after this point writes it out; it gets id 0 and starts inactive.
            reminder = ReminderData(
                id = 0,
                hour = timeCal.get(Calendar.HOUR_OF_DAY),
                minute = timeCal.get(Calendar.MINUTE),
                days = getDays(),
                active = false
            )

            // post data to listener
            listener.create(reminder!!)
            dismiss()
        }
    }

    private fun update() {
        if (validate()) {

            val timeCal = TimeHelper.fromTimeString(binding.edTime.text.toString())
            // Changes the fields of the same ReminderData that was passed in instead of building a
            // new one, and sets active to false, as create does.
            reminder?.apply {
                hour = timeCal.get(Calendar.HOUR_OF_DAY)
                minute = timeCal.get(Calendar.MINUTE)
                days = getDays()
                active = false
            }
            listener.update(reminder!! , RemindersListFragment.UpdateStatus.DONE)
            dismiss()
        }
    }

    /**
     * Days are checked before the time, so one click shows at most one toast, and an empty day
     * selection is reported first.
     */
    private fun validate() : Boolean {

        if (getDays().isEmpty()) {
            Toast.makeText(requireContext(), "اختر يوما واحدا على الأقل", Toast.LENGTH_LONG).show()
            return false
        }

        if (binding.edTime.text?.isEmpty() == true) {
            Toast.makeText(requireContext(), "يجب اختيار الوثت أولا", Toast.LENGTH_LONG).show()
            return false
        }

        return true
    }

    /**
     * Reads all seven checkboxes into the days string stored on the reminder; validate rejects an
     * empty result.
     */
    private fun getDays() : String {
        val result = TimeHelper.getDaysFromViews(
            cbSa = binding.cbSa.isChecked,
            cbSu = binding.cbSu.isChecked,
            cbMo = binding.cbMo.isChecked,
            cbTu = binding.cbTu.isChecked,
            cbWe = binding.cbWe.isChecked,
            cbTh = binding.cbTh.isChecked,
            cbFr = binding.cbFr.isChecked
        )

        return result
    }
}
