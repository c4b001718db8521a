package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BankInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BankAddActivityTest : BackendTest() {

    private fun cards() = JsonParser.parseString(call(mutableMapOf(), "money/getUserBankList") { post() })
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    private fun edit(): Activity {
        val card = BankInfo().apply { id = 1; name = "中国工商银行"; code = "ICBC"; cardNo = "6222020000000001"; status = 2 }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), BankAddActivity::class.java)
            .putExtra("info", card)
        return Robolectric.buildActivity(BankAddActivity::class.java, intent).setup().get()
    }

    @Test
    fun anEditedCardGoesBackUnderReview() {
        signIn("13800000004")
        val activity = edit()
        activity.findViewById<EditText>(R.id.et_card).setText("6222020000000099")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the update") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val card = cards().first { it.get("id").asInt == 1 }
        assertEquals("6222020000000099", card.get("cardNo").asString)
        assertEquals("ICBC", card.get("code").asString)
        assertEquals(1, card.get("status").asInt)
    }

    @Test
    fun deletingACardRemovesIt() {
        signIn("13800000004")
        val activity = edit()
        activity.findViewById<View>(R.id.tv_delete).performClick()
        waitFor("the delete") { activity.isFinishing }
        assertEquals(listOf(2), cards().map { it.get("id").asInt })
    }

    @Test
    fun aNewCardNeedsABankPicked() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(BankAddActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_card).setText("6222020000000077")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择银行！", ShadowToast.getTextOfLatestToast())
        Thread.sleep(300)
        assertEquals(2, cards().size)
    }
}
