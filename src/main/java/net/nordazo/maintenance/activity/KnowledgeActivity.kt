/*
 * Shows the knowledge base as a tabbed pager with one KnowledgeFragment per category from the view
 * model, plus a search field that opens SearchActivity. Tabs are built only inside the typeList
 * observer, so the pager stays empty until getTypeList_2 delivers a list.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityKnowledgeBinding
import net.nordazo.maintenance.fragment.KnowledgeFragment
import net.nordazo.maintenance.model.KnowledgeViewModel
import net.nordazo.maintenance.utils.BaseActivity

class KnowledgeActivity : BaseActivity<ActivityKnowledgeBinding, KnowledgeViewModel>(
    R.layout.activity_knowledge,
    5
) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "知识库"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        // The search box works as a button that opens SearchActivity with type 2, instead of
        // taking input on this screen.
        mBinding.etSearch.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("type", 2)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getTypeList_2()
        mViewModel.typeList.observe(this, { list ->
            val titles = arrayListOf<String>()
            for (kind in list) {
                // name!! throws if any category has no name, and titles stays index-matched to
                // list, so tab i always shows list[i].
                titles.add(kind.name!!)
            }
            val fragments = arrayListOf<Fragment>()
            for (i in titles.indices) {

                val knowledgeFragment = KnowledgeFragment()
                // Each fragment gets its category's id in its arguments bundle under the key "id".
                knowledgeFragment.arguments = bundleOf("id" to list[i].id)
                fragments.add(knowledgeFragment)
            }
            // The observer runs again for every new list that typeList emits.
            mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles, this, fragments)
        })
    }
}
