/*
 * Schedules and cancels weekly repeating AlarmManager broadcasts to AlarmReceiver, one for each
 * weekday of a reminder. Each PendingIntent is identified by the notify action plus a type string
 * built from the reminder id and day, so removeAlarmsForReminder can rebuild matching intents and
 * cancel them. updateAlarmsForReminder cancels before scheduling, so calling it again for the same
 * reminder leaves no stale days behind.
 */
package com.tortaza.story.presentation.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.tortaza.story.domain.model.ReminderData
import com.tortaza.story.presentation.R
import com.tortaza.story.presentation.receiver.AlarmReceiver
import java.util.Calendar
import java.util.Locale

object AlarmHelper {
  fun scheduleAlarmsForReminder(
    context : Context,
    reminderData : ReminderData
  ) {
    val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    for (day in TimeHelper.getDaysArrayFromReminder(reminderData)) {
      // Turns the day string into the Calendar day-of-week value that scheduleAlarm sets.
      val dayId = TimeHelper.getDayOfWeek(day)
      val alarmIntent = createPendingIntent(context, reminderData, day)
      scheduleAlarm(reminderData, dayId, alarmIntent, alarmMgr)
    }
  }

  fun updateAlarmsForReminder(
    context : Context,
    reminderData : ReminderData
  ) {
    // Cancelling over every day first clears days that were removed from the reminder; only the
    // days it still has are then rescheduled.
    removeAlarmsForReminder(context, reminderData)
    scheduleAlarmsForReminder(context, reminderData)
  }

  fun removeAlarmsForReminder(
    context : Context,
    reminderData : ReminderData
  ) {
    val intent : Intent = Intent(
      context.applicationContext, AlarmReceiver::class.java
    )
    intent.action = context.getString(R.string.action_notify)
    intent.putExtra("id", reminderData.id)
    for (day in TimeHelper.getAllDays()) {
      try {
        // Builds the same type string as createPendingIntent; for example, id 3 and day d give
        // "3-d". With the same action, receiver and type, cancel finds the alarm scheduled for
        // that day.
        val requestCode = String.format("%s-%s", reminderData.id, day)
        intent.type = requestCode
        intent.putExtra("day", day)
        val pendingIntent = PendingIntent.getBroadcast(
          context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
      } catch (e : Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun createPendingIntent(
    context : Context,
    reminderData : ReminderData,
    day : String
  ) : PendingIntent {
    val receiverIntent = Intent(context.applicationContext, AlarmReceiver::class.java)
    receiverIntent.action = context.getString(R.string.action_notify)
    // The type makes each reminder/day intent distinct, so they don't share one PendingIntent
    val requestCode = String.format("%s-%s", reminderData.id, day)
    receiverIntent.setType(requestCode)
    receiverIntent.putExtra("id", reminderData.id)
    receiverIntent.putExtra("day", day)
    return PendingIntent.getBroadcast(
      context, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT
    )
  }

  private fun scheduleAlarm(
    reminderData : ReminderData,
    dayOfWeek : Int,
    alarmIntent : PendingIntent,
    alarmMgr : AlarmManager
  ) {
    // Starts from now and then overwrites the time fields, so the date is today's until the
    // weekday is set.
    val datetimeToAlarm = Calendar.getInstance(Locale.getDefault())
    datetimeToAlarm.timeInMillis = System.currentTimeMillis()
    datetimeToAlarm.set(Calendar.HOUR_OF_DAY, reminderData.hour)
    datetimeToAlarm.set(Calendar.MINUTE, reminderData.minute)
    datetimeToAlarm.set(Calendar.SECOND, 0)
    datetimeToAlarm.set(Calendar.MILLISECOND, 0)
    // Moves to that weekday inside the current week, whose first day follows the default locale,
    // so the result can be earlier than now.
    datetimeToAlarm.set(Calendar.DAY_OF_WEEK, dayOfWeek)
    val today = Calendar.getInstance(Locale.getDefault())
    // A time still ahead this week fires this week; otherwise the first alarm goes one week later,
    // e.g. Monday 09:00 set on Monday at 10:00 first fires the next Monday.
    if (shouldNotifyToday(dayOfWeek, today, datetimeToAlarm) || datetimeToAlarm.after(today)) {
      // Repeats every seven days from the first trigger.
      alarmMgr.setRepeating(
        AlarmManager.RTC_WAKEUP, datetimeToAlarm.timeInMillis, AlarmManager.INTERVAL_DAY * 7,
        alarmIntent
      )
    } else {
      // Weekdays earlier in this week would otherwise start in the past.
      datetimeToAlarm.add(Calendar.WEEK_OF_YEAR, 1)
      alarmMgr.setRepeating(
        AlarmManager.RTC_WAKEUP, datetimeToAlarm.timeInMillis,
        AlarmManager.INTERVAL_DAY * 7, alarmIntent
      )
    }
  }

  /**
   * True only when the weekday is today and its hour and minute have not yet passed. For example,
   * at 08:30 an alarm for 08:30 or 08:45 qualifies but one for 08:29 does not; seconds are
   * ignored.
   */
  private fun shouldNotifyToday(
    dayOfWeek : Int,
    today : Calendar,
    datetimeToAlarm : Calendar
  ) : Boolean {
    return (dayOfWeek == today.get(Calendar.DAY_OF_WEEK)
        && (today.get(Calendar.HOUR_OF_DAY) < datetimeToAlarm.get(Calendar.HOUR_OF_DAY)
        || (today.get(Calendar.HOUR_OF_DAY) == datetimeToAlarm.get(Calendar.HOUR_OF_DAY) && today.get(
      Calendar.MINUTE
    ) <= datetimeToAlarm.get(Calendar.MINUTE))))
  }
}
