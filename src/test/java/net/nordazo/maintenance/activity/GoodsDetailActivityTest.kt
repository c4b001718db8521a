/*
 * Drives the product screen against the test backend. open loads a product by id and waits until
 * both its info and its store name are set. popup returns the last popup shown, the spec picker,
 * and tag taps the tag with a given text inside one of its flows. cart reads the cart for userRole
 * 3. The tests cover adding a spec to the cart, buying now, recommending to stock, listing store
 * phones and sharing to QQ. They also check that a missing product or a colour picked before a
 * model opens or looks up nothing.
 */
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
        // Both are needed because later steps read tvStoreName and open popups that use the loaded
        // info.
        waitFor("the product") { activity.info != null && activity.mBinding.tvStoreName.text.isNotEmpty() }
        return activity
    }

    /** The popup opened last: the spec and quantity picker. */
    private fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    private fun tag(flow: Int, text: String) {
        // flow is a layout id; the child is found by its tv_name text, and first throws
        // NoSuchElementException when no tag has that text.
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
        // The colour tap waits for goodsType, which the model tap fills from the backend.
        waitFor("the colours of 2匹") { activity.mViewModel.goodsType.value != null }
        tag(R.id.flow_color, "白色")
        // specsId 112 is what the backend data gives for 2匹 in 白色; waiting for it ensures the
        // price is loaded.
        waitFor("the price of 2匹 白色") { activity.mViewModel.goodsModel.value?.specsId == 112 }
        popup().findViewById<View>(R.id.tv_plus).performClick()
        // One tap on plus raises the quantity to 2, so 2400.00 is twice a unit price of 1200.00.
        assertEquals("2400.00", popup().findViewById<TextView>(R.id.tv_total).text.toString())
        popup().findViewById<View>(R.id.tv_next).performClick()
        waitFor("the cart reply") { ShadowToast.getTextOfLatestToast() == "已加入购物车" }
        // Each call to cart() is a fresh request; the first also serves as the failure message.
        assertTrue(cart(), cart().contains("\"dataId\"") && cart().contains("\"num\":2") && cart().contains("YSJ-2-W"))
    }

    @Test
    fun addingToTheCartBeforeTheProductHasLoadedOpensNothing() {
        signIn("13800000003")
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity::class.java).putExtra("id", 99)
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "商品不存在" }
        activity.mBinding.ivJoin.performClick()
        // Null means the join tap showed no popup at all for the missing product 99.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
    }

    @Test
    fun aColourPickedBeforeAModelIsRefusedAndNothingIsLookedUp() {
        signIn("13800000003")
        val activity = open(11)
        activity.mBinding.ivJoin.performClick()
        tag(R.id.flow_color, "白色")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择型号！", ShadowToast.getTextOfLatestToast())
        // The refused tap leaves colorSpec null and the tag unselected, and goodsColor null shows
        // no colour lookup ran.
        assertEquals(null, activity.colorSpec)
        assertTrue(!popup().findViewById<ViewGroup>(R.id.flow_color).getChildAt(0).isSelected)
        assertEquals(null, activity.mViewModel.goodsColor.value)
    }

    @Test
    fun buyNowOpensTheOrderScreenWithTheSpecAndQuantity() {
        signIn("13800000003")
        val activity = open(12)
        activity.mBinding.ivBuy.performClick()
        tag(R.id.flow_model, "通用")
        waitFor("the price of 通用") { activity.mViewModel.goodsModel.value?.specsId == 121 }
        popup().findViewById<View>(R.id.tv_plus).performClick()
        popup().findViewById<View>(R.id.tv_next).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StorePayActivity::class.java.name, next.component!!.className)
        // The spec id is passed as the string cartId, and num is 2 after one plus tap.
        assertEquals("121", next.getStringExtra("cartId"))
        assertEquals(2, next.getIntExtra("num", 0))
    }

    @Test
    fun aWorkerRecommendsAPickedSpecToTheirStock() {
        signIn("13800000003")
        val activity = open(12)
        // The title bar's right action opens the same spec picker, here used to recommend the spec
        // to stock.
        activity.mBinding.title.activityRight.performClick()
        tag(R.id.flow_model, "通用")
        waitFor("the price of 通用") { activity.mViewModel.goodsModel.value?.specsId == 121 }
        popup().findViewById<View>(R.id.tv_next).performClick()
        waitFor("the stock reply") { ShadowToast.getTextOfLatestToast() == "推荐成功" }
        assertTrue(call(mutableMapOf(), "order/getMyStockList") { post() }.contains("YK-8"))
    }

    @Test
    fun contactingServiceOffersTheStorePhones() {
        signIn("13800000003")
        val activity = open(12)
        activity.mBinding.tvService.performClick()
        waitFor("the phones") { activity.mViewModel.phone.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The test expects the phone texts among the views under the activity's decor view.
        val texts = net.nordazo.maintenance.views(activity.window.decorView)
            .filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.contains("平台客服") && texts.any { it.startsWith("赵经理:") })
    }

    @Test
    fun sharingToQQReportsThatQQIsMissing() {
        signIn("13800000003")
        val activity = open(12)
        activity.mBinding.ivShare.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isShown skips any view with this id that is not on screen.
        net.nordazo.maintenance.views(activity.window.decorView).first { it.id == R.id.tv_qq && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric has no QQ app installed, so the share reports its error through a toast.
        assertEquals("分享出错：QQ is not installed", ShadowToast.getTextOfLatestToast())
    }
}
