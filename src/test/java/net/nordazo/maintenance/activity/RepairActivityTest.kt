/*
 * Checks the repair-report screen for order WX0005 against the backend. open signs in with a fixed
 * phone, starts RepairActivity with that order number and settleFlag 0, and attaches one temporary
 * photo file. detail reads order id 5 back through getOrderDetail, so the assertions look at the
 * server's stored state rather than the screen. A report with a result text moves the status to 4
 * and stores the text, while an empty result leaves the status at 3-6.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class RepairActivityTest : BackendTest() {

    private fun detail(): JsonObject =
        JsonParser.parseString(call(mutableMapOf("orderId" to "5"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data")

    private fun open(): RepairActivity {
        signIn("13800000003")
        val intent = Intent().putExtra("orderNumber", "WX0005").putExtra("settleFlag", 0)
        val activity = Robolectric.buildActivity(RepairActivity::class.java, intent).setup().get()
        // The photo only has to exist and hold a few bytes; its content is never checked.
        val photo = File.createTempFile("wxpic", ".jpg").apply { writeBytes(byteArrayOf(4, 5)) }
        activity.mBinding.photoLayout.setData(arrayListOf(photo.path))
        return activity
    }

    @Test
    fun theRepairIsReportedDone() {
        val activity = open()
        activity.mBinding.etRepair.setText("更换密封圈")

        activity.mBinding.tvSubmit.performClick()
        waitFor("the report") { activity.isFinishing }
        val order = detail()
        assertEquals("4", order.get("status").asString)
        assertEquals("更换密封圈", order.get("wxResult").asString)
    }

    @Test
    fun withoutAResultNothingIsSent() {
        val activity = open()

        activity.mBinding.tvSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入维修结果！", ShadowToast.getTextOfLatestToast())
        // The status still reads 3-6, so the server never received a report.
        assertEquals("3-6", detail().get("status").asString)
    }
}
