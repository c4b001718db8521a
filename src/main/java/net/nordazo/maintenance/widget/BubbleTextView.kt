package net.nordazo.maintenance.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView drawn as a speech bubble: a rounded box with a small arrow in the middle of its
 * bottom edge pointing down (used as a map marker label).
 */
class BubbleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arrowHeight = 6 * density
    private val radius = 4 * density
    private val bubble = Path()
    private val box = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        val padding = (6 * density).toInt()
        setPadding(padding, padding, padding, padding + arrowHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        box.set(0f, 0f, width.toFloat(), height - arrowHeight)
        bubble.reset()
        bubble.addRoundRect(box, radius, radius, Path.Direction.CW)
        bubble.moveTo(width / 2f - arrowHeight, box.bottom)
        bubble.lineTo(width / 2f, height.toFloat())
        bubble.lineTo(width / 2f + arrowHeight, box.bottom)
        bubble.close()
        canvas.drawPath(bubble, paint)
        super.onDraw(canvas)
    }
}
