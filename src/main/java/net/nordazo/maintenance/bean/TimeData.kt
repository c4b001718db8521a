/*
 * Supplies the day and hour-slot data for a two-level linkage wheel picker: the first column lists
 * day labels from getDay, and the second lists one-hour slots from getData for the chosen day. The
 * third column is hidden and empty. Both helpers read the current hour from DateUtils on every
 * call and rebuild their lists from scratch, so nothing is cached between calls. The same-day 实时
 * entry offers only slots that start after the current hour, and it disappears once no slot is
 * left. getDay mirrors that rule so that first-level indexes match.
 */
package net.nordazo.maintenance.bean

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import net.nordazo.maintenance.utils.DateUtils

/**
 * Implements the library's LinkageProvider contract; the picker calls these methods to fill each
 * column and to map a preselected value back to its index.
 */
class TimeData : LinkageProvider {
    override fun firstLevelVisible(): Boolean {
        return true
    }

    /**
     * Returning false hides the third column, so linkageThirdData and findThirdIndex only return
     * an empty list or zero as placeholders.
     */
    override fun thirdLevelVisible(): Boolean {
        return false
    }

    override fun provideFirstData(): MutableList<*> {
        return getDay()
    }

    /**
     * Indexes into a freshly built getData list, so firstIndex must be a position in the list
     * getDay produced for the same hour; for example, at hour 23 index 0 is 明天.
     */
    override fun linkageSecondData(firstIndex: Int): MutableList<*> {
        return getData()[firstIndex].timeList
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> {
        return mutableListOf<Any>()
    }

    /**
     * Linear search over the day labels; a null or unknown value falls back to index 0, the first
     * day shown.
     */
    override fun findFirstIndex(firstValue: Any?): Int {
        for (j in 0 until getData().size) {
            if (firstValue == getData()[j].day) {
                return j
            }
        }
        return 0
    }

    /**
     * Same search within the chosen day's slot list; a value that is not found, such as a slot
     * that has already passed, selects the first slot.
     */
    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        for (i in 0 until getData()[firstIndex].timeList.size) {
            if (secondValue == getData()[firstIndex].timeList[i]) {
                return i
            }
        }
        return 0
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
        return 0
    }

    /**
     * Builds up to three TimeBean entries in picker order, one per day label, each holding
     * hour-slot strings such as 00:00-01:00.
     */
    private fun getData(): java.util.ArrayList<TimeBean> {
        val now = DateUtils.getNowHour()
        val list = java.util.ArrayList<TimeBean>()
        for (i in 0..2) {
            val bean = TimeBean()
            val time = java.util.ArrayList<String>()
            when(i) {
                0->{
                    bean.day = "实时"
                    // The slot starting at hour k is added only when now < k, so the current hour
                    // is excluded: at now = 14 the list runs from 15:00-16:00 to 23:00-24:00, nine
                    // slots.
                    if (now < 0) {
                        time.add("00:00-01:00")
                    }
                    if (now < 1) {
                        time.add("01:00-02:00")
                    }
                    if (now < 2) {
                        time.add("02:00-03:00")
                    }
                    if (now < 3) {
                        time.add("03:00-04:00")
                    }
                    if (now < 4) {
                        time.add("04:00-05:00")
                    }
                    if (now < 5) {
                        time.add("05:00-06:00")
                    }
                    if (now < 6) {
                        time.add("06:00-07:00")
                    }
                    if (now < 7) {
                        time.add("07:00-08:00")
                    }
                    if (now < 8) {
                        time.add("08:00-09:00")
                    }
                    if (now < 9) {
                        time.add("09:00-10:00")
                    }
                    if (now < 10) {
                        time.add("10:00-11:00")
                    }
                    if (now < 11) {
                        time.add("11:00-12:00")
                    }
                    if (now < 12) {
                        time.add("12:00-13:00")
                    }
                    if (now < 13) {
                        time.add("13:00-14:00")
                    }
                    if (now < 14) {
                        time.add("14:00-15:00")
                    }
                    if (now < 15) {
                        time.add("15:00-16:00")
                    }
                    if (now < 16) {
                        time.add("16:00-17:00")
                    }
                    if (now < 17) {
                        time.add("17:00-18:00")
                    }
                    if (now < 18) {
                        time.add("18:00-19:00")
                    }
                    if (now < 19) {
                        time.add("19:00-20:00")
                    }
                    if (now < 20) {
                        time.add("20:00-21:00")
                    }
                    if (now < 21) {
                        time.add("21:00-22:00")
                    }
                    if (now < 22) {
                        time.add("22:00-23:00")
                    }
                    if (now < 23) {
                        time.add("23:00-24:00")
                    }
                    // At now = 23 no slot remains, so the 实时 entry is skipped and the list holds
                    // only the two later days.
                    if (time.size > 0) {
                        bean.timeList.addAll(time)
                        list.add(bean)
                    }
                }
                // The next two days always offer all 24 slots, from 00:00-01:00 to 23:00-24:00.
                1->{
                    bean.day = "明天"
                    time.add("00:00-01:00")
                    time.add("01:00-02:00")
                    time.add("02:00-03:00")
                    time.add("03:00-04:00")
                    time.add("04:00-05:00")
                    time.add("05:00-06:00")
                    time.add("06:00-07:00")
                    time.add("07:00-08:00")
                    time.add("08:00-09:00")
                    time.add("09:00-10:00")
                    time.add("10:00-11:00")
                    time.add("11:00-12:00")
                    time.add("12:00-13:00")
                    time.add("13:00-14:00")
                    time.add("14:00-15:00")
                    time.add("15:00-16:00")
                    time.add("16:00-17:00")
                    time.add("17:00-18:00")
                    time.add("18:00-19:00")
                    time.add("19:00-20:00")
                    time.add("20:00-21:00")
                    time.add("21:00-22:00")
                    time.add("22:00-23:00")
                    time.add("23:00-24:00")
                    bean.timeList.addAll(time)
                    list.add(bean)
                }
                2->{
                    bean.day = "后天"
                    time.add("00:00-01:00")
                    time.add("01:00-02:00")
                    time.add("02:00-03:00")
                    time.add("03:00-04:00")
                    time.add("04:00-05:00")
                    time.add("05:00-06:00")
                    time.add("06:00-07:00")
                    time.add("07:00-08:00")
                    time.add("08:00-09:00")
                    time.add("09:00-10:00")
                    time.add("10:00-11:00")
                    time.add("11:00-12:00")
                    time.add("12:00-13:00")
                    time.add("13:00-14:00")
                    time.add("14:00-15:00")
                    time.add("15:00-16:00")
                    time.add("16:00-17:00")
                    time.add("17:00-18:00")
                    time.add("18:00-19:00")
                    time.add("19:00-20:00")
                    time.add("20:00-21:00")
                    time.add("21:00-22:00")
                    time.add("22:00-23:00")
                    time.add("23:00-24:00")
                    bean.timeList.addAll(time)
                    list.add(bean)
                }
            }
        }
        return list
    }

    /**
     * First-column labels; these must stay aligned with the day entries getData returns, because
     * the picker uses the same index for both.
     */
    private fun getDay() : java.util.ArrayList<String> {
        val now = DateUtils.getNowHour()
        val list = java.util.ArrayList<String>()
        // Uses the same cutoff as the empty check in getData: at hour 22 the 实时 entry is kept with
        // its single 23:00-24:00 slot, and at hour 23 it is dropped.
        if (now < 23) {
            list.add("实时")
        }

        list.add("明天")
        list.add("后天")

        return list
    }
}
