/*
 * Shows the notice screen: a title bar with a back button, a search field that opens
 * SearchActivity, and a tab strip whose pages come from the notice type list. initData requests
 * the types. Each list that the LiveData delivers then rebuilds one NoticeFragment per type.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityNoticeBinding
import net.nordazo.maintenance.fragment.NoticeFragment
import net.nordazo.maintenance.model.KnowledgeViewModel
import net.nordazo.maintenance.utils.BaseActivity

public class NoticeActivity : BaseActivity<ActivityNoticeBinding, KnowledgeViewModel>(R.layout.activity_notice,5) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "通知公告"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.etSearch.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java).putExtra("type", 1))
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getNoticeTypeList_2()
        // Each emission builds tabs and fragments by index, so tab i pairs with the fragment whose
        // bundle carries the id of type i. A null name makes the !! throw and stops the build.
        mViewModel.noticeTypeList.observe(this, Observer {
            val tabs: ArrayList<String> = ArrayList()
            for(i in it.indices) {
                tabs.add(it[i].name!!)
            }
            val fragments: ArrayList<NoticeFragment> = ArrayList()
            for (i in tabs.indices){
                val fragment  = NoticeFragment()
                val bundle = bundleOf(
                    "id" to it[i].id
                )
                fragment.arguments = bundle
                fragments.add(fragment)
            }

            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, tabs, this, fragments)
        })

    }
}
