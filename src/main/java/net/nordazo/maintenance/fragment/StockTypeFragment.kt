/*
 * Builds a tab strip and pager with one ProjectTypeFragment per title, each given its tab index as
 * type and a navigation value of 2; the back button finishes the whole activity.
 */
package net.nordazo.maintenance.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.FragmentStockTypeBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseFragment

class StockTypeFragment :
    BaseFragment<FragmentStockTypeBinding, SelectStockViewModel>(R.layout.fragment_stock_type, items = 5, isShare = true) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "分类"
        mBinding.title.activityBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun initData() {
        super.initData()
        val titles = ArrayList<String>()
        titles.add("产品")    //分类标题
        val fragments = ArrayList<Fragment>()
        // Page i receives type i, so a title added here adds a page whose type matches its tab
        // position.
        for (i in titles.indices) {
            val fragment = ProjectTypeFragment()
            fragment.arguments = bundleOf("type" to i, "navigation" to 2)
            fragments.add(fragment)
        }
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles, requireActivity(), fragments)
    }
}
