/*
 * Runs one diagnosis of order JX0006 through SendDiagnoseActivity. The order is first passed
 * through fwsQrsh with shType 1 before the screen opens. The select button opens
 * SendProductActivity, where a part is typed by hand, and its result is handed back with
 * receiveResult as if that screen had returned. A diagnosis text, a repair fee of 0 and one photo
 * are then submitted. The order is read back as id 6 and must show status 3-5 and the typed part.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class SendDiagnoseActivityTest : BackendTest() {

    @Test
    fun theNetworkDiagnosesTheDeviceItReceivedWithAPartEnteredByHand() {
        signIn("13800000004")
        call(mutableMapOf("orderNo" to "JX0006", "shType" to "1"), "order/fwsQrsh") { post() }
        val intent = Intent().putExtra("orderNumber", "JX0006")
        val activity = Robolectric.buildActivity(SendDiagnoseActivity::class.java, intent).setup().get()

        activity.mBinding.tvSelect.performClick()
        val add = shadowOf(activity).nextStartedActivity
        val product = Robolectric.buildActivity(SendProductActivity::class.java, add).setup().get()
        product.mBinding.etName.setText("发热盘")
        product.mBinding.etModel.setText("FR-3")
        product.mBinding.etPrice.setText("45")
        product.mBinding.etNumber.setText("1")
        product.mBinding.tvSubmit.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(product).resultCode)
        // Robolectric does not route the child's result on its own here, so it is passed to the
        // diagnosis screen explicitly.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, shadowOf(product).resultIntent)

        activity.mBinding.etDiagnose.setText("发热盘烧毁")
        activity.mBinding.etRepairMoney.setText("0")
        val photo = File.createTempFile("zdpic", ".jpg").apply { writeBytes(byteArrayOf(7)) }
        activity.mBinding.photoLayout.setData(arrayListOf(photo.path))
        activity.mBinding.tvSubmit.performClick()
        waitFor("the diagnosis") { activity.isFinishing }

        val order = JsonParser.parseString(call(mutableMapOf("orderId" to "6"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data")
        assertEquals("3-5", order.get("status").asString)
        val info = order.getAsJsonObject("fwsInfo")
        // 45 matches what was typed as the part's price, with number 1 and a fee of 0 entered.
        assertEquals("45", info.get("zdPriceTotal").asString)
        assertEquals("发热盘", info.getAsJsonArray("zdProList")[0].asJsonObject.get("productName").asString)
    }
}
