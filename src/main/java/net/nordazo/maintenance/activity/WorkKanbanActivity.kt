/*
 * Builds a work-order board with three tabs. Each tab is a WorkHandingFragment given type 1 and
 * its own status string "1", "2" or "3". Titles and fragments are kept in two lists matched by
 * index and passed together to the sliding tab layout along with the pager.
 */
package net.nordazo.maintenance.activity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityWorkKanbanBinding
import net.nordazo.maintenance.fragment.WorkHandingFragment
import net.nordazo.maintenance.model.KnabanViewModel
import net.nordazo.maintenance.utils.BaseActivity

/**
看板
 */
class WorkKanbanActivity : BaseActivity<ActivityWorkKanbanBinding, KnabanViewModel>(R.layout.activity_work_kanban, 5) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "工单看板"
        mBinding.title.activityBack.setOnClickListener { finish() }
        // Titles must stay in the same order as the fragments below, because the tab at index i
        // shows fragment i.
        val mTitles = ArrayList<String>()
        mTitles.add("派工异常")
        mTitles.add("完工异常")
        mTitles.add("好评度异常")
        val mFragments = ArrayList<Fragment>()

        var fragment = WorkHandingFragment()
        // status is stored as a String and type as an Int, so code reading these arguments must
        // use the matching getters.
        var bundle = bundleOf("status" to "1", "type" to 1)
        fragment.arguments = bundle
        mFragments.add(fragment)

        fragment = WorkHandingFragment()
        bundle = bundleOf("status" to "2", "type" to 1)
        fragment.arguments = bundle
        mFragments.add(fragment)

        fragment = WorkHandingFragment()
        bundle = bundleOf("status" to "3", "type" to 1)
        fragment.arguments = bundle
        mFragments.add(fragment)

        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, mTitles, this, mFragments)
    }

}
