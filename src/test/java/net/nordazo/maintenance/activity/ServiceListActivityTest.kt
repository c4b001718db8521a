package net.nordazo.maintenance.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.liteav.trtccalling.ui.BaseCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ServiceListActivityTest : BackendTest() {

    @Test
    fun aWorkerFindsTheOnlineServiceAgentAndVideoCallsThem() {
        login("13800000010", "123456")
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ServiceListActivity::class.java).setup().get()
        val list = activity.mBinding.rvList
        waitFor("the agents") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_video).performClick()
        var call: android.content.Intent? = null
        waitFor("the call screen") { shadowOf(activity).nextStartedActivity?.also { call = it } != null }
        assertEquals(TRTCVideoCallActivity::class.java.name, call!!.component!!.className)
        val callee = call!!.getSerializableExtra(BaseCallActivity.EXTRA_OTHER) as BaseCallActivity.UserInfo
        assertEquals("陈客服", callee.userName)
        assertEquals("104", callee.userId)
    }
}
