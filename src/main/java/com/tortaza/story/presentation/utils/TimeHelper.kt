/*
 * Converts reminder times and weekdays between UI values, stored text and Calendar constants.
 * Times travel as short-style locale text written by toTimeString and read by fromTimeString. Days
 * travel as two-letter codes joined by '-': getDaysFromViews builds them, getDaysArrayFromReminder
 * splits them, getDaysString shows them in Arabic and getDayOfWeek maps them to Calendar weekdays.
 */
package com.tortaza.story.presentation.utils

import com.tortaza.story.domain.model.ReminderData
import java.text.DateFormat
import java.util.Calendar

object TimeHelper {

    /**
     * Uses the default locale: 14 and 5 become "2:05 PM" under a 12-hour locale and "14:05" under
     * a 24-hour one, and the date never appears in the text.
     */
    fun toTimeString(hourOfDay: Int, minute: Int): String{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        return DateFormat.getTimeInstance(DateFormat.SHORT ).format(calendar.time )
    }

    /**
     * Reads text in the short time style that toTimeString writes; an empty string means midnight.
     */
    fun fromTimeString(timeString: String): Calendar {
        var time = timeString
        if(time.isEmpty())
            time = toTimeString(0, 0) // midnight

       // The same style and locale as toTimeString, so its text reads back in 12- and 24-hour
       // locales alike.
       val date = DateFormat.getTimeInstance(DateFormat.SHORT).parse(time)

        // A time-only parse yields a Date on 1 January 1970, so the returned calendar carries that
        // date, not today; text that does not parse makes parse throw ParseException before this
        // point.
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = it
        }


        return calendar
    }

    /**
     * Output follows a fixed Saturday-to-Friday order whatever the input order, and unknown codes
     * are skipped: "mo-sa" gives Saturday then Monday.
     */
    fun getDaysString(days: String): String {
        val daysList = days.split("-")
        var daysString = StringBuilder()

        if(daysList.contains("sa"))
            daysString.append("السبت, ")
        if(daysList.contains("su"))
            daysString.append("الأحد, ")
        if(daysList.contains("mo"))
            daysString.append("الإثنين, ")
        if(daysList.contains("tu"))
            daysString.append("الثلاثاء, ")
        if(daysList.contains("we"))
            daysString.append("الأربعاء, ")
        if(daysList.contains("th"))
            daysString.append("الخميس, ")
        if(daysList.contains("fr"))
            daysString.append("الجمعة, ")


        // Each name ends with ", ", so the last separator is cut; when no code is recognised the
        // builder stays empty and "" is returned.
        daysString.takeIf { it.isNotEmpty() }?.let {
                return it.dropLast(2).toString() // Removes two characters from the last part
        }

        return ""
    }

    fun getDaysFromViews(
        cbSa: Boolean,
        cbSu: Boolean,
        cbMo: Boolean,
        cbTu: Boolean,
        cbWe: Boolean,
        cbTh: Boolean,
        cbFr: Boolean,
    ): String {
        // Saturday and Monday checked gives "sa-mo"; nothing checked gives "".
        var days = StringBuilder()

        if(cbSa) days.append("sa-")
        if(cbSu) days.append("su-")
        if(cbMo) days.append("mo-")
        if(cbTu) days.append("tu-")
        if(cbWe) days.append("we-")
        if(cbTh) days.append("th-")
        if(cbFr) days.append("fr-")

        if(days.isNotEmpty()) // every selected day was appended with a trailing '-'
            days = days.deleteCharAt(days.length - 1)//so delete last character '-'

        return days.toString()
    }

    fun getDaysArrayFromReminder(reminder: ReminderData): List<String>{
        // Splitting "" would give a one-element list holding "", so empty text becomes an empty
        // list instead.
        val days: List<String> = if(reminder.days.isNotEmpty())
            reminder.days.split("-")
        else
            listOf()

        return days
    }

    /**
     * Matching ignores case; "sa" and any unmatched code, including "", map to Calendar.SATURDAY.
     */
    fun getDayOfWeek(dayOfWeek: String): Int {
        return if(dayOfWeek.equals("su", ignoreCase = true))
            Calendar.SUNDAY
        else if(dayOfWeek.equals("mo", ignoreCase = true))
            Calendar.MONDAY
        else if(dayOfWeek.equals("tu", ignoreCase = true))
            Calendar.TUESDAY
        else if(dayOfWeek.equals("we", ignoreCase = true))
            Calendar.WEDNESDAY
        else if(dayOfWeek.equals("th", ignoreCase = true))
            Calendar.THURSDAY
        else if(dayOfWeek.equals("fr", ignoreCase = true))
            Calendar.FRIDAY
        else //sat
            Calendar.SATURDAY
    }


    fun getAllDays(): List<String> {
        // Same Saturday-first order as getDaysString.
        val days = "sa-su-mo-tu-we-th-fr"

        return days.split("-")
    }




}
