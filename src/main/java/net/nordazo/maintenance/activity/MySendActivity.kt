/*
 * Shows delivery orders as sliding tabs, one MySendFragment per status. The tab labels and the
 * fragments are built as two parallel lists and joined by position in setViewPager. The intent's
 * "selectPosition" extra picks the starting tab.
 */
package net.nordazo.maintenance.activity

import androidx.core.os.bundleOf
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityMySendBinding
import net.nordazo.maintenance.fragment.MySendFragment
import net.nordazo.maintenance.model.MySendViewModel
import net.nordazo.maintenance.utils.BaseActivity

class MySendActivity : BaseActivity<ActivityMySendBinding, MySendViewModel>(R.layout.activity_my_send, 5) {


    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "我的配送订单"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        // Five labels go with five pages, so keep both lists in step when adding or removing a
        // tab.
        val items = ArrayList<String>()
        items.add("全部")
        items.add("待送达")
        items.add("待收货")
        items.add("已完成")
        items.add("已拒收")

        val fragments = ArrayList<MySendFragment>()
        val bundle = bundleOf("status" to "")
        val fragment = MySendFragment()
        fragment.arguments = bundle

        fragments.add(fragment)

        // Status codes here are not consecutive: the pages after the first use "4", "5", "6" and
        // "9". The sales and store screens pair these same codes with these labels. Variable
        // suffixes do not match the codes (fragment6 carries "9"); the fragment only sees the
        // bundle value.
        val bundle1 = bundleOf("status" to "4")
        val fragment1 = MySendFragment()
        fragment1.arguments = bundle1
        fragments.add(fragment1)

        val bundle2 = bundleOf("status" to "5")
        val fragment2 = MySendFragment()
        fragment2.arguments = bundle2
        fragments.add(fragment2)

        val bundle3 = bundleOf("status" to "6")
        val fragment3 = MySendFragment()
        fragment3.arguments = bundle3
        fragments.add(fragment3)

        val bundle6 = bundleOf("status" to "9")
        val fragment6 = MySendFragment()
        fragment6.arguments = bundle6
        fragments.add(fragment6)

        mBinding.slidingTabLayout.setViewPager(
            mBinding.viewPager,
            items,
            this,
            fragments
        )
        // This index applies to the five-tab list, so valid values are 0..4. An index meant for
        // the sales or store screens does not point to the same status here.
        val selectPosition = intent.getIntExtra("selectPosition", 0)
        mBinding.slidingTabLayout.currentTab = selectPosition
    }
}
