/*
 * Edits the signed-in worker's areas of expertise. open() waits for four choices and lays out the
 * list. chosen() reads the values the backend marks with select 1. Value 2 starts out chosen.
 * Tapping row 2 saves values 2 and 3. Tapping row 1 clears the only tick, so submitting shows a
 * toast and leaves just value 2.
 */
package net.nordazo.maintenance.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class GoodAtActivityTest : BackendTest() {

    private fun chosen() = JsonParser.parseString(call(mutableMapOf(), "getJgGoodAt") { get() }).asJsonObject
        .getAsJsonArray("data").map { it.asJsonObject }.filter { it.get("select").asInt == 1 }.map { it.get("value").asInt }

    private fun open(): Pair<GoodAtActivity, RecyclerView> {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(GoodAtActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the choices") { list.adapter?.itemCount == 4 }
        // Laid out by hand so the rows exist as children to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return activity to list
    }

    @Test
    fun tickedAreasAreSavedAlongsideTheOnesAlreadyChosen() {
        val (activity, list) = open()
        // The saved result of [2, 3] shows this row's value is added alongside the 2 that was
        // already chosen.
        list.getChildAt(2).performClick()
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the save") { activity.isFinishing }
        assertEquals(listOf(2, 3), chosen())
    }

    @Test
    fun nothingTickedIsNotSaved() {
        val (activity, list) = open()
        // Row 1 is the area that was already chosen, so tapping it leaves nothing ticked.
        list.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.tv_submit).performClick()
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择擅长领域!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(2), chosen())
    }
}
