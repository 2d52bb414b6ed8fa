/*
 * Drives the launched app under Robolectric through the reminders screen and its two broadcast
 * receivers, then checks three records: rows in the reminder table, alarms on the shadow
 * AlarmManager, and the activation flag in the configuration store. Helpers reach the list through
 * the drawer and settings, find the open reminder dialog among the navigation host's child
 * fragments, and fill and save it. After each UI step, AppDriver.run is called before any effect
 * is read. Database reads and writes block on Dispatchers.IO, so a test sees rows the app wrote.
 * assertWeekly is the common check on every alarm a reminder sets.
 */
package com.tortaza.story.presentation

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.tortaza.story.AppDriver
import com.tortaza.story.app.di.AppModule
import com.tortaza.story.data.repository.ConfigRepositoryImpl
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.presentation.activity.main.MainActivity
import com.tortaza.story.presentation.receiver.AlarmReceiver
import com.tortaza.story.presentation.receiver.BootReceiver
import com.tortaza.story.presentation.utils.TimeHelper
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Reminders: the list, its dialog, the alarms they set, and the two receivers. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads AppDriver.context again instead of fixing it when the test
     * object is built.
     */
    private val context get() = AppDriver.context
    /**
     * The tests depend on this object: a flag set here before a launch or a receiver call changes
     * what the app does, and a flag the app writes can be asserted here.
     */
    private val config = ConfigRepositoryImpl(AppDriver.context)
    /**
     * One week in milliseconds: 86,400,000 × 7 = 604,800,000, the repeat interval every reminder
     * alarm must carry.
     */
    private val week = AlarmManager.INTERVAL_DAY * 7

    private fun database() = AppModule().provideDatabase(context)
    /**
     * Blocks the test thread on Dispatchers.IO until the DAO returns every stored reminder.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { database().reminderDao().getAll() }
    /**
     * Inserts the given reminders in order within one blocking IO call, before or after the app
     * has started.
     */
    private fun store(vararg reminders: ReminderData) =
        runBlocking(Dispatchers.IO) { reminders.forEach { database().reminderDao().createReminder(it) } }
    /**
     * Alarms still scheduled on the shadow AlarmManager; cancelled ones drop out of this list,
     * which is how the edit and delete tests see a cancellation.
     */
    private fun alarms(): List<ShadowAlarmManager.ScheduledAlarm> =
        shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /**
     * Reaches the reminders list the way a user does: launch, wait for a known category title on
     * the first screen, open settings from the drawer menu, wait for its reminder row, click it,
     * then wait for the list destination. It keeps the controller, which the edit test needs for
     * recreate, as well as the activity.
     */
    private fun openReminders() {
        app = AppDriver.launch()
        activity = app.get()
        AppDriver.run(3100) { AppDriver.visibleTexts(activity.window.decorView).contains("قصص الحيوان") }
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        AppDriver.run { activity.findViewById<View>(R.id.vi_reminder_clickable) != null }
        activity.findViewById<View>(R.id.vi_reminder_clickable).performClick()
        AppDriver.run { AppDriver.destination(activity) == R.id.remindersListFragment }
    }

    /**
     * Lets the app settle first, then counts the adapter's items rather than laid-out rows.
     */
    private fun listed(): Int {
        AppDriver.run()
        return activity.findViewById<RecyclerView>(R.id.rv_reminders).adapter!!.itemCount
    }

    /**
     * A RecyclerView has a view holder only for a position that has been laid out, so this first
     * waits for one at the position before returning its item view; the !! fails the test if none
     * appears.
     */
    private fun row(position: Int): View {
        AppDriver.run { activity.findViewById<RecyclerView>(R.id.rv_reminders).findViewHolderForAdapterPosition(position) != null }
        return activity.findViewById<RecyclerView>(R.id.rv_reminders).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The activity's primary navigation fragment is the nav host, and its own primary navigation
     * fragment is the current destination, the reminders list. The dialog is taken as the list's
     * last child fragment, so the cast fails if anything else was added after it.
     */
    private fun dialog(): DialogFragment {
        val list: Fragment = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment!!
        return list.childFragmentManager.fragments.last() as DialogFragment
    }

    /**
     * Only ever checks boxes; to clear one, a test sets isChecked = false itself. Each call finds
     * the dialog again, so it still works after a recreation.
     */
    private fun tick(vararg days: Int) = days.forEach { dialog().requireView().findViewById<CompoundButton>(it).isChecked = true }

    /**
     * Clicking the time field opens a TimePickerDialog, taken as Robolectric's latest dialog;
     * updateTime followed by the positive button copies a user's pick, and the run afterwards lets
     * the time reach the field.
     */
    private fun pickTime(hour: Int, minute: Int) {
        dialog().requireView().findViewById<View>(R.id.ed_time).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.run()
    }

    /**
     * This is the save button inside the dialog, not the list's fab with the same id, because the
     * search starts from the dialog's view.
     */
    private fun save() {
        dialog().requireView().findViewById<View>(R.id.fab).performClick()
        AppDriver.run()
    }

    /** Checks an alarm repeats weekly from the next [weekday] at [hour]:[minute], within a week. */
    private fun assertWeekly(alarm: ShadowAlarmManager.ScheduledAlarm, weekday: Int, hour: Int, minute: Int) {
        // Reads the trigger in the default time zone, the same one the expected weekday, hour and
        // minute refer to.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        // Compared as one list, so a failure shows all three parts together.
        assertEquals(listOf(weekday, hour, minute), listOf(at.get(Calendar.DAY_OF_WEEK), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        assertEquals(week, alarm.intervalMs)
        val now = System.currentTimeMillis()
        // The trigger must lie ahead, at most a week away; the lower bound is one minute before
        // this reading of the clock, so a trigger a few seconds behind it still passes.
        assertTrue(alarm.triggerAtMs in now - 60_000..now + week)
    }

    @Test
    fun theListShowsEachReminderWithItsTimeAndArabicDaysAndTheSwitchStoresActivation() {
        // Days are stored Monday first; the row must still list Saturday's name first, in the
        // order TimeHelper.getDaysString uses.
        store(ReminderData(0, 8, 30, "mo-sa", false))
        config.activateReminders = true
        openReminders()
        assertEquals(1, listed())
        assertEquals(TimeHelper.toTimeString(8, 30), row(0).findViewById<TextView>(R.id.tv_time).text)
        assertEquals("السبت, الإثنين", row(0).findViewById<TextView>(R.id.tv_days).text)
        val switch = activity.findViewById<CompoundButton>(R.id.sw_activate_reminders)
        assertTrue(switch.isChecked)
        // Clicking turns the switch off; the wait ends once the app has stored the flag as false.
        switch.performClick()
        AppDriver.run { !config.activateReminders }
        assertFalse(config.activateReminders)
    }

    @Test
    fun createAsksForADayAndATimeThenStoresTheReminderAndItsWeeklyAlarms() {
        openReminders()
        // The list's fab opens an empty reminder dialog.
        activity.findViewById<View>(R.id.fab).performClick()
        AppDriver.run()
        // A save with no day ticked is refused with a toast.
        save()
        assertEquals("اختر يوما واحدا على الأقل", ShadowToast.getTextOfLatestToast())
        tick(R.id.cb_sa, R.id.cb_we)
        // With days ticked but no time, the save is refused again with another toast; the check
        // below proves that neither attempt wrote a row.
        save()
        assertEquals("يجب اختيار الوثت أولا", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<ReminderData>(), stored())

        pickTime(21, 15)
        assertEquals(TimeHelper.toTimeString(21, 15), dialog().requireView().findViewById<TextView>(R.id.ed_time).text.toString())
        save()
        // Waits for both the table row and the list row, since each is read separately.
        AppDriver.run { stored().isNotEmpty() && listed() == 1 }
        val reminder = stored().single()
        // The ticked days come back as hyphen-joined codes, Saturday first.
        assertEquals(listOf(21, 15, "sa-we"), listOf(reminder.hour, reminder.minute, reminder.days))
        assertEquals(1, listed())
        // Sorts by Calendar weekday: WEDNESDAY is 4 and SATURDAY is 7, so index 0 is Wednesday and
        // index 1 is Saturday, whatever order they were scheduled in.
        val scheduled = alarms().sortedBy { Calendar.getInstance().apply { timeInMillis = it.triggerAtMs }.get(Calendar.DAY_OF_WEEK) }
        assertEquals(2, scheduled.size)
        assertWeekly(scheduled[0], Calendar.WEDNESDAY, 21, 15)
        assertWeekly(scheduled[1], Calendar.SATURDAY, 21, 15)
        // The alarm's PendingIntent carries the stored reminder's id under "id"; -1 is the value
        // that would show if the extra were missing.
        assertEquals(reminder.id, shadowOf(scheduled[0].operation).savedIntent.getIntExtra("id", -1))
    }

    @Test
    fun editOpensFilledAndSavingStoresTheChangeAndResetsTheAlarms() {
        store(ReminderData(0, 7, 5, "su", false))
        openReminders()
        // A Sunday reminder at 07:05 is opened from its row's edit button, and the form must come
        // up filled with it.
        row(0).findViewById<View>(R.id.bt_edit).performClick()
        AppDriver.run()
        val form = dialog().requireView()
        assertTrue(form.findViewById<CompoundButton>(R.id.cb_su).isChecked)
        assertFalse(form.findViewById<CompoundButton>(R.id.cb_mo).isChecked)
        assertEquals(TimeHelper.toTimeString(7, 5), form.findViewById<TextView>(R.id.ed_time).text.toString())

        // Unticks Sunday and ticks Friday, so the saved days must be "fr" alone.
        form.findViewById<CompoundButton>(R.id.cb_su).isChecked = false
        tick(R.id.cb_fr)
        pickTime(6, 45)
        // Turned, the open dialog comes back as it was and still edits the same reminder.
        activity = app.recreate().get()
        AppDriver.run()
        // The picked 06:45, not the stored 07:05, survives the recreation.
        assertEquals(TimeHelper.toTimeString(6, 45), dialog().requireView().findViewById<TextView>(R.id.ed_time).text.toString())
        save()
        AppDriver.run { stored().single().days == "fr" }
        assertEquals(listOf(6, 45, "fr"), stored().single().let { listOf(it.hour, it.minute, it.days) })
        assertEquals(TimeHelper.toTimeString(6, 45), row(0).findViewById<TextView>(R.id.tv_time).text)
        // single() requires exactly one alarm: the old Sunday alarm was cancelled and only the
        // Friday one was set.
        assertWeekly(alarms().single(), Calendar.FRIDAY, 6, 45)
    }

    @Test
    fun deleteRemovesTheReminderAndCancelsItsAlarms() {
        openReminders()
        activity.findViewById<View>(R.id.fab).performClick()
        AppDriver.run()
        tick(R.id.cb_th)
        pickTime(10, 0)
        save()
        // A Thursday-only reminder gives exactly one alarm.
        AppDriver.run { listed() == 1 }
        assertEquals(1, alarms().size)

        // Deleting removes the row from both table and list and cancels its alarm, leaving no
        // alarm at all.
        row(0).findViewById<View>(R.id.bt_delete).performClick()
        AppDriver.run { listed() == 0 }
        assertEquals(listOf<ReminderData>(), stored())
        assertEquals(0, listed())
        assertEquals(listOf<ShadowAlarmManager.ScheduledAlarm>(), alarms())
    }

    @Test
    fun theAlarmPostsARandomStoryOnlyWhenRemindersAreActiveAndItsTapOpensThatStory() {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The broadcast a reminder alarm sends: the app's notify action with a reminder id. Here
        // the id 3 also becomes the notification's id, as getNotification(3) below shows.
        val alarm = Intent(context.getString(R.string.action_notify)).putExtra("id", 3)
        config.activateReminders = false
        AlarmReceiver().onReceive(context, alarm)
        // With a condition that never holds, the run does not stop at a condition before the zero
        // count is checked.
        AppDriver.run(until = { false })
        assertEquals(0, notifications.size())

        config.activateReminders = true
        AlarmReceiver().onReceive(context, alarm)
        AppDriver.run { notifications.size() == 1 }
        val notification = notifications.getNotification(3)
        // Posted on the channel with id "0" and titled with the app's name.
        assertEquals("0", notification.channelId)
        assertEquals(context.getString(R.string.const_app_name), shadowOf(notification).contentTitle)
        val text = shadowOf(notification).contentText.toString()
        assertTrue(text.length <= 100)
        // Pools the stories of categories 1 to 4 and requires exactly one whose text starts with
        // the notification text. That text must be the story's first 100 characters, so a
        // 250-character story gives its first 100 and a 60-character one gives all 60.
        val story = runBlocking { database().storyDao().getStoriesByCategoryId(1) + (2..4).flatMap { database().storyDao().getStoriesByCategoryId(it) } }
            .single { it.story.startsWith(text) }
        assertEquals(story.story.take(100), text)

        // The tap's PendingIntent holds an intent for MainActivity; a new activity built from it
        // must land on the story destination and show the full story.
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        AppDriver.run { AppDriver.visibleTexts(opened.window.decorView).contains(story.story) }
        assertEquals(R.id.storyFragment, AppDriver.destination(opened))
        assertTrue(AppDriver.visibleTexts(opened.window.decorView).contains(story.story))
    }

    @Test
    fun bootSetsEveryStoredRemindersAlarmsAgainAndOtherActionsNothing() {
        // Monday, plus Tuesday and Thursday: three days, so three alarms in all.
        store(ReminderData(0, 9, 0, "mo", false), ReminderData(0, 18, 30, "tu-th", false))
        // Any action other than boot completion is ignored and sets no alarm.
        BootReceiver().onReceive(context, Intent(Intent.ACTION_TIME_CHANGED))
        AppDriver.run(until = { false })
        assertEquals(0, alarms().size)

        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        AppDriver.run { alarms().size == 3 }
        assertEquals(3, alarms().size)
        // The three alarms fall on three different weekdays, matching the stored codes.
        assertEquals(setOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.THURSDAY),
            alarms().map { Calendar.getInstance().apply { timeInMillis = it.triggerAtMs }.get(Calendar.DAY_OF_WEEK) }.toSet())
    }
}
