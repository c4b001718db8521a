/*
 * Compares `DateUtils.getToday` and `getTomorrow(days)` with java.time's ISO date strings for
 * today and for today plus 1, 40 and 400 days.
 */
package net.nordazo.maintenance.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class DateUtilsTest {

    @Test
    fun daysAheadCarryIntoTheNextMonthAndYear() {
        val today = LocalDate.now()
        assertEquals(today.toString(), DateUtils.getToday())
        // Forty days always crosses a month end and 400 days always crosses a year end, so
        // carrying over in both is tested.
        for (days in listOf(1, 40, 400)) {
            assertEquals(today.plusDays(days.toLong()).toString(), DateUtils.getTomorrow(days))
        }
    }
}
