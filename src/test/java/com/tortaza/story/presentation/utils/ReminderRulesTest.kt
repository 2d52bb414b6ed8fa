/*
 * Calls TimeHelper's day and time helpers directly, and checks AlarmHelper's scheduling against
 * Robolectric's shadow AlarmManager, with no screen involved. Day codes go from boolean boxes to
 * hyphen-joined two-letter codes, from codes to Arabic names, and from codes to Calendar weekdays.
 * Time strings must read back in both 12-hour and 24-hour locales. The scheduling test sets the
 * locale's first day of the week to today.
 */
package com.tortaza.story.presentation.utils

import android.app.AlarmManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.tortaza.story.domain.model.ReminderData
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The day and time rules that reminders rest on. */
@RunWith(RobolectricTestRunner::class)
class ReminderRulesTest {

    @Test
    fun dayCodesGoFromTheBoxesToArabicNamesAndCalendarWeekdays() {
        // Boxes are read Saturday, Sunday, Monday and on to Friday, so true in places 1, 3 and 7
        // gives "sa-mo-fr".
        assertEquals("sa-mo-fr", TimeHelper.getDaysFromViews(true, false, true, false, false, false, true))
        // With no box ticked the result is the empty string.
        assertEquals("", TimeHelper.getDaysFromViews(false, false, false, false, false, false, false))
        assertEquals(listOf("sa", "mo", "fr"), TimeHelper.getDaysArrayFromReminder(ReminderData(0, 0, 0, "sa-mo-fr", false)))
        // An empty days field gives an empty list, not a list holding one empty code.
        assertEquals(listOf<String>(), TimeHelper.getDaysArrayFromReminder(ReminderData(0, 0, 0, "", false)))
        // Names come in the week's order, Saturday first, whatever the order of the codes.
        assertEquals("السبت, الإثنين, الجمعة", TimeHelper.getDaysString("fr-mo-sa"))
        assertEquals("", TimeHelper.getDaysString(""))
        // getAllDays lists the codes Saturday first, and each maps to its Calendar constant, from
        // SATURDAY = 7 through SUNDAY = 1 to FRIDAY = 6.
        assertEquals(
            listOf(Calendar.SATURDAY, Calendar.SUNDAY, Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
                Calendar.THURSDAY, Calendar.FRIDAY),
            TimeHelper.getAllDays().map { TimeHelper.getDayOfWeek(it) })
    }

    @Test
    fun timeStringsReadBackInTwelveAndTwentyFourHourLocales() {
        // The default locale is saved here and restored at the end.
        val locale = Locale.getDefault()
        // A 12-hour and a 24-hour locale: the same 21:05 shows as "9:05 PM" in one and "21:05" in
        // the other.
        listOf(Locale.US to "9:05 PM", Locale.FRANCE to "21:05").forEach { (inLocale, shown) ->
            Locale.setDefault(inLocale)
            assertEquals(shown, TimeHelper.toTimeString(21, 5))
            // Parsing the formatted string must give back hour 21 and minute 5 in either locale.
            val evening = TimeHelper.fromTimeString(TimeHelper.toTimeString(21, 5))
            assertEquals(listOf(21, 5), listOf(evening.get(Calendar.HOUR_OF_DAY), evening.get(Calendar.MINUTE)))
            // An empty string reads as 00:00.
            val empty = TimeHelper.fromTimeString("")
            assertEquals(listOf(0, 0), listOf(empty.get(Calendar.HOUR_OF_DAY), empty.get(Calendar.MINUTE)))
        }
        Locale.setDefault(locale)
    }

    @Test
    fun eachDaysAlarmIsItsNextWeekdayAtTheTimeWithinTheComingWeek() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val now = System.currentTimeMillis()
        // Calendar weekdays run from SUNDAY = 1 to SATURDAY = 7.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val todayCode = TimeHelper.getAllDays().single { TimeHelper.getDayOfWeek(it) == today }
        // Weeks that start today, so that every other day lies later in this week.
        val locale = Locale.getDefault()
        // The fw Unicode extension sets the first day of the week, and the list is indexed by
        // today - 1; Tuesday (3), for example, picks "tue" and gives en-US-u-fw-tue.
        Locale.setDefault(Locale.forLanguageTag("en-US-u-fw-" + listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")[today - 1]))
        // A reminder for every day at 00:00 must give one alarm per weekday.
        AlarmHelper.scheduleAlarmsForReminder(context, ReminderData(1, 0, 0, "sa-su-mo-tu-we-th-fr", false))
        val week = alarms.scheduledAlarms.map { it.triggerAtMs }
        assertEquals(7, week.size)
        // Each trigger lies strictly ahead and at most a week away.
        assertTrue(week.all { it > now && it <= now + AlarmManager.INTERVAL_DAY * 7 })
        assertEquals((1..7).toSet(), week.map { at -> Calendar.getInstance().apply { timeInMillis = at }.get(Calendar.DAY_OF_WEEK) }.toSet())

        // Today's 00:00 has passed: it starts next week; today's 23:59 is still ahead: it starts today.
        val midnight = Calendar.getInstance().apply { timeInMillis = week.maxOrNull()!! }
        // The latest of the seven is today's, pushed a full week ahead because 00:00 today has
        // already passed.
        assertEquals(today, midnight.get(Calendar.DAY_OF_WEEK))
        AlarmHelper.scheduleAlarmsForReminder(context, ReminderData(2, 23, 59, todayCode, false))
        // The 23:59 alarm is the one trigger not among the seven earlier ones.
        val late = alarms.scheduledAlarms.map { it.triggerAtMs }.single { it !in week }
        // It fires later today, less than a day away.
        assertTrue(late > now && late < now + AlarmManager.INTERVAL_DAY)
        Locale.setDefault(locale)
    }
}
