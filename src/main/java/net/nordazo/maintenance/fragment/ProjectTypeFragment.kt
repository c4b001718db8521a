/*
 * Shows a three-level category picker and opens a screen for the chosen leaf. The view model loads
 * a tree of ProjectTypeInfo, and the first list shows its top level. Tapping a top item fills the
 * second list, tapping a second item fills the third, and tapping a third item opens the screen
 * that the navigation argument selects. The lists first, second and three are shared with the
 * adapters, changed in place and then refreshed with notifyDataSetChanged. initParam has to run
 * before initData, because the observer and click handlers read type, typeId and navigation.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.ProjectListActivity
import net.nordazo.maintenance.activity.StockListActivity
import net.nordazo.maintenance.activity.TypeGoodsActivity
import net.nordazo.maintenance.adapter.ProjectFirstAdapter
import net.nordazo.maintenance.adapter.ProjectSecondAdapter
import net.nordazo.maintenance.adapter.ProjectThirdAdapter
import net.nordazo.maintenance.bean.ProjectTypeInfo
import net.nordazo.maintenance.databinding.FragmentProjectTypeBinding
import net.nordazo.maintenance.model.ProjectTypeViewModel
import net.nordazo.maintenance.utils.BaseFragment

class ProjectTypeFragment : BaseFragment<FragmentProjectTypeBinding, ProjectTypeViewModel>
    (R.layout.fragment_project_type, 5) {

    private var navigation = 0// 0 项目列表，1 分类商品，2 导航到项目页，3 库存列表

    /**
     * Read from the arguments and sent to the view model as type + 1.
     */
    private var type = 0

    var first = ArrayList<ProjectTypeInfo>()
    var second = ArrayList<ProjectTypeInfo>()
    var three = ArrayList<ProjectTypeInfo>()

    lateinit var secondAdapter: ProjectSecondAdapter
    lateinit var threeAdapter: ProjectThirdAdapter
    var firstPosition = 0
    var secondPosition = 0
    /**
     * A nonzero value preselects the top-level entry whose id matches it, and 0 means no
     * preselection.
     */
    var typeId = 0

    override fun initParam() {
        super.initParam()
        type = requireArguments().getInt("type");
        typeId = requireArguments().getInt("id");
        navigation = requireArguments().getInt("navigation");
    }

    override fun initData() {
        super.initData()

        mBinding.rvSecond.layoutManager = LinearLayoutManager(requireActivity())
        secondAdapter = ProjectSecondAdapter(R.layout.adapter_project_second, second)
        mBinding.rvSecond.adapter = secondAdapter
        // Reads from first rather than from the adapter's own list, so it depends on the observer
        // having filled first already.
        secondAdapter.setOnItemClickListener { _, _, i ->
            secondPosition = i
            three.clear()
            three.addAll(first[firstPosition].childList[secondPosition].childList)
            threeAdapter.notifyDataSetChanged()
            secondAdapter.setSelected(i)
        }

        mBinding.rvThree.layoutManager = LinearLayoutManager(requireActivity())
        threeAdapter = ProjectThirdAdapter(R.layout.adapter_project_second, three)
        mBinding.rvThree.adapter = threeAdapter
        // Each branch finds the tapped leaf through
        // first[firstPosition].childList[secondPosition].childList[i]. For example, firstPosition
        // 1, secondPosition 0 and i 2 give the third child of the first child of the second top
        // item.
        threeAdapter.setOnItemClickListener { _, v, i ->
            when (navigation) {
                0 -> {
                    val intent =
                        Intent(activity, ProjectListActivity::class.java)
                    intent.putExtra(
                        "id",
                        first[firstPosition].childList[secondPosition].childList[i].id
                    )
                    intent.putExtra(
                        "name",
                        first[firstPosition].childList[secondPosition].childList[i].name
                    )
                    startActivity(intent)
                }
                1 -> {
                    val intent =
                        Intent(activity, TypeGoodsActivity::class.java)
                    intent.putExtra(
                        "id",
                        first[firstPosition].childList[secondPosition].childList[i].id
                    )
                    intent.putExtra(
                        "name",
                        first[firstPosition].childList[secondPosition].childList[i].name
                    )
                    startActivity(intent)
                }
                2 -> {
                    // Stays inside the navigation graph and passes only the id, while the activity
                    // branches also pass the name. A navigation value outside 0 to 3 does nothing
                    // on tap.
                    Navigation.findNavController(v).navigate(
                        R.id.action_project, bundleOf(
                            "id" to first[firstPosition].childList[secondPosition]
                                .childList[i].id,
                        )
                    );
                }
                3 -> {
                    val intent =
                        Intent(activity, StockListActivity::class.java)
                    intent.putExtra(
                        "id",
                        first[firstPosition].childList[secondPosition].childList[i].id
                    )
                    intent.putExtra(
                        "name",
                        first[firstPosition].childList[secondPosition].childList[i].name
                    )
                    startActivity(intent)
                }
            }
        }

        // For example, type 0 requests level 1 from the view model.
        mViewModel.getTypeHeadList(type + 1)
        mViewModel.typeList.observe(this, Observer {
            // Every emission builds a new first-level adapter, and its click handler captures that
            // emission's list as it.
            mBinding.rvFirst.layoutManager = LinearLayoutManager(requireActivity())
            val adapter = ProjectFirstAdapter(R.layout.adapter_project_first, it)
            mBinding.rvFirst.adapter = adapter
            adapter.setOnItemClickListener { _, _, i ->
                firstPosition = i
                // Resets to the first second-level entry so the third list shows that entry's
                // children. The size check stops an empty child list from being indexed.
                secondPosition = 0
                second.clear()
                second.addAll(it[firstPosition].childList)
                three.clear()
                if (it[firstPosition].childList.size > 0) {
                    three.addAll(it[firstPosition].childList[secondPosition].childList)
                    secondAdapter.setSelected(secondPosition)
                }
                secondAdapter.notifyDataSetChanged()
                threeAdapter.notifyDataSetChanged()
                adapter.setSelected(i)
            }
            // The loop keeps the last matching index. If nothing matches, firstPosition keeps its
            // earlier value, which is 0 before any tap.
            if (typeId != 0) {
                for (i in it.indices) {
                    if (typeId == it[i].id) firstPosition = i
                }
                adapter.setSelected(firstPosition)
            }

            // first is refilled after the first-level adapter is built, and the second-level and
            // third-level handlers index into it.
            first.clear()
            first.addAll(it)
            second.clear()
            three.clear()
            // An empty result leaves the second and third lists empty, and the notify calls below
            // still clear what they show.
            if (!it.isNullOrEmpty()) {
                second.addAll(it[firstPosition].childList)
                if (it[firstPosition].childList.size > 0) {
                    three.addAll(it[firstPosition].childList[secondPosition].childList)
                }
            }
            secondAdapter.notifyDataSetChanged()
            threeAdapter.notifyDataSetChanged()
        })
    }
}
