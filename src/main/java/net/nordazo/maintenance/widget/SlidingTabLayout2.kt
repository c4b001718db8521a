/*
 * Keeps a scrolling row of TextView tabs in step with a ViewPager2 and draws a line under the
 * current one. setViewPager must run first: it gives the pager its adapter, registers pageCallback
 * and builds one tab per title. A tab tap sets the pager's page; the pager then calls
 * pageCallback, which runs showCurrent to recolour the tabs, scroll the chosen one toward the
 * middle and redraw. onDraw reads the pager's page through currentTab, so the underline follows
 * the pager, not the tap.
 */
package net.nordazo.maintenance.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

/**
 * A scrolling row of title tabs for a ViewPager2, with a line under the current tab. Tapping a tab
 * turns the pager to it, and turning the pager moves the current tab.
 */
class SlidingTabLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /**
     * Converts dp to pixels for the 12 dp side padding and the 2 dp underline; at density 3 these
     * are 36 px and 6 px.
     */
    private val density = resources.displayMetrics.density
    private val tabs = LinearLayout(context)
    private val indicatorPaint = Paint().apply { color = SELECTED_COLOR }
    private var viewPager: ViewPager2? = null
    /**
     * Kept as one instance so setViewPager can unregister exactly this callback from a pager it
     * replaces.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            showCurrent(position)
        }
    }

    /**
     * fillViewport stretches the tab row to the view's width when the tabs fit, so their weights
     * share out the spare room; setWillNotDraw(false) makes sure onDraw runs to paint the
     * underline.
     */
    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        setWillNotDraw(false)
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Reads the pager's page, or 0 with no pager; setting it jumps without animation and also
     * calls showCurrent itself, so the tabs update even with no pager set.
     */
    var currentTab: Int
        get() = viewPager?.currentItem ?: 0
        set(value) {
            viewPager?.setCurrentItem(value, false)
            showCurrent(value)
        }

    /**
     * Gives the pager one page per fragment and makes one tab per title; the two lists are expected
     * to be of the same length. Calling it again replaces the pages and tabs.
     */
    fun setViewPager(
        viewPager: ViewPager2,
        titles: List<String>,
        activity: FragmentActivity,
        fragments: List<Fragment>
    ) {
        // On the first call there is no old pager; on later calls the old one stops moving this
        // row.
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        viewPager.adapter = InnerPagerAdapter(activity, fragments)
        viewPager.registerOnPageChangeCallback(pageCallback)
        tabs.removeAllViews()
        val padding = (12 * density).toInt()
        for (i in titles.indices) {
            val tab = TextView(context)
            tab.text = titles[i]
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, 0, padding, 0)
            // Only turns the pager; the colours change when pageCallback reports the new page.
            tab.setOnClickListener { viewPager.currentItem = i }
            // With weight 1 and WRAP_CONTENT, tabs that fit share the spare width equally; when
            // they don't fit, the row grows wider than the view and scrolls.
            tabs.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f))
        }
        // Marks the tab for the page the pager already shows, since building the tabs marks none.
        showCurrent(viewPager.currentItem)
    }

    /**
     * A position with no tab leaves every tab unselected and skips the scroll.
     */
    private fun showCurrent(position: Int) {
        for (i in 0 until tabs.childCount) {
            // The cast holds because setViewPager adds only TextViews to the row.
            val tab = tabs.getChildAt(i) as TextView
            tab.isSelected = i == position
            tab.setTextColor(if (i == position) SELECTED_COLOR else NORMAL_COLOR)
        }
        val tab = tabs.getChildAt(position)
        if (tab != null) {
            // Centres the tab: in a 1080 px view, a tab at left 1500 and 200 px wide gives 1500 −
            // (1080 − 200) / 2 = 1060.
            smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
        }
        // Needed so onDraw moves the underline to the new tab.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Tab bounds are in content coordinates, so the underline scrolls along with the tabs.
        val tab = tabs.getChildAt(currentTab) ?: return
        canvas.drawRect(
            tab.left.toFloat(), height - 2 * density, tab.right.toFloat(), height.toFloat(), indicatorPaint
        )
    }

    /**
     * The first colour marks the current tab's text and underline; the second is every other tab's
     * text.
     */
    private companion object {
        val SELECTED_COLOR = Color.parseColor("#2B7BF6")
        val NORMAL_COLOR = Color.parseColor("#333333")
    }
}
