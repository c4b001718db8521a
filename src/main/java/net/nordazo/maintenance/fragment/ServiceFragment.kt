/*
 * Shows a paged, searchable list of service entries and lets the user start a voice or video call
 * to an entry that is online. Search edits, pull-to-refresh and onResume all go through refresh(),
 * which restarts at page 1, while load-more bumps page and asks the view model for the next page.
 * The liveData observer reads the shared page field to decide whether to end a refresh or a
 * load-more, and appends results to all, the list the adapter renders. Tapping a row's call button
 * stores that row in callee and sends a push message. The sendPushMessage observer then opens the
 * call screen or marks the row offline.
 */
package net.nordazo.maintenance.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.ServiceListAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.PushMessage
import net.nordazo.maintenance.bean.ServiceInfo
import net.nordazo.maintenance.databinding.FragmentServiceBinding
import net.nordazo.maintenance.model.ServiceViewModel
import net.nordazo.maintenance.utils.BaseFragment

class ServiceFragment : BaseFragment<FragmentServiceBinding, ServiceViewModel>(
    R.layout.fragment_service,
    5
) {

    private lateinit var listAdapter: ServiceListAdapter //服务列表
    private var page = 1
    /**
     * The adapter renders this same list instance, so each change to it must be followed by a
     * notify call.
     */
    private val all = ArrayList<ServiceInfo>()
    /**
     * Stays null until a call button is tapped on an online row; while it is null the push
     * observer ignores results.
     */
    private var callee: ServiceInfo? = null

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Each edit, including clearing the field, starts a new page-1 request with the
            // trimmed text.
            override fun afterTextChanged(s: Editable?) {
                refresh()
            }

        })
        //刷新
        mBinding.srFresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refresh()
            }
        })
        //加载更多
        mBinding.srFresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Incremented before the request; the liveData observer rolls it back if the
                // request fails.
                page++
                mViewModel.getInfo(page, mBinding.etSearch.text.toString().trim())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun initData() {
        super.initData()
        setAdapter()
        mViewModel.liveData.observe(this, object : Observer<HttpResponse<ArrayList<ServiceInfo>>> {
            override fun onChanged(response: HttpResponse<ArrayList<ServiceInfo>>) {
                // Page 1 means the response answers refresh(), so the list is cleared again and
                // the refresh spinner stopped instead of the load-more one.
                if (page == 1) {
                    all.clear()
                    listAdapter.notifyDataSetChanged()
                    mBinding.srFresh.finishRefresh()
                } else {
                    mBinding.srFresh.finishLoadMore()
                }
                if (response.code == 1) {
                    val data = response.data!!
                    // Assumes pages of 10, e.g. count 25: page 2 gives 20 < 25 so load-more stays
                    // on, page 3 gives 30 < 25 so it turns off.
                    mBinding.srFresh.setEnableLoadMore(page * 10 < response.count)
                    all.addAll(data)
                    listAdapter.notifyDataSetChanged()
                } else {
                    // Stepping back keeps the next load-more asking for the same page that just
                    // failed.
                    if (page > 1) page--
                    ToastUtils.show(response.msg)
                }
            }

        })

        //发送消息
        mViewModel.sendPushMessage.observe(this, object : Observer<PushMessage> {
            override fun onChanged(message: PushMessage) {
                val info = callee ?: return
                // Type 1 opens an audio call and type 2 a video call; any other type does nothing.
                if(message.online == 1){
                    val model = UserModel()
                    // callee is the row item kept from the click, so list reloads do not change it.
                    model.userId = info.id.toString()
                    model.userName = info.name
                    model.userAvatar = "https://files.example/" + info.face
                    if (message.type == 1) {// 语音通话
                        TRTCAudioCallActivity.startCallSomeone(
                            context,
                            UserModelManager.getInstance().userModel,
                            model
                        )
                    } else if (message.type == 2) {// 视频通话
                        TRTCVideoCallActivity.startCallSomeone(
                            context,
                            UserModelManager.getInstance().userModel,
                            model
                        )
                    }
                }else{
                    // Shows the offline dialog, marks the stored entry offline and redraws only
                    // its row; indexOf returns -1 when that entry is no longer in all, and then no
                    // row is redrawn.
                    MessageDialog.show("提示", "${info.name}离线", "确定")
                    info.online = 0
                    val index = all.indexOf(info)
                    if (index >= 0) listAdapter.notifyItemChanged(index)
                }

            }

        })

    }

    private fun setAdapter() {
        mBinding.rvList.run {
            layoutManager = LinearLayoutManager(activity)
            listAdapter = ServiceListAdapter(R.layout.adapter_service_list, all)
            adapter = listAdapter
            listAdapter.run {
                setEmptyView(R.layout.ui_empty)
                // Only these two child views reach the click listener below.
                addChildClickViewIds(R.id.iv_voice, R.id.iv_video)
                setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
                        // Offline rows only show a dialog and send no request.
                        if (all[i].online == 1) {
                            callee = all[i]
                            ///语音
                            if (v.id == R.id.iv_voice) {
                                // Sends the entry id, the call type (1 voice, 2 video) and the row
                                // position.
                                mViewModel.sendPushMessage(all[i].id, 1, i)
                            } else if (v.id == R.id.iv_video) {
                                mViewModel.sendPushMessage(all[i].id, 2, i)
                            }
                        } else {
                            MessageDialog.show("提示", "${all[i].name}离线", "确定")
                        }
                    }
                })
            }
        }
    }


    private fun refresh() {
        // Clearing at once lets the empty view show while the page-1 request is pending.
        all.clear()
        listAdapter.notifyDataSetChanged()
        page = 1
        mViewModel.getInfo(page, mBinding.etSearch.text.toString().trim())
    }


}
