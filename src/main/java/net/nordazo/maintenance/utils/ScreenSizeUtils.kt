/*
 * Measures the default display's width and height in pixels once and keeps them in a lazily
 * created, process-wide instance. Through double-checked locking, the first caller's context
 * decides the values, later contexts are ignored, and the values never update afterwards.
 */
package net.nordazo.maintenance.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class ScreenSizeUtils private constructor(mContext: Context) {
    @JvmField
    val screenWidth: Int
    val screenHeight: Int

    init {
        val winManager =
            mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        winManager.defaultDisplay
            .getMetrics(outMetrics)
        screenWidth = outMetrics.widthPixels
        screenHeight = outMetrics.heightPixels
    }

    fun getScreenWidth(): Int = screenWidth

    companion object {
        private var instance: ScreenSizeUtils? = null

        fun getInstance(mContext: Context): ScreenSizeUtils? {
            if (instance == null) {
                synchronized(ScreenSizeUtils::class.java) {
                    if (instance == null) {
                        instance = ScreenSizeUtils(mContext)
                    }
                }
            }
            return instance
        }
    }
}
