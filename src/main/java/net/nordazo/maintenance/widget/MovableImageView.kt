package net.nordazo.maintenance.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating ImageView that the finger can drag around inside its parent. A touch that does not
 * move past the touch slop is a click.
 */
class MovableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    val parentView = parent as? View
                    val maxX = ((parentView?.width ?: 0) - width).toFloat()
                    val maxY = ((parentView?.height ?: 0) - height).toFloat()
                    x = (startX + dx).coerceIn(0f, maxOf(maxX, 0f))
                    y = (startY + dy).coerceIn(0f, maxOf(maxY, 0f))
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    performClick()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }
}
