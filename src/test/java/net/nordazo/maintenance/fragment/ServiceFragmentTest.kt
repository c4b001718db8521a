/*
 * Tests the voice-call button on the service tab of HomeActivity for the worker phone 13800000003.
 * `callFirstAgent` signs in, opens the tab, and waits for the agent list. It lays out the
 * RecyclerView so that row 0 has a view holder, then clicks that row's voice button, keeping the
 * activity in a field for the checks. Two tests call `login` for 13800000010 first. They expect
 * TRTCAudioCallActivity to start, and the second checks the callee even when a search is typed
 * right after the tap. The third test skips that login and expects an offline notice and no
 * started activity.
 */
package net.nordazo.maintenance.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.liteav.trtccalling.ui.BaseCallActivity
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.HomeActivity
import net.nordazo.maintenance.adapter.ServiceListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ServiceFragmentTest : BackendTest() {

    /**
     * Set by `callFirstAgent`, which every test calls before reading it.
     */
    private lateinit var activity: HomeActivity

    /** Opens the service tab of a signed-in worker and taps the voice button of the first agent. */
    private fun callFirstAgent(): ServiceListAdapter {
        signIn("13800000003")
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.mBinding.flService.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single().mBinding.rvList
        val agents = list.adapter as ServiceListAdapter
        waitFor("the agents") { agents.data.isNotEmpty() }
        list.measure(0, 0)
        // Without measure and layout the RecyclerView has no children, and
        // `findViewHolderForAdapterPosition(0)` would return null.
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_voice).performClick()
        return agents
    }

    @Test
    fun aWorkerVoiceCallsAnOnlineAgent() {
        login("13800000010", "123456")
        callFirstAgent()
        var call: android.content.Intent? = null
        waitFor("the call screen") { shadowOf(activity).nextStartedActivity?.also { call = it } != null }
        assertEquals(TRTCAudioCallActivity::class.java.name, call!!.component!!.className)
    }

    @Test
    fun aSearchTypedBeforeTheReplyStillCallsTheTappedAgent() {
        login("13800000010", "123456")
        callFirstAgent()
        // The search text is set after the tap but before the call starts. The call must still go
        // to the tapped agent, user "104", not to whatever the filtered list holds.
        activity.supportFragmentManager.fragments.filterIsInstance<ServiceFragment>().single().mBinding.etSearch.setText("无此人")
        var call: android.content.Intent? = null
        waitFor("the call screen") { shadowOf(activity).nextStartedActivity?.also { call = it } != null }
        val callee = call!!.getSerializableExtra(BaseCallActivity.EXTRA_OTHER) as BaseCallActivity.UserInfo
        assertEquals("104", callee.userId)
    }

    @Test
    fun anOfflineAgentIsReportedAndNotCalled() {
        val agents = callFirstAgent()
        // `single()` requires exactly one agent in the list, and that agent must be offline.
        assertEquals(0, agents.data.single().online)
        // The notice text is searched in the whole visible window, so it may come from a
        // toast-like view or a dialog.
        waitFor("the offline notice") { find(activity.window.decorView, "陈客服离线") != null }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }
}
