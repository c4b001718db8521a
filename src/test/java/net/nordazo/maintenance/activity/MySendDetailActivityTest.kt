/*
 * Walks order 502 through the driver's steps on its detail screen: accept with tvArrive, pick up
 * from a row's tv_pick and confirm the dialog, then confirm delivery with tvArrive again. Each
 * step is checked by the status text. tvArrive is hidden after accepting and shows again, with new
 * text, once the pickup is done.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.answerDialog
import net.nordazo.maintenance.clickRow
import net.nordazo.maintenance.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class MySendDetailActivityTest : BackendTest() {

    @Test
    fun theDriverAcceptsPicksUpAtTheStoreAndDelivers() {
        signIn("13800000003")
        // Order 502 (seed-shop.json) waits for a driver.
        val intent = Intent(RuntimeEnvironment.getApplication(), MySendDetailActivity::class.java).putExtra("id", 502)
        val activity = Robolectric.buildActivity(MySendDetailActivity::class.java, intent).setup().get()
        waitFor("the order") { activity.mBinding.tvArrive.text.toString() == "接单" }
        activity.mBinding.tvArrive.performClick()
        waitFor("the accepted order") { activity.mBinding.tvStatus.text.toString() == "待送达" }
        assertEquals(android.view.View.GONE, activity.mBinding.tvArrive.visibility)

        val rows = activity.mBinding.rvList
        rows.clickRow(0)
        // The row is clicked first, and only a shown tv_pick is taken, because hidden copies of
        // the button can exist in the list.
        views(rows).first { it.id == net.nordazo.maintenance.R.id.tv_pick && it.isShown }.performClick()
        // A null answer accepts the confirmation without entering any text.
        answerDialog(activity, null)
        waitFor("the pickup") { activity.mBinding.tvArrive.isShown && activity.mBinding.tvArrive.text.toString() == "确认送达" }
        activity.mBinding.tvArrive.performClick()
        waitFor("the delivery") { activity.mBinding.tvStatus.text.toString() == "待收货" }
    }
}
