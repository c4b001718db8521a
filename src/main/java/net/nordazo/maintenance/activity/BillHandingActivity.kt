/*
 * Shows three tabs that all use WorkHandingFragment and differ only in the "status" argument ("1",
 * "2", "3"). slidingTabLayout binds them to viewPager.
 */
package net.nordazo.maintenance.activity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityBillHandingBinding
import net.nordazo.maintenance.fragment.WorkHandingFragment
import net.nordazo.maintenance.model.KnabanViewModel
import net.nordazo.maintenance.utils.BaseActivity

class BillHandingActivity : BaseActivity<ActivityBillHandingBinding, KnabanViewModel>(R.layout.activity_bill_handing, 5) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "单据处理"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        // Tab titles pair with fragmentList by position, so both lists must keep the same order.
        val title = ArrayList<String>()
        title.add("未完成")
        title.add("待处理")
        title.add("督办单")
        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(WorkHandingFragment().apply {
            arguments = bundleOf("status" to "1")
        })
        fragmentList.add(WorkHandingFragment().apply {
            arguments = bundleOf("status" to "2")
        })
        fragmentList.add(WorkHandingFragment().apply {
            arguments = bundleOf("status" to "3")
        })

        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, title, this, fragmentList)
    }
}
