/*
 * Tests the home tab of HomeActivity against the test backend for two signed-in phones. `open`
 * signs a phone in, sets up HomeActivity, and returns it together with its only HomeFragment. The
 * tests read the fragment's adapters and toolbar views, waiting for each asynchronous reply before
 * asserting. They cover the news list and unread badge, the work and delivery icon badges, the
 * fourth work icon opening MyWorkActivity on its status "4" tab for both phones, and a scan result
 * opening EquipmentActivity.
 */
package net.nordazo.maintenance.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.EquipmentActivity
import net.nordazo.maintenance.activity.HomeActivity
import net.nordazo.maintenance.activity.MyWorkActivity
import net.nordazo.maintenance.adapter.HomeIconAdapter
import net.nordazo.maintenance.adapter.InformationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HomeFragmentTest : BackendTest() {

    private fun open(phone: String): Pair<HomeActivity, HomeFragment> {
        signIn(phone)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // `single()` throws unless exactly one HomeFragment is attached after `setup()`.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    @Test
    fun aServiceNetworkHomeShowsTheNewsAndTheUnreadCount() {
        val (_, home) = open("13800000004")
        val news = home.mBinding.rvList.adapter as InformationAdapter
        // The wait is for an exact size of 2 because the news items arrive asynchronously after
        // setup.
        waitFor("the news") { news.data.size == 2 }
        val badge = home.mBinding.toolbar.findViewById<TextView>(R.id.tv_point)
        waitFor("the badge") { badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun aWorkersHomeBadgesCountHisOrdersAndTheDeliveriesWaiting() {
        val (_, home) = open("13800000003")
        val work = home.mBinding.rvWork.adapter as HomeIconAdapter
        val send = home.mBinding.rvSend.adapter as HomeIconAdapter
        // Only the second work icon is polled. The other three badges are read once it turns
        // positive, so they must be filled by the same reply or an earlier one.
        waitFor("the badges") { work.data[1].point > 0 }
        // Waiting for him: WX0002 (2-2); in service: WX0003, WX0004, WX0005; deliveries to take: PS502.
        assertEquals(listOf(1, 3, 0, 1), listOf(work.data[1].point, work.data[2].point, send.data[1].point, send.data[2].point))
    }

    @Test
    fun theDoneIconOpensTheRepairDoneTabForBothRoles() {
        for (phone in listOf("13800000003", "13800000004")) {
            val (activity, home) = open(phone)
            // A RecyclerView has no child views until it is measured and laid out. The 1080x1920
            // layout makes room for child index 3, the fourth icon.
            home.mBinding.rvWork.measure(0, 0)
            home.mBinding.rvWork.layout(0, 0, 1080, 1920)
            home.mBinding.rvWork.getChildAt(3).performClick()
            // Building MyWorkActivity from the intent the click started carries that intent's
            // extras into the new screen.
            val work = Robolectric.buildActivity(MyWorkActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // The tab shown is 维修完成, status 4.
            waitFor("the tab") { work.supportFragmentManager.fragments.any { it is MyWorkFragment && it.isResumed } }
            val shown = work.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>().single { it.isResumed }
            assertEquals("4", shown.requireArguments().getString("status"))
        }
    }

    @Test
    fun aScannedSerialCodeOpensThatDevice() {
        // Permissions are granted before the click so the scan start does not wait on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val (activity, home) = open("13800000003")
        home.mBinding.toolbar.findViewById<View>(R.id.iv_scan).performClick()
        // The scan is started for a result, and the plain started-activity queue holds the same
        // intent. Reading that queue below also consumes the entry, so the later wait sees only
        // the next start.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(shadowOf(activity).nextStartedActivity.component, scan.intent.component)
        // The result is delivered as if the scanner returned `SN2001` under the `codedContent`
        // extra.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", "SN2001"))
        var next: Intent? = null
        waitFor("the device screen") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(EquipmentActivity::class.java.name, next!!.component!!.className)
        // Both the device id found for the serial and the serial itself must reach
        // EquipmentActivity.
        assertEquals(2, next!!.getIntExtra("id", 0))
        assertEquals("SN2001", next!!.getStringExtra("sn"))
    }
}
