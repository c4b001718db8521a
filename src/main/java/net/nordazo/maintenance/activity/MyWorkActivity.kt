/*
 * Shows a screen of repair orders split into three lists chosen from a header row, each list shown
 * as tabs over a view pager. Each tab is a MyWorkFragment given a status filter and the current
 * list kind through its arguments. Search text is posted as a sticky WorkSearch event rather than
 * handed to the fragments directly. The base class calls initParam, initViewObservable and
 * initData; initData builds the first list through work(), and each header click rebuilds the
 * pager by calling work(), send() or give().
 */
package net.nordazo.maintenance.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.WorkSearch
import net.nordazo.maintenance.databinding.ActivityMyWorkBinding
import net.nordazo.maintenance.fragment.MyWorkFragment
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import org.greenrobot.eventbus.EventBus

class MyWorkActivity : BaseActivity<ActivityMyWorkBinding, OrderViewModel>(R.layout.activity_my_work, 5) {

    /**
     * Tab index read from the launching intent, or 0 when absent. Only work() applies it, so it
     * counts positions in the first list's tabs.
     */
    var selectPosition = 0
    /**
     * Set by the header click listeners before the matching list is rebuilt, and copied into every
     * fragment's arguments under "type".
     */
    var type = 1 // 1---我负责  2---我发送  3---我赠送

