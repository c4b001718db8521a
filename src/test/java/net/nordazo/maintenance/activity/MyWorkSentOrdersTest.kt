/*
 * Places a send-in order through PlaceOrderActivity as one signed-in account, then opens
 * MyWorkActivity and checks that this order is the only title in its sent list. Child screens are
 * built from the intents PlaceOrderActivity starts, and their results are fed back with
 * receiveResult, so no real activity stack is needed. The order must be finished before
 * MyWorkActivity is built, or the sent list would not contain it.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.MyWorkAdapter
import net.nordazo.maintenance.fragment.MyWorkFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class MyWorkSentOrdersTest : BackendTest() {

    @Test
    fun aSendInOrderPlacedForACustomerIsListedUnderMySent() {
        signIn("13800000003")
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java).setup().get()
        place.mBinding.tvCustomer.performClick()
        val toCustomer = shadowOf(place).nextStartedActivity
        val customer = Robolectric.buildActivity(SearchCustomerActivity::class.java, toCustomer).setup().get()
        customer.mBinding.etSearch.setText("13900000001")
        customer.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the customer") { customer.mBinding.tvCustomer.text.toString() == "张先生" }
        customer.mBinding.tvCustomer.performClick()
        // The customer screen's result code and intent are handed back to PlaceOrderActivity as if
        // it had returned, which fills in the customer.
        shadowOf(place).receiveResult(toCustomer, shadowOf(customer).resultCode, shadowOf(customer).resultIntent)
        place.mBinding.tvSend.performClick()
        place.mBinding.etAnswer.setText("空调不制冷")
        // The photo only has to exist as a file; its content is a few bytes of text.
        place.mBinding.photoLayout.data = arrayListOf(File.createTempFile("fault", ".jpg").apply { writeText("jpeg") }.path)
        place.mBinding.tvAddress.performClick()
        shadowOf(place).receiveResult(shadowOf(place).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra("title", "城东小区").putExtra("address", "3栋201").putExtra("lat", "33.26").putExtra("lng", "116.56"))
        place.mBinding.tvSubmit.performClick()
        waitFor("the order to be placed") { place.isFinishing }

        val mine = Robolectric.buildActivity(MyWorkActivity::class.java).setup().get()
        mine.mBinding.llSend.performClick()
        // Tapping llSend switches to the MyWorkFragment pages with type 2, and the test waits
        // until one of them is resumed before looking up the empty-status page.
        waitFor("the sent list") {
            mine.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>().any { it.type == 2 && it.isResumed }
        }
        val sent = mine.supportFragmentManager.fragments.filterIsInstance<MyWorkFragment>()
            .first { it.type == 2 && it.requireArguments().getString("status") == "" }
        waitFor("the sent orders") { (sent.mBinding.rvList.adapter as MyWorkAdapter).data.isNotEmpty() }
        assertEquals(listOf("空调不制冷"), (sent.mBinding.rvList.adapter as MyWorkAdapter).data.map { it.title })
    }
}
