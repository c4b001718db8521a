/*
 * Shows a searchable, paged list of support staff and starts an audio or video call to one who is
 * online. Each search edit and each pull-to-refresh goes through refresh(), which empties the list
 * and requests page 1, while load-more raises page and requests the next page with the same search
 * text. Replies arrive on liveData, where page decides whether refresh or load-more is finished
 * and whether rows are replaced or appended. A call tap stores the chosen entry in callee and asks
 * the view model for sendPushMessage, and that reply either opens the call screen or marks the
 * entry offline.
 */
package net.nordazo.maintenance.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.ServiceListAdapter
import net.nordazo.maintenance.bean.ServiceInfo
import net.nordazo.maintenance.databinding.ActivityServiceListBinding
import net.nordazo.maintenance.model.ServiceViewModel
import net.nordazo.maintenance.utils.BaseActivity

class ServiceListActivity :
    BaseActivity<ActivityServiceListBinding, ServiceViewModel>(R.layout.activity_service_list, 5) {

    /**
     * Built over `all` itself, so edits to that list appear after a notify call.
     */
    private lateinit var listAdapter: ServiceListAdapter
    private val all: ArrayList<ServiceInfo> = ArrayList()
    private var page = 1
    /**
     * Entry from the last call tap; the push reply reads it, so it is set before sendPushMessage
     * is called.
     */
    private var callee: ServiceInfo? = null

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "客服"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every keystroke, so each change starts again from page 1 with the new
            // text.
            override fun afterTextChanged(s: Editable?) {
                refresh()
            }

        })
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Page is raised before the request; if the request fails, the observer lowers it
            // again, so the next load-more asks for the same page.
            page++
            val str = mBinding.etSearch.text.toString().trim()
            mViewModel.getInfo(page, str)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        // refresh() notifies listAdapter, so setAdapter must run first.
        refresh()

        mViewModel.liveData.observe(this) {
            // The spinner to stop is chosen by the current page, so page must still match the
            // request this reply answers.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                // With it.count 25, page 2 gives 20 < 25 and load-more stays on, while page 3
                // gives 30 >= 25 and turns it off.
                val list = it.data!!
                // 10 items per page; stop loading more once all are fetched
                mBinding.srFresh.setEnableLoadMore(!(page * 10 >= it.count))
                // A first page replaces the list, so appending keeps pages in order.
                if (page == 1) all.clear()
                all.addAll(list)
                listAdapter.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        }
        mViewModel.sendPushMessage.observe(this) {
            // A reply that arrives with no chosen entry is ignored.
            val info = callee ?: return@observe
            // When online is 1, type 1 opens the audio call screen and type 2 opens the video one,
            // with the current user as the caller.
            if (it.online == 1) {
                val userModel = UserModel()
                userModel.userId = info.id.toString()
                userModel.userName = info.name
                userModel.userAvatar = "https://files.example/" + info.face
                if (it.type == 1) {
                    TRTCAudioCallActivity.startCallSomeone(
                        this,
                        UserModelManager.getInstance().userModel,
                        userModel
                    )
                } else if (it.type == 2) {
                    TRTCVideoCallActivity.startCallSomeone(
                        this,
                        UserModelManager.getInstance().userModel,
                        userModel
                    )
                }
            } else {
                MessageDialog.show("提示", info.name + "离线", "确定")
                // Marks the cached entry offline and redraws only its row; if indexOf returns -1,
                // no row is redrawn.
                info.online = 0
                val index = all.indexOf(info)
                if (index >= 0) listAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        listAdapter = ServiceListAdapter(R.layout.adapter_service_list, all)
        mBinding.rvList.adapter = listAdapter
        listAdapter.setEmptyView(R.layout.ui_empty)
        listAdapter.addChildClickViewIds(R.id.iv_voice, R.id.iv_video)
        listAdapter.setOnItemChildClickListener { _, view, position ->
            if (all[position].online == 1) {
                callee = all[position]
                if (view.id == R.id.iv_voice) {
                    // Voice sends type 1 and video sends type 2, the same values the push observer
                    // branches on.
                    mViewModel.sendPushMessage(all[position].id, 1, position)
                } else if (view.id == R.id.iv_video) {
                    mViewModel.sendPushMessage(all[position].id, 2, position)
                }
            } else {
                MessageDialog.show("提示", all[position].name + "离线", "确定")
            }
        }
    }

    private fun refresh() {
        // Clears the rows at once, so old results do not show while page 1 loads.
        all.clear()
        listAdapter.notifyDataSetChanged()
        page = 1
        val str = mBinding.etSearch.text.toString().trim()
        mViewModel.getInfo(page, str)
    }
}
