/*
 * Converts reminder times and weekdays between stored strings, display text and Calendar values.
 * Times are written and parsed with the device's short time format. Days are stored as two-letter
 * codes joined by hyphens in Saturday-first order, as in "sa-mo-fr". getDaysFromViews builds that
 * string from checkbox states, getDaysString renders it as Arabic day names, and
 * getDaysArrayFromReminder and getDayOfWeek split it back into codes and Calendar constants.
 */
package com.tortaza.reproachmessages.presentation.utils

import com.tortaza.reproachmessages.domain.model.ReminderData
import java.text.DateFormat
import java.util.Calendar

object TimeHelper {

    /**
     * Only hour and minute are set, on today's date, and the text depends on the device locale: 14
     * and 5 may give "2:05 PM" or "14:05".
     */
    fun toTimeString(hourOfDay: Int, minute: Int): String {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        val sdf = DateFormat.getTimeInstance(DateFormat.SHORT)
        return sdf.format(calendar.time).toString()
    }

    /**
     * Parses the short style that toTimeString writes, so its output reads back on any locale. An
     * empty string is treated as midnight. Only the time-of-day fields of the returned calendar
     * come from the parsed value.
     */
    fun fromTimeString(timeString: String): Calendar {
        var time = timeString
        if (time.isEmpty()) time = toTimeString(0, 0);
        val sdf = DateFormat.getTimeInstance(DateFormat.SHORT)
        // parse throws ParseException when the text does not fit the current locale's short
        // format, for example a string saved before the device locale changed.
        val date = sdf.parse(time)
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        return calendar
    }

    fun getDaysString(days: String): String {
        val dayList = days.split("-")
        val list = StringBuilder()
        // Codes are checked in fixed Saturday-first order whatever order they were stored in, and
        // unknown codes are ignored.
        if (dayList.contains("sa"))
            list.append("السبت")
                .append(", ")
        if (dayList.contains("su"))
            list.append("الأحد")
                .append(", ")
        if (dayList.contains("mo"))
            list.append("الإثنين")
                .append(", ")
        if (dayList.contains("tu"))
            list.append("الثلاثاء")
                .append(", ")
        if (dayList.contains("we"))
            list.append("الأربعاء")
                .append(", ")
        if (dayList.contains("th"))
            list.append("الخميس")
                .append(", ")
        if (dayList.contains("fr"))
            list.append("الجمعة")
                .append(", ")

        // Each name is followed by ", ", so dropping the last two characters removes the trailing
        // separator; with no known days the result is empty.
        return if (list.isNotEmpty()) list.dropLast(2).toString() else ""
    }

    fun getDaysFromViews(
        cbSa: Boolean,
        cbSu: Boolean,
        cbMo: Boolean,
        cbTu: Boolean,
        cbWe: Boolean,
        cbTh: Boolean,
        cbFr: Boolean
    ): String {
        val daysStringBuilder = StringBuilder()

        // Appends in the same Saturday-first order as getAllDays, so stored strings stay
        // comparable.
        if (cbSa)
            daysStringBuilder.append("sa-")
        if (cbSu)
            daysStringBuilder.append("su-")
        if (cbMo)
            daysStringBuilder.append("mo-")
        if (cbTu)
            daysStringBuilder.append("tu-")
        if (cbWe)
            daysStringBuilder.append("we-")
        if (cbTh)
            daysStringBuilder.append("th-")
        if (cbFr)
            daysStringBuilder.append("fr-")
        // Removes the trailing hyphen: with Saturday and Friday checked the result is "sa-fr", and
        // with nothing checked it is empty.
        if (daysStringBuilder.isNotEmpty())
            daysStringBuilder.deleteCharAt(daysStringBuilder.length - 1)

        return daysStringBuilder.toString()
    }

    fun getDaysArrayFromReminder(reminder: ReminderData): List<String> {
        val daysList = arrayListOf<String>()
        // Guarded because splitting an empty string yields a list holding one empty element rather
        // than an empty list.
        if (reminder.days.isNotEmpty())
            daysList.addAll(reminder.days.split("-"))

        return daysList
    }

    /**
     * Matching ignores case, and any unrecognised code, "sa" included, falls through to
     * Calendar.SATURDAY.
     */
    fun getDayOfWeek(dayOfWeek: String): Int {
        return when {
            dayOfWeek.equals("su", true) -> {
                Calendar.SUNDAY
            }
            dayOfWeek.equals("mo", true) -> {
                Calendar.MONDAY
            }
            dayOfWeek.equals("tu", true) -> {
                Calendar.TUESDAY
            }
            dayOfWeek.equals("we", true) -> {
                Calendar.WEDNESDAY
            }
            dayOfWeek.equals("th", true) -> {
                Calendar.THURSDAY
            }
            dayOfWeek.equals("fr", true) -> {
                Calendar.FRIDAY
            }
            else -> {
                Calendar.SATURDAY
            }

        }
    }

    fun getAllDays(): List<String> {
        return "sa-su-mo-tu-we-th-fr".split("-")
    }
}
