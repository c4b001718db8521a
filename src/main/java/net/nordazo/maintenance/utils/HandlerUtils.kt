/*
 * Keeps one Handler on the main looper, so any thread can post work to the UI thread.
 */
package net.nordazo.maintenance.utils

import android.os.Handler
import android.os.Looper

object HandlerUtils {

    @JvmField
    val handler : Handler = Handler( Looper.getMainLooper() )

    fun getHandler(): Handler = handler
}
