/*
 * Drives the bank card screen against the signed-in user's two cards. A new card gets its bank
 * from a three-item menu and is saved with status "1"; an edited card keeps its code and goes back
 * to status 1; deleting card 1 leaves only card 2; without a bank the card is refused and the
 * count stays 2.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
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

    /**
     * The user's cards as the server now stores them.
     */
    private fun cards() = JsonParser.parseString(call(mutableMapOf(), "money/getUserBankList") { post() })
        .asJsonObject.getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Opens the screen for card 1 as the list would, with status 2 set in the extra.
     */
    private fun edit(): Activity {
        val card = BankInfo().apply { id = 1; name = "中国工商银行"; code = "ICBC"; cardNo = "6222020000000001"; status = 2 }
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), BankAddActivity::class.java)
            .putExtra("info", card)
        return Robolectric.buildActivity(BankAddActivity::class.java, intent).setup().get()
    }

    /** The views under [root], depth first. */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aNewCardWithThePickedBankGoesUnderReview() {
        signIn("13800000004")
        val activity = Robolectric.buildActivity(BankAddActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_bank).performClick()
        var menu: ListView? = null
        waitFor("the bank menu") {
            // The bank menu is found as the only ListView with three items among the views under
            // the activity's decor view.
            menu = views(activity.window.decorView).filterIsInstance<ListView>().firstOrNull { it.adapter?.count == 3 }
            menu != null
        }
        // The menu takes an item click only after a finger went down on it.
        menu!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Builds the item view from the menu's own adapter and clicks position 2 with id 2.
        menu!!.performItemClick(menu!!.adapter.getView(2, null, menu), 2, 2)
        waitFor("the picked bank") { activity.findViewById<TextView>(R.id.tv_bank).text.isNotEmpty() }
        activity.findViewById<EditText>(R.id.et_card).setText("6217000000000003")
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the new card") { activity.isFinishing }
        val card = cards().single { it.get("cardNo").asString == "6217000000000003" }
        // Position 2 picks the bank with code CCB, and a new card starts at status 1.
        assertEquals(listOf("CCB", "中国建设银行", "1"), listOf("code", "name", "status").map { card.get(it).asString })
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
        // Editing sends the card back to status 1.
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
        // Gives any request time to reach the server before the cards are counted.
        Thread.sleep(300)
        assertEquals(2, cards().size)
    }
}
