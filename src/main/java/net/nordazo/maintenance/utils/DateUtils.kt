package net.nordazo.maintenance.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date strings for the pickers and the trail calendar: days as "yyyy-MM-dd", months as "yyyy-MM"
 * and the calendar's dotted days as "yyyy.MM.dd".
 */
object DateUtils {

    /** The hour of the day now, 0 to 23. */
    fun getNowHour(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }

    fun getToday(): String {
        return getTomorrow(0)
    }

    /** The day that lies the given number of days after today. */
    fun getTomorrow(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return format("yyyy-MM-dd", calendar.time)
    }

    fun getMonth(date: Date): String {
        return format("yyyy-MM", date)
    }

    fun getDayPoint(date: Date): String {
        return format("yyyy.MM.dd", date)
    }

    /** "yyyy-MM-dd" to the dotted "yyyy.MM.dd". */
    fun replaceDayPoint(day: String): String {
        return day.replace("-", ".")
    }

    private fun format(pattern: String, date: Date): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
