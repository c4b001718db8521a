/*
 * Covers SelectServiceNetworkActivity in two modes set by the type extra. With 1, a tapped network
 * is returned to the caller. With 3, a tapped network opens ServiceNetworkActivity. open builds
 * the activity from an explicit Intent. list waits until the adapter's data has exactly the given
 * count, then measures and lays out the RecyclerView so its rows exist as child views to click.
 * The search field filters by name, and a blank name is refused with a toast while the list keeps
 * its rows.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.NetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SelectServiceNetworkActivityTest : BackendTest() {

    private fun open(type: Int) = Robolectric.buildActivity(SelectServiceNetworkActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SelectServiceNetworkActivity::class.java).putExtra("type", type)).setup().get()

    private fun list(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // The nullable cast makes the condition simply false, rather than a crash, while no
        // adapter is set yet.
        waitFor("$count networks") { (list.adapter as BaseQuickAdapter<*, *>?)?.data?.size == count }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun aSearchedNetworkIsPickedForTheCaller() {
        signIn("13800000003")
        val activity = open(1)
        // Waiting for both networks before searching makes the later count of 1 come from the
        // filter, not from a half-loaded list.
        list(activity, 2)
        val search = activity.findViewById<EditText>(R.id.et_search)
        search.setText("城西")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        list(activity, 1).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries both the numeric id and the serialized NetworkInfo, and both describe
        // the single search match, id 5.
        assertEquals(5, shadowOf(activity).resultIntent.getIntExtra("id", 0))
        assertEquals("城西服务网点", (shadowOf(activity).resultIntent.getSerializableExtra("info") as NetworkInfo).name)
    }

    @Test
    fun aBrowsedNetworkOpensItsDetail() {
        signIn("13800000004")
        val activity = open(3)
        list(activity, 2).getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ServiceNetworkActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(ServiceNetworkActivity::class.java, next).setup().get()
        // The first browsed row is network 2. The detail screen then fills its name
        // asynchronously, hence the wait before checking the worker count.
        assertEquals(2, next.getIntExtra("id", 0))
        waitFor("the detail") { detail.findViewById<TextView>(R.id.tv_name).text.toString() == "城东服务网点" }
        assertEquals("1个", detail.findViewById<TextView>(R.id.tv_worker_number).text.toString())
    }

    @Test
    fun anEmptyNameIsNotSearched() {
        signIn("13800000003")
        val activity = open(3)
        list(activity, 2)
        activity.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入网点名称！", ShadowToast.getTextOfLatestToast())
        // The refused search leaves both rows in the adapter.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }
}
