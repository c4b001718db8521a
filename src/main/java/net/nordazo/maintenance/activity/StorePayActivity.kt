/*
 * Builds the order submission screen as two tabbed pages, one for each fulfilment choice. Both
 * pages receive the same cart id and quantity from the launching intent. Tab selection and pager
 * swipes are wired to update each other, so the tab bar and the visible page stay in step.
 */
package net.nordazo.maintenance.activity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityStorePayBinding
import net.nordazo.maintenance.fragment.DeliveryFragment
import net.nordazo.maintenance.fragment.PickupFragment
import net.nordazo.maintenance.model.CartViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.widget.InnerPagerAdapter

class StorePayActivity : BaseActivity<ActivityStorePayBinding, CartViewModel>(R.layout.activity_store_pay, 5) {
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "提交订单"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        // Picking a tab moves the pager to the page at the same position.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Swiping the pager updates the highlighted tab, the reverse of the tab listener above.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
    }

    override fun initData() {
        super.initData()
        val cartId = intent.getStringExtra("cartId")
        // num falls back to 0 and cartId may be null when the extras are absent.
        val num = intent.getIntExtra("num", 0)

        val fragments = arrayListOf<Fragment>()

        DeliveryFragment().also {
            // Both fragments get identical arguments.
            it.arguments = bundleOf("num" to num, "cartId" to cartId)
            fragments.add(it)
        }

        PickupFragment().also {
            it.arguments = bundleOf("num" to num, "cartId" to cartId)
            fragments.add(it)
        }

        // Tab order must match the order of fragments, because both listeners map positions one to
        // one.
        val tabs = arrayOf("送货上门", "上门取货")
        mBinding.tabLayout.setTabData(tabs)
        mBinding.viewPager.adapter = InnerPagerAdapter(this, fragments)
    }
}
