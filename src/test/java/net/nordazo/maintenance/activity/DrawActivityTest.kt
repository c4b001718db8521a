/*
 * Tests withdrawals from the signed-in account's balance. pickCard opens the card popup and taps
 * its one approved card. The full test then enters 150 and types a six-digit password into the
 * password popup. The balance, read from the backend, must drop from 400.00 to 250.00, and a
 * second withdrawal record must appear. With an empty amount, a toast appears first and the
 * balance stays at 400.00.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DrawActivityTest : BackendTest() {

    /**
     * Compares the balance as the string the backend returns, so the values carry two decimals, as
     * in "250.00".
     */
    private fun balance() = JsonParser.parseString(call(mutableMapOf(), "money/getUserSurplusMoney") { post() })
        .asJsonObject.get("data").asString

    /**
     * Whichever popup the application showed last: the card list inside pickCard, and the password
     * popup after the draw tap.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Taps the card area and picks the first approved card offered. */
    private fun pickCard(activity: DrawActivity) {
        activity.findViewById<View>(R.id.fl_card).performClick()
        waitFor("the approved cards") { popup()?.isShowing == true }
        val cards = popup()!!.contentView.findViewById<RecyclerView>(R.id.rv_list)
        // The popup's list is laid out by hand so its first row exists as a child to click.
        cards.measure(0, 0)
        cards.layout(0, 0, 1000, 1000)
        assertEquals(1, cards.adapter!!.itemCount)
        cards.getChildAt(0).performClick()
    }

    @Test
    fun aWithdrawalToAnApprovedCardIsRecordedAndLowersTheBalance() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(DrawActivity::class.java).setup().get()
        waitFor("the balance") { activity.findViewById<android.widget.TextView>(R.id.tv_balance).text.contains("400.00") }
        pickCard(activity)
        activity.findViewById<EditText>(R.id.et_money).setText("150")
        activity.findViewById<View>(R.id.tv_draw).performClick()
        popup()!!.contentView
            .findViewById<EditText>(R.id.et_pwd).setText("123456")
        waitFor("the withdrawal") { activity.isFinishing }
        assertEquals("250.00", balance())
        val out = JsonParser.parseString(call(mutableMapOf("page" to "1", "pageSize" to "10"), "money/getUserMoneyOutList") { post() })
            .asJsonObject
        // Two records: the one just made and one the backend already held.
        assertEquals(2, out.get("count").asInt)
        assertEquals("6222020000000001", out.getAsJsonArray("data")[0].asJsonObject.get("cardNo").asString)
    }

    @Test
    fun anEmptyAmountIsRefusedBeforeAskingForThePassword() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(DrawActivity::class.java).setup().get()
        pickCard(activity)
        activity.findViewById<View>(R.id.tv_draw).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入提现金额！", ShadowToast.getTextOfLatestToast())
        assertEquals("400.00", balance())
    }
}
