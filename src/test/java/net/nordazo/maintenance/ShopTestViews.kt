package net.nordazo.maintenance

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Lays the list out on a phone-sized screen and taps its row at [position]. */
fun RecyclerView.clickRow(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** Runs what is already posted to the main looper (toasts, LiveData posts). */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
