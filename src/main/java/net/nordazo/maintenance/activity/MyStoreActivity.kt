/*
 * Shows mall orders as sliding tabs, one MyStoreFragment per status, with the same label-to-status
 * layout as the sales screen. Labels and fragments are two lists joined by index when passed to
 * setViewPager. The intent's "selectPosition" extra picks the starting tab. Unlike the sales
 * screen, it loads no money summary.
 */
package net.nordazo.maintenance.activity

import androidx.core.os.bundleOf
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityMyStoreBinding
import net.nordazo.maintenance.fragment.MyStoreFragment
import net.nordazo.maintenance.model.MyStoreViewModel
import net.nordazo.maintenance.utils.BaseActivity

class MyStoreActivity : BaseActivity<ActivityMyStoreBinding, MyStoreViewModel>(R.layout.activity_my_store, 5) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "我的商城订单"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        // Thirteen labels match the thirteen fragments below. The order must follow the status
        // codes, because a label is linked to its page only by its index.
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
        // This label goes with status "9", the same code whose sales-screen label differs, so only
        // the text changes between the two screens.
        items.add("已拒收")
        items.add("退款审核中")
        items.add("退款已拒绝")

        val fragments = ArrayList<MyStoreFragment>()
        // Index 0 carries an empty status and each later index i carries code i − 1. For example,
        // the last label, at index 12, loads status "11".
        val bundle = bundleOf("status" to "")
        val fragment = MyStoreFragment()
        fragment.arguments = bundle

        fragments.add(fragment)

        val bundle0 = bundleOf("status" to "0")
        val fragment0 = MyStoreFragment()
        fragment0.arguments = bundle0
        fragments.add(fragment0)

        val bundle1 = bundleOf("status" to "1")
        val fragment1 = MyStoreFragment()
        fragment1.arguments = bundle1
        fragments.add(fragment1)

        val bundle2 = bundleOf("status" to "2")
        val fragment2 = MyStoreFragment()
        fragment2.arguments = bundle2
        fragments.add(fragment2)

        val bundle3 = bundleOf("status" to "3")
        val fragment3 = MyStoreFragment()
        fragment3.arguments = bundle3
        fragments.add(fragment3)

        val bundle4 = bundleOf("status" to "4")
        val fragment4 = MyStoreFragment()
        fragment4.arguments = bundle4
        fragments.add(fragment4)

        val bundle5 = bundleOf("status" to "5")
        val fragment5 = MyStoreFragment()
        fragment5.arguments = bundle5
        fragments.add(fragment5)

        val bundle6 = bundleOf("status" to "6")
        val fragment6 = MyStoreFragment()
        fragment6.arguments = bundle6
        fragments.add(fragment6)

        val bundle7 = bundleOf("status" to "7")
        val fragment7 = MyStoreFragment()
        fragment7.arguments = bundle7
        fragments.add(fragment7)

        val bundle8 = bundleOf("status" to "8")
        val fragment8 = MyStoreFragment()
        fragment8.arguments = bundle8
        fragments.add(fragment8)

        val bundle9 = bundleOf("status" to "9")
        val fragment9 = MyStoreFragment()
        fragment9.arguments = bundle9
        fragments.add(fragment9)

        val bundle10 = bundleOf("status" to "10")
        val fragment10 = MyStoreFragment()
        fragment10.arguments = bundle10
        fragments.add(fragment10)

        val bundle11 = bundleOf("status" to "11")
        val fragment11 = MyStoreFragment()
        fragment11.arguments = bundle11
        fragments.add(fragment11)

        // The lists are handed over together with this activity as the host; a length mismatch
        // would leave labels and pages out of step.
        mBinding.slidingTabLayout.setViewPager(
            mBinding.viewPager,
            items,
            this,
            fragments
        )

        // Defaults to 0, the tab with the empty status; callers must pass an index within 0..12.
        val selectPosition = intent.getIntExtra("selectPosition", 0)
        mBinding.slidingTabLayout.currentTab = selectPosition
    }
}
