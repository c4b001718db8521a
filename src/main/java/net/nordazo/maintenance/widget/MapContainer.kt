/*
 * Lets a child such as a map take drag gestures inside a ScrollView: during every gesture it asks
 * that ScrollView not to intercept touches. setScrollView must be called before the first touch
 * arrives.
 */
package net.nordazo.maintenance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import android.widget.ScrollView

class MapContainer : RelativeLayout {

    constructor(mContext: Context?) : super(mContext)

    constructor(mContext: Context?, attrs: AttributeSet?) : super(mContext, attrs)

    private var scrollView: ScrollView? = null

    fun setScrollView(scrollView: ScrollView?) {
        this.scrollView = scrollView
    }

    // Keep the enclosing ScrollView from stealing touches until the finger is lifted
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_UP this passes false, which hands scrolling back to the ScrollView.
        scrollView!!.requestDisallowInterceptTouchEvent(ev.action != MotionEvent.ACTION_UP)
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes every touch that reaches the container itself, so none goes on to its parent.
        return true
    }
}
