package net.nordazo.maintenance.activity

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.fragment.MineFragment
import net.nordazo.maintenance.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeActivityTest : BackendTest() {

    private fun open(phone: String): HomeActivity {
        signIn(phone)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun profile() = JsonParser.parseString(call(mutableMapOf("type" to "2"), "getUserInfo") { get() })
        .asJsonObject.getAsJsonObject("data")

    @Test
    fun aWorkerReportsTheDevicePosition() {
        System.setProperty("location.latitude", "33.3001")
        try {
            open("13800000003")
            waitFor("the position report") { profile().get("lat").asString == "33.3001" }
        } finally {
            System.clearProperty("location.latitude")
        }
    }

    @Test
    fun aWorkerSwitchesToTheirServiceNetworkRoleFromMine() {
        val activity = open("13800000003")
        activity.mBinding.flMine.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        mine.mBinding.tvChange.performClick()
        waitFor("the role menu") { menuItem(activity.window.decorView, "服务网点") != null }
        val (list, position) = menuItem(activity.window.decorView, "服务网点")!!
        pick(list, position)
        waitFor("the switch") { Common.roleId == 4 && mine.mBinding.tvRole.text.toString() == "服务网点" }
        assertEquals(4, profile().get("userRole").asInt)
    }

    /** Taps the row as a finger does: the menu takes a tap only where the touch went down and stayed. */
    private fun pick(list: AdapterView<*>, position: Int) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val row = list.getChildAt(position - list.firstVisiblePosition)
        val y = row.top + row.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_CANCEL, 10f, y, 0))
        list.performItemClick(row, position, 0)
    }

    /** The list and position of the menu row showing [text]. */
    private fun menuItem(view: View, text: String): Pair<AdapterView<*>, Int>? {
        if (view is AdapterView<*>) {
            for (i in 0 until view.childCount) {
                if (texts(view.getChildAt(i)).contains(text)) return view to view.firstVisiblePosition + i
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                menuItem(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
