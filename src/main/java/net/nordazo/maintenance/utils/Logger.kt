/*
 * Logs error messages to logcat under one fixed tag.
 */
package net.nordazo.maintenance.utils

import android.util.Log

object Logger {
    private const val TAG = "maintenance"

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }
}
