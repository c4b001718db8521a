/*
 * Shows a single device in two swipeable tabs: basic info and repair records. It takes the id and
 * sn from the launching intent in initParam. initData then packs the id into the info fragment and
 * the sn into the records fragment, so initParam has to have filled both fields before initData
 * runs. The tab bar and the ViewPager2 keep each other in step, so selecting a tab changes the
 * page and swiping changes the tab.
 */
package net.nordazo.maintenance.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityEquipmentBinding
import net.nordazo.maintenance.fragment.EquipmentFragment
import net.nordazo.maintenance.fragment.EquipmentInfoFragment
import net.nordazo.maintenance.model.EquipmentViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.widget.InnerPagerAdapter

/*** 设备信息
 */
class EquipmentActivity : BaseActivity<ActivityEquipmentBinding, EquipmentViewModel>(
    R.layout.activity_equipment,
    5
) {

    private var detailId: Int = 0
    private var sn: String? = ""

    override fun initParam() {
        super.initParam()
        // Defaults to 0 when the intent has no "id" extra.
        detailId = intent.getIntExtra("id", 0)
        // Stays null when the intent has no "sn" extra, and that null is passed on into the
        // records fragment's bundle.
        sn = intent.getStringExtra("sn")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "设备详情"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        // A tab tap moves the pager, and the page callback below moves the tab, so both controls
        // show the same index.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
    }

    override fun initData() {
        super.initData()
        // The titles must be in the same order as the fragments added to listFragment, because tab
        // position i selects pager item i.
        val mTitles = arrayOf("基本信息", "维修记录")
        val listFragment = ArrayList<Fragment>()
        val fragment1 = EquipmentInfoFragment()
        val bundle1 = Bundle()
        bundle1.putInt("id", detailId)
        fragment1.arguments = bundle1
        listFragment.add(fragment1)
        val fragment2 = EquipmentFragment()
        val bundle2 = Bundle()
        bundle2.putString("sn", sn)
        fragment2.arguments = bundle2
        listFragment.add(fragment2)
        mBinding.tabLayout.setTabData(mTitles)
        mBinding.viewPager.adapter = InnerPagerAdapter(this, listFragment)
    }
}
