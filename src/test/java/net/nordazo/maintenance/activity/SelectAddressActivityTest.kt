/*
 * Tests the place picker SelectAddressActivity. open starts the screen and waits until its list's
 * BaseQuickAdapter holds at least one nearby place. A keyword search replaces those rows. Clicking
 * the first match finishes with RESULT_OK and puts the place's title and latitude into the result.
 * A blank keyword only raises a toast and leaves the screen open.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SelectAddressActivityTest : BackendTest() {

    private fun open(): Pair<Activity, RecyclerView> {
        val activity = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        waitFor("the places nearby") { (list.adapter?.itemCount ?: 0) > 0 && !(list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.isEmpty() }
        return activity to list
    }

    @Test
    fun aPlaceFoundByKeywordGoesBackWithItsPosition() {
        val (activity, list) = open()
        val search = activity.findViewById<EditText>(R.id.et_search)
        search.setText("人民医院")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the keyword places") {
            // Measuring and laying out on every poll keeps childCount and getChildAt in step with
            // the newest adapter data, so the first row can be checked for the keyword.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            list.childCount > 0 && list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_title)?.text?.contains("人民医院") == true
        }
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(true, result.getStringExtra("title")!!.contains("人民医院"))
        // Only the presence of a latitude is checked, not its value.
        assertEquals(true, result.getStringExtra("lat")!!.isNotEmpty())
    }

    @Test
    fun anEmptyKeywordIsNotSearched() {
        val (activity, _) = open()
        activity.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast())
        // The refused search must not close the screen.
        assertEquals(false, activity.isFinishing)
    }
}