    override fun initParam() {
        super.initParam()
        // With an out-of-range or missing extra the value stays at whatever the intent yields,
        // defaulting to 0, which is the "全部" tab.
        selectPosition = intent.getIntExtra("selectPosition", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.activityBack.setOnClickListener {
            finish()
        }

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Posted on every edit, not only on submit. As a sticky event, EventBus keeps the
                // latest one and delivers it to subscribers that register later, so fragments
                // created by a later list rebuild still see the current search.
                EventBus.getDefault().postSticky(WorkSearch().apply {
                    searchString = s.toString().trim()
                })
            }
        })

        // The three header listeners share one pattern: the chosen header gets opaque white, bold,
        // 20sp text and a visible underline view, the other two get 70% alpha white (#B3 in ARGB),
        // normal, 18sp text and a gone underline. Clicking the already selected header still
        // rebuilds its list.
        mBinding.llWork.setOnClickListener {
            mBinding.tvWork.setTextColor(Color.parseColor("#FFFFFFFF"))
            mBinding.tvWork.setTypeface(Typeface.DEFAULT_BOLD)
            mBinding.tvWork.setTextSize(20F)
            mBinding.vWork.visibility = View.VISIBLE
            mBinding.tvSend.setTextColor(Color.parseColor("#B3FFFFFF"))
            mBinding.tvSend.setTypeface(Typeface.DEFAULT)
            mBinding.tvSend.setTextSize(18F)
            mBinding.vSend.visibility = View.GONE
            mBinding.tvGive.setTextColor(Color.parseColor("#B3FFFFFF"))
            mBinding.tvGive.setTypeface(Typeface.DEFAULT)
            mBinding.tvGive.setTextSize(18F)
            mBinding.vGive.visibility = View.GONE

            // The field is set before work() runs because each builder reads it into its local
            // copy when it starts.
            type = 1
            work()
        }

        mBinding.llSend.setOnClickListener {
            mBinding.tvWork.setTextColor(Color.parseColor("#B3FFFFFF"))
            mBinding.tvWork.setTypeface(Typeface.DEFAULT)
            mBinding.tvWork.setTextSize(18F)
            mBinding.vWork.visibility = View.GONE
            mBinding.tvSend.setTextColor(Color.parseColor("#FFFFFFFF"))
            mBinding.tvSend.setTypeface(Typeface.DEFAULT_BOLD)
            mBinding.tvSend.setTextSize(20F)
            mBinding.vSend.visibility = View.VISIBLE
            mBinding.tvGive.setTextColor(Color.parseColor("#B3FFFFFF"))
            mBinding.tvGive.setTypeface(Typeface.DEFAULT)
            mBinding.tvGive.setTextSize(18F)
            mBinding.vGive.visibility = View.GONE

            type = 2
            // The send list is built without restoring selectPosition, unlike work().
            send()
        }

        mBinding.llGive.setOnClickListener {
            mBinding.tvWork.setTextColor(Color.parseColor("#B3FFFFFF"))
            mBinding.tvWork.setTypeface(Typeface.DEFAULT)
            mBinding.tvWork.setTextSize(18F)
            mBinding.vWork.visibility = View.GONE
            mBinding.tvSend.setTextColor(Color.parseColor("#B3FFFFFF"))
            mBinding.tvSend.setTypeface(Typeface.DEFAULT)
            mBinding.tvSend.setTextSize(18F)
            mBinding.vSend.visibility = View.GONE
            mBinding.tvGive.setTextColor(Color.parseColor("#FFFFFFFF"))
            mBinding.tvGive.setTypeface(Typeface.DEFAULT_BOLD)
            mBinding.tvGive.setTextSize(20F)
            mBinding.vGive.visibility = View.VISIBLE

            type = 3
            give()
        }
    }

    /**
     * Runs after initViewObservable, so the header listeners exist before the first list is built;
     * the header styling for the first list comes from the layout, not from this code.
     */
    override fun initData() {
        super.initData()
        // A search left over from an earlier visit must not filter the new lists.
        EventBus.getDefault().removeStickyEvent(WorkSearch::class.java)
        work()
    }

    // 我负责
    private fun work() {
        // Inside apply below, a bare type would be the fragment's own.
        val type = type
        // Titles and fragments are built as two parallel lists; the title at index i labels the
        // fragment at index i, so any tab added, removed or reordered must be changed in both
        // lists at the same index.
        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<MyWorkFragment>()
        mTitles.add("全部")
        // The role check appears twice, here for the title and below for the fragment, and both
        // must agree. With roleId 3 the list has 11 tabs; with any other role it has 12, the extra
        // one at index 1.
        if (Common.roleId != 3) {
            mTitles.add("待服务商接单")
        }
        mTitles.add("待技工接单")
        mTitles.add("待技工出发")
        mTitles.add("待技工到达")
        mTitles.add("待技工诊断")
        mTitles.add("待支付维修费用")
        mTitles.add("待技工维修")
        mTitles.add("待支付配件费用")
        mTitles.add("维修完成")
        mTitles.add("已评价")
        mTitles.add("已取消")
        // An empty status is passed for the "全部" tab; every other tab passes a non-empty status
        // string.
        mFragments.add(MyWorkFragment().apply {//全部
            arguments = bundleOf("status" to "", "type" to type)
        })
        if (Common.roleId != 3) {
            mFragments.add(MyWorkFragment().apply {//待服务商接单
                arguments = bundleOf("status" to "2-1", "type" to type)
            })
        }
        mFragments.add(MyWorkFragment().apply {//待技工接单
                arguments = bundleOf("status" to "2-2", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//待技工出发
                arguments = bundleOf("status" to "3-1", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//待技工到达
                arguments = bundleOf("status" to "3-2", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//待技工诊断
                arguments = bundleOf("status" to "3-3", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//待支付维修费用
                arguments = bundleOf("status" to "3-5", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//待技工维修
                arguments = bundleOf("status" to "3-6", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//待支付配件费用
                arguments = bundleOf("status" to "3-8", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//维修完成
                arguments = bundleOf("status" to "4", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//已评价
                arguments = bundleOf("status" to "5", "type" to type)
            })
        mFragments.add(MyWorkFragment().apply {//已取消
                arguments = bundleOf("status" to "6", "type" to type)
            })
        // Replaces whatever pager content the previous list had with the fresh fragments; every
        // call creates new fragment instances.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, mTitles, this, mFragments)
        // Applied after setViewPager so the index refers to the new tabs. Because of the optional
        // tab at index 1, the same selectPosition lands one tab later for non-3 roles; for example
        // 2 selects "待技工接单" for other roles but "待技工出发" for roleId 3.
        mBinding.slidingTabLayout.currentTab = selectPosition
    }

    // 我发送
    private fun send() {
        val type = type
        // Same parallel-list rule as in work(). With roleId 3 this list has 13 tabs; other roles
        // get three more, inserted together after "全部", for 16.
        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<MyWorkFragment>()
        mTitles.add("全部")
        if (Common.roleId != 3) {
            mTitles.add("待服务商审核")
            mTitles.add("待服务商确认")
            mTitles.add("待服务商确认收货")
        }
        mTitles.add("待技工确认")
        mTitles.add("待诊断")
        mTitles.add("待支付维修费用")
        mTitles.add("待维修")
        mTitles.add("维修完成")
        mTitles.add("待付运费")
        mTitles.add("待配送员接单")
        mTitles.add("待配送员送达")
        mTitles.add("待收货")
        mTitles.add("已完成")
        mTitles.add("已评价")
        mTitles.add("已取消")
        mFragments.add(MyWorkFragment().apply {//全部
            arguments = bundleOf("status" to "", "type" to type)
        })
        // These three fragments must stay in the same order as the three titles added under the
        // matching check above.
        if (Common.roleId != 3) {
            mFragments.add(MyWorkFragment().apply {//待服务商审核
                arguments = bundleOf("status" to "1-1-1", "type" to type)
            })
            mFragments.add(MyWorkFragment().apply {//待服务商确认
                arguments = bundleOf("status" to "1-2", "type" to type)
            })
            mFragments.add(MyWorkFragment().apply {//待服务商确认收货
                arguments = bundleOf("status" to "2-8", "type" to type)
            })
        }
        // From here on the send and give lists use the same titles and statuses in the same order.
        mFragments.add(MyWorkFragment().apply {//待技工确认
            arguments = bundleOf("status" to "2-9", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待诊断
            arguments = bundleOf("status" to "3-4", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待支付维修费用
            arguments = bundleOf("status" to "3-5", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待维修
            arguments = bundleOf("status" to "3-7", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//维修完成
            arguments = bundleOf("status" to "4", "type" to type)
        })
        // Status order here does not follow the numeric codes: "1-3" comes after "4" because tab
        // position follows the title order, not the code.
        mFragments.add(MyWorkFragment().apply {//待付运费
            arguments = bundleOf("status" to "1-3", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待配送员接单
            arguments = bundleOf("status" to "2-6", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待配送员送达
            arguments = bundleOf("status" to "2-7", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待收货
            arguments = bundleOf("status" to "4-3", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//已完成
            arguments = bundleOf("status" to "4-4", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//已评价
            arguments = bundleOf("status" to "5", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//已取消
            arguments = bundleOf("status" to "6", "type" to type)
        })
        // Unlike work(), currentTab is not set here, so selectPosition from the intent never
        // applies to this list.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, mTitles, this, mFragments)
    }

    // 我赠送
    private fun give() {
        val type = type
        // Follows the same parallel-list rule; it differs from send() only in having a single
        // optional tab after "全部", giving 13 tabs for roleId 3 and 14 for other roles.
        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<MyWorkFragment>()
        mTitles.add("全部")
        // Must match the fragment added under the same check below, or every later title would
        // label the wrong fragment.
        if (Common.roleId != 3) {
            mTitles.add("待服务商确认收货")
        }
        mTitles.add("待技工确认")
        mTitles.add("待诊断")
        mTitles.add("待支付维修费用")
        mTitles.add("待维修")
        mTitles.add("维修完成")
        mTitles.add("待付运费")
        mTitles.add("待配送员接单")
        mTitles.add("待配送员送达")
        mTitles.add("待收货")
        mTitles.add("已完成")
        mTitles.add("已评价")
        mTitles.add("已取消")
        mFragments.add(MyWorkFragment().apply {//全部
            arguments = bundleOf("status" to "", "type" to type)
        })
        // Uses status "2-8", the same status the send list uses for its third optional tab.
        if (Common.roleId != 3) {
            mFragments.add(MyWorkFragment().apply {//待服务商确认收货
                arguments = bundleOf("status" to "2-8", "type" to type)
            })
        }
        mFragments.add(MyWorkFragment().apply {//待技工确认
            arguments = bundleOf("status" to "2-9", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待诊断
            arguments = bundleOf("status" to "3-4", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待支付维修费用
            arguments = bundleOf("status" to "3-5", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待维修
            arguments = bundleOf("status" to "3-7", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//维修完成
            arguments = bundleOf("status" to "4", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待付运费
            arguments = bundleOf("status" to "1-3", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待配送员接单
            arguments = bundleOf("status" to "2-6", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待配送员送达
            arguments = bundleOf("status" to "2-7", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//待收货
            arguments = bundleOf("status" to "4-3", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//已完成
            arguments = bundleOf("status" to "4-4", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//已评价
            arguments = bundleOf("status" to "5", "type" to type)
        })
        mFragments.add(MyWorkFragment().apply {//已取消
            arguments = bundleOf("status" to "6", "type" to type)
        })
        // As in send(), no current tab is set after the pager is rebuilt.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, mTitles, this, mFragments)
    }
}
