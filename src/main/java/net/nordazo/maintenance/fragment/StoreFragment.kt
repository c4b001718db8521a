package net.nordazo.maintenance.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.listener.OnTabSelectListener
import com.youth.banner.indicator.CircleIndicator

import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.GoodsSearchActivity
import net.nordazo.maintenance.activity.MessageActivity
import net.nordazo.maintenance.activity.ProjectTypeActivity
import net.nordazo.maintenance.activity.ShoppingCartActivity
import net.nordazo.maintenance.activity.SupplierGoodsActivity
import net.nordazo.maintenance.activity.SupplierListActivity
import net.nordazo.maintenance.activity.WebViewActivity
import net.nordazo.maintenance.adapter.StoreSupplierAdapter
import net.nordazo.maintenance.adapter.StoreTypeAdapter
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.databinding.FragmentStoreBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.MyBannerAdapter
import net.nordazo.maintenance.widget.InnerPagerAdapter

class StoreFragment :
    BaseFragment<FragmentStoreBinding, StoreViewModel>(R.layout.fragment_store, 5) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.flMessage.setOnClickListener {
            startActivity(Intent(requireActivity(), MessageActivity::class.java))
        }
        mBinding.tvSearch.setOnClickListener {
            startActivity(Intent(requireActivity(), GoodsSearchActivity::class.java))
        }
        mBinding.tvCart.setOnClickListener {
            val intent = Intent(requireActivity(), ShoppingCartActivity::class.java)
            startActivity(intent)
        }
        mBinding.flMoreSupplier.setOnClickListener {
            startActivity(Intent(requireActivity(), SupplierListActivity::class.java))
        }
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab selection drives the pager and page changes drive the tab below, so swipes
                // and tab taps stay in step; both index the same two pages.
                mBinding.viewPager.currentItem = position
            }
            override fun onTabReselect(position: Int) {}

        })
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
        mViewModel.storeBanner.observe(viewLifecycleOwner, {
            mBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(MyBannerAdapter(it))
                .setIndicator(CircleIndicator(activity))
            mBinding. banner
                .setOnBannerListener { data, position ->
                    if (!TextUtils.isEmpty(it[position].url)) {
                        val intent = Intent(requireActivity(), WebViewActivity::class.java)
                        intent.putExtra("url",it[position].url)
                        startActivity(intent)
                    }
                }
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.getStoreBanner()
        mViewModel.getTypeHeadList()
        mViewModel.getHotSupplierList()
        mViewModel.redPoint.observe(this, {
            if (it.messageCount > 0) {
                // Counts above 99 are capped at "99" so the badge text stays short; zero or
                // negative counts hide the badge entirely.
                if (it.messageCount > 99) {
                    mBinding.tvPoint.text = "99"
                } else {
                    mBinding.tvPoint.text = it.messageCount.toString()
                }
                mBinding.tvPoint.visibility = View.VISIBLE
            } else {
                mBinding.tvPoint.visibility = View.GONE
            }
        })
        mViewModel.typeList.observe(this, { typeList ->
            // extra "all" entry appended after the loaded types
            val bannerInfo = BannerInfo()
            bannerInfo.picPath = ""
            bannerInfo.name = "全部"
            // The appended entry takes the last grid position, so clicking it opens
            // ProjectTypeActivity with whatever id that entry holds.
            typeList.add(bannerInfo)
            // Five columns per row in the type grid.
            mBinding.rvType.layoutManager = GridLayoutManager(requireContext(), 5)
            val typeAdapter = StoreTypeAdapter(R.layout.adapter_store_type, typeList)
            mBinding.rvType.adapter = typeAdapter
            typeAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(requireActivity(), ProjectTypeActivity::class.java)
                // Position indexes the same list the adapter shows, including the appended entry.
                intent.putExtra("id", typeList[position].id)
                startActivity(intent)
            }
        })
        mViewModel.hotSupplierList.observe(this, { supplierList ->
            mBinding.rvList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val supplierAdapter =
                StoreSupplierAdapter(R.layout.adapter_store_supplier, supplierList)
            mBinding.rvList.adapter = supplierAdapter
            supplierAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(requireActivity(), SupplierGoodsActivity::class.java)
                intent.putExtra("id", supplierList[position].supplierId)
                startActivity(intent)
            }
        })
        // Titles and fragments are paired by index: the first title labels f1 and the second
        // labels f2, so reordering one list means reordering the other.
        val mTitles = arrayOf("推荐", "热门")
        val mFragments: ArrayList<Fragment> = ArrayList()
        val f1 = RecommendGoodsFragment()
        val f2 = HotGoodsFragment()
        mFragments.add(f1)
        mFragments.add(f2)
        mBinding.tabLayout.setTabData(mTitles)

        mBinding.viewPager.adapter = InnerPagerAdapter(requireActivity(), mFragments)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in initData, so the badge refreshes after
        // returning from MessageActivity or any other screen.
        mViewModel.getRedPoint()
    }

}
