/*
 * Shows two tabs, each a QuestionnaireFragment that differs only in its "type" argument.
 * initViewObservable links the tab layout and the ViewPager2 in both directions. A tap moves the
 * pager, and a swipe updates the selected tab. initData supplies the titles and builds the
 * fragments.
 */
package net.nordazo.maintenance.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityQuestionnaireBinding
import net.nordazo.maintenance.fragment.QuestionnaireFragment
import net.nordazo.maintenance.model.QuestionnaireViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.widget.InnerPagerAdapter

class QuestionnaireActivity :
    BaseActivity<ActivityQuestionnaireBinding, QuestionnaireViewModel>(
        R.layout.activity_questionnaire,
        5
    ) {
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "问卷回访"
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.tabLayout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // The page callback below sets the tab back to this same position, keeping both
                // widgets in step whichever one the user moves.
                mBinding.viewPager.currentItem = position
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {

            }

        })
        mBinding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
    }

    override fun initData() {
        super.initData()
        // Titles map to fragments by position, so the first tab shows type 2 and the second type
        // 1; reordering the add calls changes which tab shows which.
        val strings = arrayOf("问卷", "回访")
        val fragments: ArrayList<QuestionnaireFragment> = arrayListOf()

        fragments.add(QuestionnaireFragment().apply {
            arguments = Bundle().apply {
                putInt("type",2)
            }
        })
        fragments.add(QuestionnaireFragment().apply {
            arguments = Bundle().apply {
                putInt("type",1)
            }
        })
        mBinding.tabLayout.setTabData(strings)
        mBinding.viewPager.adapter = InnerPagerAdapter(this,fragments)
    }
}
