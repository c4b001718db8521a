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

/** Every view under [root] (DialogX draws its dialogs into the activity's decor view). */
fun views(root: View): List<View> =
    if (root is android.view.ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
    else listOf(root)

/** Types into the dialog's input box and taps its button labelled [button]. */
fun answerDialog(activity: android.app.Activity, input: String?, button: String = "确定") {
    idleMain()
    val all = views(activity.window.decorView)
    if (input != null) all.filterIsInstance<android.widget.EditText>().last().setText(input)
    all.filterIsInstance<android.widget.TextView>().last { it.text.toString() == button && it.isShown }.performClick()
    idleMain()
}
