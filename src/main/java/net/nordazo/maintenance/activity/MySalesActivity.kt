/*
 * Shows the seller's sales orders as a row of sliding tabs, one MySalesFragment page per order
 * status, plus a summary of three money amounts. initViewObservable builds a list of tab labels
 * and a matching list of fragments. Each fragment gets a "status" string argument, and both lists
 * go to the sliding tab layout. initData asks the view model for the totals and copies each
 * emitted value into the summary views.
 */
package net.nordazo.maintenance.activity

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityMySalesBinding
import net.nordazo.maintenance.fragment.MySalesFragment
import net.nordazo.maintenance.model.MySalesViewModel
import net.nordazo.maintenance.utils.BaseActivity

class MySalesActivity : BaseActivity<ActivityMySalesBinding, MySalesViewModel>(R.layout.activity_my_sales, 5) {


    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "我的销售订单"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        // Labels are paired with pages only by list position. This list and the fragment list
        // below must keep the same length and order; here 13 labels match 13 fragments.
        val items = ArrayList<String>()
        items.add("全部")
        items.add("待支付")
        items.add("待确认")
        items.add("待支付运费")
        items.add("待接单")
        items.add("待送达")
        items.add("待收货")
        items.add("已完成")
        items.add("已取消")
        items.add("已退款")
        items.add("已拒单")
        items.add("退款审核中")
        items.add("退款已拒绝")

        val fragments = ArrayList<MySalesFragment>()
        // The first page gets an empty status string and sits under the first label. The other
        // twelve get codes "0" through "11", so label index i (for i ≥ 1) loads status code i − 1.
        // For example, the label at index 5 loads status "4".
        val bundle = bundleOf("status" to "")
        val fragment = MySalesFragment()
        fragment.arguments = bundle

        fragments.add(fragment)

        val bundle0 = bundleOf("status" to "0")
        val fragment0 = MySalesFragment()
        fragment0.arguments = bundle0
        fragments.add(fragment0)

        val bundle1 = bundleOf("status" to "1")
        val fragment1 = MySalesFragment()
        fragment1.arguments = bundle1
        fragments.add(fragment1)

        val bundle2 = bundleOf("status" to "2")
        val fragment2 = MySalesFragment()
        fragment2.arguments = bundle2
        fragments.add(fragment2)

        val bundle3 = bundleOf("status" to "3")
        val fragment3 = MySalesFragment()
        fragment3.arguments = bundle3
        fragments.add(fragment3)

        val bundle4 = bundleOf("status" to "4")
        val fragment4 = MySalesFragment()
        fragment4.arguments = bundle4
        fragments.add(fragment4)

        val bundle5 = bundleOf("status" to "5")
        val fragment5 = MySalesFragment()
        fragment5.arguments = bundle5
        fragments.add(fragment5)

        val bundle6 = bundleOf("status" to "6")
        val fragment6 = MySalesFragment()
        fragment6.arguments = bundle6
        fragments.add(fragment6)

        val bundle7 = bundleOf("status" to "7")
        val fragment7 = MySalesFragment()
        fragment7.arguments = bundle7
        fragments.add(fragment7)

        val bundle8 = bundleOf("status" to "8")
        val fragment8 = MySalesFragment()
        fragment8.arguments = bundle8
        fragments.add(fragment8)

        val bundle9 = bundleOf("status" to "9")
        val fragment9 = MySalesFragment()
        fragment9.arguments = bundle9
        fragments.add(fragment9)

        val bundle10 = bundleOf("status" to "10")
        val fragment10 = MySalesFragment()
        fragment10.arguments = bundle10
        fragments.add(fragment10)

        val bundle11 = bundleOf("status" to "11")
        val fragment11 = MySalesFragment()
        fragment11.arguments = bundle11
        fragments.add(fragment11)

        // Both lists are fully built before this call, which attaches the labels and the pages to
        // the view pager together, with this activity passed as the host.
        mBinding.slidingTabLayout.setViewPager(
            mBinding.viewPager,
            items,
            this,
            fragments
        )

        // Callers can open a given tab through the "selectPosition" int extra. Without it, index 0
        // (the page with the empty status) is shown. The value is used directly as a tab index, so
        // for this screen it must lie within 0..12.
        val selectPosition = intent.getIntExtra("selectPosition", 0)
        mBinding.slidingTabLayout.currentTab = selectPosition
    }

    override fun initData() {
        super.initData()

        // The request is made before the observer is attached. The observer is bound to this
        // activity's lifecycle. Each time a value arrives, it fills all three amount views from
        // that same object.
        mViewModel.getSalesMoney_2()
        mViewModel.salesMoney.observe(this, Observer {
            mBinding.tvTotal.text = it.saleMoney
            mBinding.tvHas.text = it.txMoney
            mBinding.tvUn.text = it.surplusMoney
        })
    }
}
