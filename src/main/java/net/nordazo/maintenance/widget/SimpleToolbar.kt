/*
 * A Toolbar that inflates the home_title layout into itself and keeps references to its search and
 * scan icons, city label, message badge and message area, which the setters update or wire up.
 * These references are null until onFinishInflate runs, and the setters use safe calls, so a call
 * made before then does nothing.
 */
package net.nordazo.maintenance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import net.nordazo.maintenance.R

class SimpleToolbar @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Toolbar(
        context!!,
        attrs,
        defStyleAttr
    ) {

    private var ivSearch: ImageView? = null
    private var ivScan: ImageView? = null
    private var tvCity: TextView? = null
    private var tvPoint: TextView? = null
    private var flMessage: FrameLayout? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Using this toolbar as the root attaches the layout's views as its children, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.home_title, this as ViewGroup)
        ivSearch = findViewById(R.id.iv_search)
        ivScan = findViewById(R.id.iv_scan)
        tvCity = findViewById(R.id.tv_city)
        tvPoint = findViewById(R.id.tv_point)
        flMessage = findViewById(R.id.fl_message)
    }

    fun setCity(text:String?){
        // The label becomes visible on each call, even when text is null.
        tvCity?.visibility = View.VISIBLE
        tvCity?.text = text
    }
    fun setMessage(number: Int) {
        // A zero or negative count hides the badge. A count of 150 shows "99", and a count of 5
        // shows "5".
        if (number > 0) {
            tvPoint?.visibility = View.VISIBLE
            if (number > 99) {
                tvPoint?.text = "99"
            } else {
                tvPoint?.text = number.toString()
            }
        } else {
            tvPoint?.visibility = View.GONE
        }
    }

    fun setSearchClickListener(onClickListener: OnClickListener?) {
        ivSearch?.setOnClickListener(onClickListener)
    }

    fun setScanClickListener(onClickListener: OnClickListener?) {
        ivScan?.setOnClickListener(onClickListener)
    }

    fun setScanVisibility(visibility: Boolean) {
        if(visibility){
            ivScan?.visibility = View.VISIBLE
        }else{
            ivScan?.visibility = View.GONE
        }
    }

    fun setMessageClickListener(onClickListener: OnClickListener?) {
        flMessage?.setOnClickListener(onClickListener)
    }

}
