package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.fragment.OrderRepairFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Exercises OrderDetailActivity's actions for two signed-in accounts: accepting, rejecting,
 * dispatching, and the part lines on the repair tab. Each test opens a detail through open and
 * acts on tvFirst, tvSecond or a dialog button. It then waits for the screen to change or finish,
 * and reads the resulting status from order/getOrderDetail through status.
 */
class OrderDetailActivityTest : BackendTest() {

    /**
     * Returns only once the detail LiveData is non-null, so callers can read the button labels at
     * once.
     */
    private fun open(orderId: Int): ActivityController<OrderDetailActivity> {
        val intent = Intent().putExtra("id", orderId)
        val controller = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup()
        waitFor("the detail") { controller.get().mViewModel.detail.value != null }
        return controller
    }

    /**
     * Returns data.status of the order's detail as a string, such as "3-1", so a test can check
     * what the UI action left on the server.
     */
    private fun status(orderId: Int): String =
        JsonParser.parseString(call(mutableMapOf("orderId" to "$orderId"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data").get("status").asString

    @Test
    fun theWorkerAcceptsAnOrderAndTheDetailOffersDeparture() {
        signIn("13800000003")
        val activity = open(2).get()
        assertEquals("接单", activity.mBinding.tvSecond.text.toString())

        activity.mBinding.tvSecond.performClick()
        waitFor("the detail after accepting") { activity.mBinding.tvSecond.text.toString() == "出发" }
        assertEquals("3-1", status(2))
    }

    /** Clicks the view showing [text] in the activity's window, where DialogX puts its dialogs. */
    private fun click(activity: Activity, text: String) {
        // Idling the main looper first lets a dialog that was just requested attach its views to
        // the decor view.
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search that returns the first shown TextView whose text equals text; any
        // other leaf view yields null, and if nothing matches, the !! below throws.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(activity.window.decorView)!!.performClick()
    }

    @Test
    fun theWorkerRejectsAnOrderAndItGoesBackToTheNetwork() {
        signIn("13800000003")
        val activity = open(2).get()

        activity.mBinding.tvFirst.performClick()
        click(activity, "确定")
        waitFor("the rejection") { activity.isFinishing }
        assertEquals("2-1", status(2))
    }

    @Test
    fun theRepairTabCountsEachPartAsUsedOnTheOrder() {
        signIn("13800000003")
        // Adds two units of specsId 301 to order 5 on the backend before the activity opens, so
        // the repair tab has parts to show.
        call(mutableMapOf("orderZdId" to "5", "orderProductString" to "[{\"specsId\":301,\"num\":2}]"), "order/jgZdAddProduct") { post() }
        val activity = open(5).get()
        activity.mBinding.viewPager.currentItem = 2
        waitFor("the repair tab") { activity.supportFragmentManager.fragments.any { it is OrderRepairFragment } }
        val repair = activity.supportFragmentManager.fragments.filterIsInstance<OrderRepairFragment>().single()
        waitFor("the parts") { repair.mBinding.rvList2.adapter != null }
        // Lays the list out at 1080x1920 so its rows exist as children, then reads each row's
        // tv_number, such as "35.50x2" for a price of 35.50 and a count of 2.
        fun numbers(list: RecyclerView): List<String> {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_number).text.toString() }
        }
        assertEquals(listOf("35.50x2"), numbers(repair.mBinding.rvList))
        assertEquals(listOf("260.00x2"), numbers(repair.mBinding.rvList2))
    }

    @Test
    fun theNetworkDispatchesToTheWorkerPickedOnTheDispatchScreen() {
        signIn("13800000004")
        val activity = open(1).get()
        assertEquals("派单", activity.mBinding.tvSecond.text.toString())

        activity.mBinding.tvSecond.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DispatchActivity::class.java.name, started.component!!.className)
        assertEquals("WX0001", started.getStringExtra("orderNumber"))

        // Hands back RESULT_OK with worker id 1, as if DispatchActivity had returned; the dispatch
        // then runs and the activity finishes.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("id", 1))
        waitFor("the dispatch") { activity.isFinishing }
        assertEquals("2-2", status(1))
    }
}
