package net.nordazo.maintenance.utils

import android.app.Activity

/**
 * The activities that are alive, oldest first; MyApplication adds and removes them.
 */
object ActivityUtils {
    private val list = ArrayList<Activity>()

    @JvmStatic
    fun getList(): List<Activity> = ArrayList(list)

    fun add(activity: Activity) {
        list.add(activity)
    }

    fun remove(activity: Activity) {
        list.remove(activity)
    }

    /** Finishes every live activity. */
    @JvmStatic
    fun removeAll() {
        for (activity in getList()) {
            activity.finish()
        }
    }
}
