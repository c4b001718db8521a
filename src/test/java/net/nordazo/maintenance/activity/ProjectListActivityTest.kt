/*
 * Opens ProjectListActivity for type 311 and waits for its two goods. It then searches for a term
 * that leaves one match and taps that row with clickRow. Finally it checks that
 * ProjectDetailActivity is started with the GoodsInfo whose id is 12.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.inputmethod.EditorInfo
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.adapter.ProjectListAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.clickRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ProjectListActivityTest : BackendTest() {

    @Test
    fun aTypeListsItsGoodsAndATapOpensTheOneTapped() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectListActivity::class.java)
            .putExtra("id", 311).putExtra("name", "空调配件")
        val activity = Robolectric.buildActivity(ProjectListActivity::class.java, intent).setup().get()
        val adapter = activity.mBinding.rvList.adapter as ProjectListAdapter
        waitFor("the goods of the type") { adapter.data.size == 2 }
        activity.mBinding.etSearch.setText("遥控")
        // The IME search action is sent after setText, as the keyboard's search key would send it.
        activity.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the match") { adapter.data.size == 1 }
        activity.mBinding.rvList.clickRow(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProjectDetailActivity::class.java.name, next.component!!.className)
        // The GoodsInfo comes back from the intent as a Serializable, so it is cast before its id
        // is read.
        assertEquals(12, (next.getSerializableExtra("info") as GoodsInfo).id)
    }
}
