/*
 * Drives the address screens against the signed-in user's address list, which begins with a single
 * address, dataId 1. A new address takes its place from the picker's result, is listed first, and
 * in select mode tapping its row returns its dataId. Editing and deleting go through
 * AddressAddActivity given that first address as "info", and a missing name stops the request
 * before it is sent.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.DeliveryAddressInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AddressActivityTest : BackendTest() {

    /**
     * The user's addresses as the server now stores them, read through the same HTTP client the
     * app uses.
     */
    private fun addresses() = JsonParser.parseString(call(mutableMapOf(), "orderSc/getMyReceiveAddress") { post() })
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Waits for the expected row count, then measures with unspecified specs and lays out at 1000
     * × 2000, so the rows exist as children in adapter order.
     */
    private fun list(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the addresses") { list.adapter?.itemCount == count }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun aNewAddressFromThePickedPlaceIsListedAndCanBePicked() {
        signIn("13800000004")
        val add = Robolectric.buildActivity(AddressAddActivity::class.java).setup().get()
        add.findViewById<View>(R.id.tv_address).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        assertEquals(SelectAddressActivity::class.java.name, picker.intent.component!!.className)
        // Hands back a result as the place picker would, without running it.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("title", "城西花园")
            .putExtra("address", "城西路2号").putExtra("lat", "33.26").putExtra("lng", "116.52"))
        add.findViewById<EditText>(R.id.et_name).setText("张三")
        add.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        // One tap turns the default switch on, so the saved address has isDefault "1".
        add.findViewById<View>(R.id.switch_default).performClick()
        add.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the address") { add.isFinishing }
        // The picked title is saved as address, the picked address as detailAddress, and lng as
        // lon.
        val saved = addresses().first()
        assertEquals(listOf("张三", "城西花园", "城西路2号", "33.26", "116.52", "1"),
            listOf("userName", "address", "detailAddress", "lat", "lon", "isDefault").map { saved.get(it).asString })

        val intent = Intent(RuntimeEnvironment.getApplication(), AddressActivity::class.java).putExtra("selectAddress", true)
        val activity = Robolectric.buildActivity(AddressActivity::class.java, intent).setup().get()
        // Two rows: the first address plus the one just added.
        val list = list(activity, 2)
        assertEquals("城西路2号", list.getChildAt(0).findViewById<TextView>(R.id.tv_address).text.toString())
        // Row 1 is the first address, so its edit screen gets dataId 1.
        list.getChildAt(1).findViewById<View>(R.id.iv_modify).performClick()
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(1, (edit.getSerializableExtra("info") as DeliveryAddressInfo).dataId)
        // In select mode, tapping a row returns RESULT_OK with the row's dataId as "id".
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(saved.get("dataId").asInt, shadowOf(activity).resultIntent.getIntExtra("id", 0))
    }

    /**
     * Builds the intent the list would send to edit the first address; its fields match that
     * address. One intent serves both edit and delete.
     */
    private fun editFirstAddress(): Intent {
        signIn("13800000004")
        val info = DeliveryAddressInfo().apply {
            dataId = 1; userName = "李站长"; userPhone = "13800000004"; address = "蒙城县城东路"; detailAddress = "8号"; isDefault = 1
        }
        return Intent(RuntimeEnvironment.getApplication(), AddressAddActivity::class.java).putExtra("info", info)
    }

    @Test
    fun anEditedAddressIsSavedAndADeletedOneGoes() {
        val intent = editFirstAddress()
        val edit = Robolectric.buildActivity(AddressAddActivity::class.java, intent).setup().get()
        // This box holds the detail part, as the assert on detailAddress shows.
        edit.findViewById<EditText>(R.id.et_address).setText("18号")
        edit.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the update") { edit.isFinishing }
        assertEquals("18号", addresses().single().get("detailAddress").asString)

        // The same intent still carries dataId 1, so this screen deletes the address just updated.
        val delete = Robolectric.buildActivity(AddressAddActivity::class.java, intent).setup().get()
        delete.findViewById<View>(R.id.fl_delete).performClick()
        waitFor("the delete") { delete.isFinishing }
        assertEquals(0, addresses().size)
    }

    @Test
    fun anEditedAddressTakesThePositionOfThePlacePicked() {
        val intent = editFirstAddress()
        val edit = Robolectric.buildActivity(AddressAddActivity::class.java, intent).setup().get()
        edit.findViewById<View>(R.id.tv_address).performClick()
        // A newly picked place replaces the edited address's place name, lat and lon.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("title", "城西花园").putExtra("address", "城西路2号").putExtra("lat", "33.26").putExtra("lng", "116.52"))
        edit.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the update") { edit.isFinishing }
        val saved = addresses().single()
        assertEquals(listOf("城西花园", "33.26", "116.52"), listOf("address", "lat", "lon").map { saved.get(it).asString })
    }

    @Test
    fun anAddressWithoutANameIsNotSent() {
        signIn("13800000004")
        val add = Robolectric.buildActivity(AddressAddActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        add.findViewById<View>(R.id.tv_submit).performClick()
        // Waits for the refusal toast; the count of 1 then shows that no address was added.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入收货人姓名！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, addresses().size)
    }
}
