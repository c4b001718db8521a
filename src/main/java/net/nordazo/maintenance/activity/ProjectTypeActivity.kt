/*
 * Hosts a sliding tab pager whose fragments get arguments chosen from the intent's id. An id of -1
 * (also the default when the extra is missing) gives navigation 0 and -2 gives navigation 3. Any
 * other id is forwarded itself with navigation 1. Each fragment also receives its tab index as
 * "type".
 */
package net.nordazo.maintenance.activity

import androidx.core.os.bundleOf
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityProjectTypeBinding
import net.nordazo.maintenance.fragment.ProjectTypeFragment
import net.nordazo.maintenance.model.ProjectTypeViewModel
import net.nordazo.maintenance.utils.BaseActivity

class ProjectTypeActivity :
    BaseActivity<ActivityProjectTypeBinding, ProjectTypeViewModel>(
        R.layout.activity_project_type,
        5
    ) {

    /**
     * Matches the getIntExtra default, so a missing extra takes the -1 branch.
     */
    var id = -1

    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id", -1)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "分类"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        val strings = arrayListOf("产品")
        val fragments: ArrayList<ProjectTypeFragment> = arrayListOf()
        // strings holds one title, so exactly one fragment is built, with type 0.
        for (i in strings.indices) {
            val projectTypeFragment: ProjectTypeFragment = ProjectTypeFragment()
            when (id) {
                -1 -> {
                    projectTypeFragment.arguments =
                        bundleOf("type" to i, "navigation" to 0)
                }
                -2 -> {
                    projectTypeFragment.arguments =
                        bundleOf("type" to i, "navigation" to 3)
                }
                else -> {
                    projectTypeFragment.arguments =
                        bundleOf("id" to id, "type" to i, "navigation" to 1)
                }
            }
            fragments.add(projectTypeFragment)
        }
        // Titles and fragments pair by index, so both lists must keep the same length and order.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, strings, this, fragments)
    }
}
