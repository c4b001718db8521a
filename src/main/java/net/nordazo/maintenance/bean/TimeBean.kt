/*
 * Pairs one day label with its list of time strings, which starts empty.
 */
package net.nordazo.maintenance.bean

import java.util.ArrayList

class TimeBean {

    var day: String? = null
    var timeList: ArrayList<String> = ArrayList()

}
