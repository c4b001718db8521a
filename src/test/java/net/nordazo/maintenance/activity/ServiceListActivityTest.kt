/*
 * Tests ServiceListActivity, a list of agents with video call buttons. The first test logs in the
 * 13800000010 account before the test user signs in, then waits for one agent, taps its video
 * icon, and checks that TRTCVideoCallActivity starts with that agent as the other party. The
 * second test replaces the ArchTaskExecutor delegate so main-thread posts are queued instead of
 * run. That lets the answer to an older search arrive after a newer keystroke, and the list must
 * still show each agent once.
 */
package net.nordazo.maintenance.activity

import android.os.Looper
import android.widget.ImageView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.liteav.trtccalling.ui.BaseCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import net.nordazo.maintenance.BackendTest
import net.nordazo.maintenance.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class ServiceListActivityTest : BackendTest() {

    @Test
    fun aWorkerFindsTheOnlineServiceAgentAndVideoCallsThem() {
        login("13800000010", "123456")
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ServiceListActivity::class.java).setup().get()
        val list = activity.mBinding.rvList
        // Both the data size and a bound view holder are required, because the video icon is
        // clicked through the row's view.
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

    @Test
    fun typingWhileAnAnswerIsOnItsWayShowsEachAgentOnce() {
        signIn("13800000003")
        val activity = Robolectric.buildActivity(ServiceListActivity::class.java).setup().get()
        val adapter = activity.mBinding.rvList.adapter as BaseQuickAdapter<*, *>
        waitFor("the agents") { adapter.data.size == 1 }
        // Answers are held back, so the one for "陈" reaches the list after "陈客" is typed.
        val answers = LinkedBlockingQueue<Runnable>()
        // LiveData posts go through ArchTaskExecutor, so this delegate runs disk work inline and
        // holds every main-thread post in answers until the test runs it.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) { answers.add(runnable) }
            override fun isMainThread() = Looper.getMainLooper().isCurrentThread
        })
        try {
            activity.mBinding.etSearch.setText("陈")
            // poll gives null after 10 seconds with no answer, and the !! then fails the test.
            val first = answers.poll(10, TimeUnit.SECONDS)!!
            activity.mBinding.etSearch.setText("陈客")
            // The answer for the older query is applied after the newer query was typed; the next
            // line applies the newer one.
            first.run()
            answers.poll(10, TimeUnit.SECONDS)!!.run()
        } finally {
            // Setting the delegate back to null restores the default executor even when a poll
            // fails, so later tests run normally.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        // Two answers were applied, yet the single agent must appear exactly once.
        assertEquals(1, adapter.data.size)
    }
}
