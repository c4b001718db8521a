/*
 * Tests PlaceOrderActivity as one signed-in account. The first test submits with only a fault text
 * and expects a toast and no finish. The second fills the customer through SearchCustomerActivity
 * and picks delivery. It adds a photo file and an address through faked activity results, submits,
 * and checks the success toast and that the photo reached the test server.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class PlaceOrderActivityTest : BackendTest() {

    @Test
    fun anOrderWithoutACustomerIsNotSent() {
        signIn("13800000003")
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java).setup().get()
        place.mBinding.etAnswer.setText("空调不制冷")
        place.mBinding.tvSubmit.performClick()
        // The toast text is read only once a toast exists, so the assertion does not race the
        // click handler.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择客户！", ShadowToast.getTextOfLatestToast())
        assertFalse(place.isFinishing)
    }

    @Test
    fun anOrderIsPlacedForTheCustomerFoundByPhone() {
        signIn("13800000003")
        val place = Robolectric.buildActivity(PlaceOrderActivity::class.java).setup().get()

        place.mBinding.tvCustomer.performClick()
        val toCustomer = shadowOf(place).nextStartedActivity
        val customer = Robolectric.buildActivity(SearchCustomerActivity::class.java, toCustomer).setup().get()
        customer.mBinding.etSearch.setText("13900000001")
        customer.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the customer") { customer.mBinding.tvCustomer.text.toString() == "张先生" }
        customer.mBinding.tvCustomer.performClick()
        // Returning the customer screen's result fills etPhone with the number that was searched.
        shadowOf(place).receiveResult(toCustomer, shadowOf(customer).resultCode, shadowOf(customer).resultIntent)
        assertEquals("13900000001", place.mBinding.etPhone.text.toString())

        // A delivery order (送货) goes to the default service network and needs no visit time.
        place.mBinding.tvSend.performClick()
        place.mBinding.etAnswer.setText("空调不制冷")
        val photo = File.createTempFile("fault", ".jpg").apply { writeText("jpeg") }
        // The temp file's name is what the upload check at the end looks up.
        place.mBinding.photoLayout.data = arrayListOf(photo.path)
        place.mBinding.tvAddress.performClick()
        val toAddress = shadowOf(place).nextStartedActivity
        // The faked address result passes title, address, lat and lng, all as strings.
        shadowOf(place).receiveResult(toAddress, Activity.RESULT_OK, Intent()
            .putExtra("title", "城东小区").putExtra("address", "3栋201").putExtra("lat", "33.26").putExtra("lng", "116.56"))
        place.mBinding.tvSubmit.performClick()

        waitFor("the order to be placed") { place.isFinishing }
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast())
        // Expects the test server to hold an upload under upload/1/ followed by the photo's file
        // name.
        assertNotNull(server.uploaded("upload/1/" + photo.name))
    }
}
