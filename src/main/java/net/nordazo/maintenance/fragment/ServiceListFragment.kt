/*
 * Shows a paged list of service entries, filtered by a type argument and an optional search
 * string, with pull-to-refresh and load-more. Refreshes, the load-more listener and sticky search
 * events all call mViewModel.getUserList using the shared page counter. The service observer then
 * either replaces or extends the shared all list that the adapter renders. Tapping voice or video
 * on an online row stores the row in pushTargets and asks the view model to send a push. The
 * sendPushMessage observer matches each reply by position and starts an audio or video call, or
 * marks the entry offline.
 */
package net.nordazo.maintenance.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.ServiceAdapter
import net.nordazo.maintenance.bean.ServiceInfo
import net.nordazo.maintenance.bean.ServiceSearch
import net.nordazo.maintenance.databinding.FragmentMyWorkBinding
import net.nordazo.maintenance.model.ServiceViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceListFragment : BaseFragment<FragmentMyWorkBinding, ServiceViewModel>(R.layout.fragment_my_work, 5) {
    /**
     * Backing list handed straight to the adapter, so each change to it is followed by a notify
     * call.
     */
    private val all = ArrayList<ServiceInfo>();
    /**
     * Number of the last requested page; 1 means the next response replaces the list rather than
     * extending it.
     */
    private var page = 1
    private var search: String? = null
    private lateinit var adapter: ServiceAdapter
    private var type = 0
    /**
     * Rows waiting for a push reply, keyed by adapter position; an entry is removed when its reply
     * arrives.
     */
    private val pushTargets = HashMap<Int, ServiceInfo>()

    override fun initParam() {
        super.initParam()
        type = requireArguments().getInt("type", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Unregistered in onDestroyView; because the subscriber is sticky, the last ServiceSearch
        // posted is delivered as soon as this registers.
        EventBus.getDefault().register(this)

        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }

        mBinding.srFresh.setOnLoadMoreListener {
            // Advances page before requesting; the service observer steps it back if the request
            // fails.
            page++
            mViewModel.getUserList(page, type, search)
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Each new search string restarts the list from page 1.
     */
    fun onEventMainThread(messageEvent: ServiceSearch) {
        search = messageEvent.searchString

        refresh()

    }

    override fun initData() {
        super.initData()

        setAdapter()

        refresh()

        mViewModel.service.observe(this, { t ->
            if (page == 1) {
                all.clear()
                adapter.notifyDataSetChanged()
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (t.code == 1) {
                val tt = t.data!!
                // Pages hold 10 entries; stop loading more once the total is reached
                mBinding.srFresh.setEnableLoadMore(page * 10 < t.count)

                all.addAll(tt)
                adapter.notifyDataSetChanged()

            } else {
                // Undoes the increment from the load-more listener, so the next load-more asks for
                // the same page again.
                if (page > 1) page--
                ToastUtils.show(t.msg)
            }
        })

        mViewModel.sendPushMessage.observe(this, {
            // A reply whose position has no pending entry is ignored.
            val info = pushTargets.remove(it.position) ?: return@observe
            if (it.online == 1) {
                val userModel = UserModel()
                userModel.userId = info.id.toString()
                userModel.userName = info.name
                userModel.userAvatar = "https://cloud.example/" + info.face
                if (it.type == 1) {
                    TRTCAudioCallActivity.startCallSomeone(
                        activity, UserModelManager.getInstance().userModel,
                        userModel
                    )
                } else if (it.type == 2) {
                    TRTCVideoCallActivity.startCallSomeone(
                        activity, UserModelManager.getInstance().userModel,
                        userModel
                    )
                }
            } else {
                MessageDialog.show("提示", info.name + "离线", "确定")
                // Marks the entry offline locally, so later taps show the offline dialog instead
                // of sending a push. The indexOf check covers an entry that a refresh has already
                // removed.
                info.online = 0
                val index = all.indexOf(info)
                if (index >= 0) adapter.notifyItemChanged(index)
            }
        })

    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(activity)
        adapter = ServiceAdapter(R.layout.adapter_service, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)

        adapter.addChildClickViewIds(R.id.iv_voice, R.id.iv_video, R.id.tv_phone)
        adapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            if (all.get(i).online == 1) {
                pushTargets[i] = all.get(i)
                when(view.id){
                    R.id.iv_voice -> mViewModel.sendPushMessage(all.get(i).id, 1, i)
                    R.id.iv_video -> mViewModel.sendPushMessage(all.get(i).id, 2, i)
                    R.id.tv_phone -> Common.callPhone(requireActivity(), all.get(i).phone!!)
                }
            } else {
                when(view.id){
                    R.id.tv_phone -> Common.callPhone(requireActivity(), all.get(i).phone!!)
                    else -> MessageDialog.show("提示", all.get(i).name + "离线", "确定")
                }
            }
        }
    }

    private fun refresh() {
        // Clears at once, so the list stays empty until page 1 arrives.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getUserList(page, type, search)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
