/*
 * Submits a diagnosis for order WX0004 as the signed-in worker. open() fills in the result, a fee
 * of 80 and the first radio choice. The two tests differ only in whether a photo is attached. A
 * full submit must leave order 4 at "3-5" with the text and the uploaded bytes stored. Without a
 * photo it must stay at "3-3".
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class DiagnoseActivityTest : BackendTest() {

    /**
     * The tests rely on orderId 4 being the same order the screen opens by number WX0004.
     */
    private fun detail(): JsonObject =
        JsonParser.parseString(call(mutableMapOf("orderId" to "4"), "order/getOrderDetail") { get() })
            .asJsonObject.getAsJsonObject("data")

    private fun open(): DiagnoseActivity {
        signIn("13800000003")
        val intent = Intent().putExtra("orderNumber", "WX0004")
        val activity = Robolectric.buildActivity(DiagnoseActivity::class.java, intent).setup().get()
        activity.mBinding.etDiagnose.setText("压缩机损坏")
        activity.mBinding.etRepairMoney.setText("80")
        activity.mBinding.radioGroup.check(R.id.rb_1)
        return activity
    }

    @Test
    fun theDiagnosisWithItsPhotoIsSubmittedAndTheFeeIsDue() {
        val activity = open()
        val photo = File.createTempFile("zdpic", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Setting the grid's data directly skips the picker; the file at this path is what gets
        // uploaded.
        activity.mBinding.photoLayout.setData(arrayListOf(photo.path))

        activity.mBinding.tvSubmit.performClick()
        waitFor("the diagnosis") { activity.isFinishing }
        val order = detail()
        assertEquals("3-5", order.get("status").asString)
        val info = order.getAsJsonObject("jgInfo1")
        assertEquals("压缩机损坏", info.get("zdResult").asString)
        // The first zdPic path must map to a server file holding exactly the three bytes written
        // above.
        assertArrayEquals(byteArrayOf(1, 2, 3), server.uploaded(info.getAsJsonArray("zdPic")[0].asString))
    }

    @Test
    fun withoutAPhotoNothingIsSent() {
        val activity = open()

        activity.mBinding.tvSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请添加图片！", ShadowToast.getTextOfLatestToast())
        assertEquals("3-3", detail().get("status").asString)
    }
}
