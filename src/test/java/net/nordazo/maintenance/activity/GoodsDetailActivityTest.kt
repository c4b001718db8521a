package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class GoodsDetailActivityTest : BackendTest() {

    private fun open(id: Int): GoodsDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        waitFor("the product") { activity.info != null && activity.mBinding.tvStoreName.text.isNotEmpty() }
        return activity
    }

    /** The popup opened last: the spec and quantity picker. */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    private fun tag(flow: Int, text: String) {
        val group = popup().findViewById<ViewGroup>(flow)
        (0 until group.childCount).map { group.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_name).text == text }.performClick()
    }

    private fun cart(): String = call(mutableMapOf("userRole" to "3"), "orderSc/getMyShopCarList") { post() }

    @Test
    fun aPickedModelAndColourGoesIntoTheCartWithItsQuantity() {
        signIn("13800000003")
        val activity = open(11)
        assertEquals("蒙城配件行", activity.mBinding.tvStoreName.text.toString())
        activity.mBinding.ivJoin.performClick()
        tag(R.id.flow_model, "2匹")
        waitFor("the colours of 2匹") { activity.mViewModel.goodsType.value != null }
        tag(R.id.flow_color, "白色")
        waitFor("the price of 2匹 白色") { activity.mViewModel.goodsModel.value?.specsId == 112 }
        popup().findViewById<View>(R.id.tv_plus).performClick()
        assertEquals("2400.00", popup().findViewById<TextView>(R.id.tv_total).text.toString())
        popup().findViewById<View>(R.id.tv_next).performClick()
        waitFor("the cart reply") { ShadowToast.getTextOfLatestToast() == "已加入购物车" }
        assertTrue(cart(), cart().contains("\"dataId\"") && cart().contains("\"num\":2") && cart().contains("YSJ-2-W"))
    }

    @Test
    fun aColourPickedBeforeAModelIsRefusedAndNothingIsLookedUp() {
        signIn("13800000003")
        val activity = open(11)
        activity.mBinding.ivJoin.performClick()
        tag(R.id.flow_color, "白色")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择型号！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, activity.colorSpec)
        assertTrue(!popup().findViewById<ViewGroup>(R.id.flow_color).getChildAt(0).isSelected)
        assertEquals(null, activity.mViewModel.goodsColor.value)
    }
}
