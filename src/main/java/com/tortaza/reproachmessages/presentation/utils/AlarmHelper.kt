/*
 * Sets and cancels weekly AlarmManager alarms that send a reminder's notify broadcast to
 * AlarmReceiver, one alarm per enabled weekday. Each alarm's PendingIntent is told apart by an
 * intent type made of the reminder id and the day. Removal can therefore rebuild an equal intent
 * and cancel it without keeping any handles. Updating cancels every day first and then schedules
 * only the enabled days. Scheduling picks the next occurrence of the weekday at the reminder's
 * hour and minute.
 */
package com.tortaza.reproachmessages.presentation.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.tortaza.reproachmessages.R
import com.tortaza.reproachmessages.domain.model.ReminderData
import com.tortaza.reproachmessages.presentation.receiver.AlarmReceiver
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Locale

object AlarmHelper {

    /**
     * Each day value from TimeHelper serves two roles: it sets the Calendar weekday for timing,
     * and it forms part of the PendingIntent's identity.
     */
    fun scheduleAlarmsForReminder(context: Context, reminderData: ReminderData){
        val alarmMgr: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val enabledDays = TimeHelper.getDaysArrayFromReminder(reminderData)
        enabledDays.forEach {
            val day = TimeHelper.getDayOfWeek(it)
            val alarmIntent = createPendingIntent(context, reminderData, it)
            scheduleAlarm(reminderData, day, alarmIntent, alarmMgr)
        }
    }

    fun updateAlarmsForReminder(context: Context, reminderData: ReminderData){
        // Cancelling across all days before scheduling clears alarms for days the reminder no
        // longer uses.
        removeAlarmsForReminder(context, reminderData)
        scheduleAlarmsForReminder(context, reminderData)
    }

    fun removeAlarmsForReminder(context: Context, reminderData: ReminderData){
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java)
        intent.action = context.getString(R.string.action_notify)
        intent.putExtra("id", reminderData.id)
        val allDays = TimeHelper.getAllDays()
        allDays.forEach {
            // If one day fails, the error is printed and the loop goes on with the remaining days.
            try {
                // For reminder 7 every type starts with "7-", the same as those built when
                // scheduling. PendingIntent matching compares action, component and type but not
                // extras, so the cancel hits the scheduled alarm.
                val uniqueID = String.format(Locale.getDefault(),"%s-%s", reminderData.id, it)
                intent.type = uniqueID
                intent.putExtra("day", it)
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(pendingIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun createPendingIntent(context: Context, reminderData: ReminderData, day: String): PendingIntent{
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java)
        intent.action = context.getString(R.string.action_notify)
        val uniqueID = String.format(Locale.getDefault(),"%s-%s", reminderData.id, day)
        intent.type = uniqueID
        intent.putExtra("id", reminderData.id)
        intent.putExtra("day", day)
        return PendingIntent.getBroadcast(context, 0, intent , PendingIntent.FLAG_UPDATE_CURRENT )
    }

    private fun scheduleAlarm(reminderData: ReminderData, dayOfWeek: Int, alarmIntent: PendingIntent, alarmMgr: AlarmManager){
        val datetimeToAlarm: Calendar = Calendar.getInstance(Locale.getDefault())
        datetimeToAlarm.timeInMillis = System.currentTimeMillis()
        datetimeToAlarm.set(Calendar.HOUR_OF_DAY, reminderData.hour)
        datetimeToAlarm.set(Calendar.MINUTE, reminderData.minute)
        datetimeToAlarm.set(Calendar.SECOND, 0)
        datetimeToAlarm.set(Calendar.MILLISECOND, 0)
        // Setting DAY_OF_WEEK moves the date within the current Calendar week, so the result can
        // lie in the past. For example, in a week starting on Sunday, setting Monday on a Saturday
        // goes back five days.
        datetimeToAlarm.set(DAY_OF_WEEK, dayOfWeek)

        val today: Calendar = Calendar.getInstance(Locale.getDefault())
        // Today counts only while the current minute is not past the target; equal minutes still
        // fire today. A weekday later in this week fires this week.
        if(shouldNotifyToday(dayOfWeek, today, datetimeToAlarm) || datetimeToAlarm.after(today)){
            // The alarm repeats every seven days from the first trigger. When the minute equals
            // the current one, the trigger is seconds in the past, and AlarmManager fires such a
            // past trigger at once.
            alarmMgr.setRepeating(
                AlarmManager.RTC_WAKEUP,
                datetimeToAlarm.timeInMillis,
                AlarmManager.INTERVAL_DAY * 7,
                alarmIntent
            )
        }else{
            // Start the weekly repetition one week later, into the next year if need be
            datetimeToAlarm.add(Calendar.WEEK_OF_YEAR, 1)
            alarmMgr.setRepeating(
                AlarmManager.RTC_WAKEUP,
                datetimeToAlarm.timeInMillis,
                AlarmManager.INTERVAL_DAY * 7,
                alarmIntent
            )
        }

    }
    /**
     * Compares the hour and then the minute, ignoring seconds. For example, now 08:30 against a
     * target of 08:30 on the same weekday gives true, but 08:31 gives false.
     */
    private fun shouldNotifyToday(dayOfWeek: Int, today: Calendar, datetimeToAlarm: Calendar): Boolean{
        return dayOfWeek == today.get(DAY_OF_WEEK) && (today.get(HOUR_OF_DAY) < datetimeToAlarm.get(HOUR_OF_DAY) ||
                today.get(HOUR_OF_DAY) == datetimeToAlarm.get(HOUR_OF_DAY) && today.get(MINUTE) <= datetimeToAlarm.get(MINUTE))
    }

}
