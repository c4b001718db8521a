/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, marks a message
 * read when tapped and deletes it after a confirmed long press. The list all is shared with the
 * adapter, so it shows changes once the adapter is notified. Refresh and load-more ask the view
 * model for a page, and its liveData answer is appended. The read and delete answers carry the row
 * position to update, and a tap also opens a detail screen chosen by the message's types.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.MessageAdapter
import net.nordazo.maintenance.bean.MessageInfo
import net.nordazo.maintenance.databinding.ActivityMessageBinding
import net.nordazo.maintenance.model.MessageViewModel
import net.nordazo.maintenance.utils.BaseActivity

//消息
class MessageActivity : BaseActivity<ActivityMessageBinding, MessageViewModel>(R.layout.activity_message, 5) {

    /**
     * The adapter renders this list directly, and the positions the adapter listeners receive are
     * used as indexes into it.
     */
    val all = arrayListOf<MessageInfo>()
    /**
     * Last page requested, starting at 1; the liveData observer reads it to pick which indicator
     * to close and whether more pages remain.
     */
    private var page = 1
    private lateinit var adapter: MessageAdapter

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "消息"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            page++
            mViewModel.getInfo(page)
        }
        mViewModel.liveData.observe(this, Observer {
            // Runs before the rollback below, so a failed load-more still closes the load-more
            // indicator.
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data!!
                // Assumes ten items per page: with count 25, page 2 gives 20 < 25 and load-more
                // stays enabled, while page 3 gives 30 < 25 and disables it.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // The rollback makes the next load-more request the page that just failed again.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
        mViewModel.read.observe(this, Observer {
            // The value is the position passed to update, and setting status 2 locally redraws the
            // row without reloading.
            all[it].status = 2
            adapter.notifyItemChanged(it)
        })
        mViewModel.delete.observe(this, Observer {
            adapter.removeAt(it)
        })
    }

    override fun initData() {
        super.initData()
        // Must run first, because refresh notifies the lateinit adapter.
        setAdapter()
        refresh()
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = MessageAdapter(R.layout.adapter_message, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener(
            OnItemClickListener { _, _, position ->
                mViewModel.update(position, all[position].id)
                go(all[position])
            })
        adapter.setOnItemLongClickListener { _, _, position ->
            //提示
            MessageDialog.show("提示", "确认删除？", "确定", "取消")
                .setOkButtonClickListener { dialog, v ->
                    mViewModel.delete(position, all[position].id)
                    false
                }
            true
        }
    }


    private fun refresh() {
        // Clearing before the request makes the page-1 answer replace the list rather than extend
        // it.
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getInfo(page)
    }

    private fun go(info: MessageInfo) {
        // Types with no matching branch do nothing, and every branch passes param converted to Int
        // as the id extra.
        when (info.mouldType) {
            "QUESTION_VISIT" -> {
                val intent = Intent(this, QuestionnaireDetailActivity::class.java)
                intent.putExtra("id", info.param?.toInt())
                startActivity(intent)
            }
            "PRODUCT_STOCK_WARN" -> {
                val intent = Intent(this, StockDetailsActivity::class.java)
                intent.putExtra("id", info.param?.toInt())
                startActivity(intent)
            }
            "ORDER" -> {
                when (info.messageType) {
                    "1" -> {
                        val intent = Intent(this, OrderDetailActivity::class.java)
                        intent.putExtra("id", info.param?.toInt())
                        intent.putExtra("message", true)
                        startActivity(intent)
                    }
                    "3", "2" -> {
                        val intent = Intent(this, OrderSendDetailActivity::class.java)
                        intent.putExtra("id", info.param?.toInt())
                        startActivity(intent)
                    }
                }
            }
            "ORDER_PS" -> {
                when (info.messageType) {
                    "1" -> {
                        val intent = Intent(this, MyStoreDetailActivity::class.java)
                        intent.putExtra("id", info.param?.toInt())
                        startActivity(intent)
                    }
                    "3", "2" -> {
                        val intent = Intent(this, MySendDetailActivity::class.java)
                        intent.putExtra("id", info.param?.toInt())
                        startActivity(intent)
                    }
                    "4" -> {
                        val intent = Intent(this, MySalesDetailActivity::class.java)
                        intent.putExtra("id", info.param?.toInt())
                        startActivity(intent)
                    }
                }
            }
        }
    }

}
