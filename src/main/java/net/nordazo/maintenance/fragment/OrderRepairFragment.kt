/*
 * Fills the repair section of an order screen each time the shared view model's detail LiveData
 * emits an order. The jgInfo1 block supplies the totals and item list, plus an optional store
 * list. otherAdd drives a second, additional block, which is hidden when otherAdd is absent or its
 * zdProList is empty. wxResult drives a result block with a settlement label, a settlement frame
 * and a photo grid. Every RecyclerView gets a new layout manager and adapter on each emission, so
 * a later emission replaces the content instead of adding to it.
 */
package net.nordazo.maintenance.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.adapter.RepairAdapter
import net.nordazo.maintenance.adapter.WorkStoreAdapter
import net.nordazo.maintenance.databinding.FragmentOrderRepairBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.GlideEngine

class OrderRepairFragment : BaseFragment<FragmentOrderRepairBinding, OrderViewModel>(R.layout.fragment_order_repair, 5, true) {

    override fun initData() {
        super.initData()
        mViewModel.detail.observe(this, Observer { order ->
            order.jgInfo1?.let {
                mBinding.tvTotal.text = it.hjPrice
                mBinding.tvRepairPrice.text = it.zdPrice
                mBinding.rvList.layoutManager = LinearLayoutManager(requireActivity())
                val pro = RepairAdapter(R.layout.adapter_repair, it.zdProList)
                mBinding.rvList.adapter = pro
                // The store section is shown only when scBuyList has at least one entry; a null or
                // empty list hides it.
                if (!it?.scBuyList.isNullOrEmpty()) {
                    mBinding.llStore.visibility = View.VISIBLE
                    mBinding.rvStore.layoutManager = LinearLayoutManager(requireActivity())
                    val store = WorkStoreAdapter(R.layout.adapter_work_store, it?.scBuyList)
                    mBinding.rvStore.adapter = store
                } else {
                    mBinding.llStore.visibility = View.GONE
                }
            }
            order.otherAdd?.let {
                // The additional block appears only when its zdProList has entries, even if
                // otherAdd itself is present.
                if (!it.zdProList.isNullOrEmpty()) {
                    mBinding.llAdd.visibility = View.VISIBLE
                    mBinding.tvTotal2.text = it.pjPrice
                    mBinding.rvList2.layoutManager = LinearLayoutManager(requireActivity())
                    val pro = RepairAdapter(R.layout.adapter_repair, it.zdProList)
                    mBinding.rvList2.adapter = pro
                    if (!it?.scBuyList.isNullOrEmpty()) {
                        mBinding.llStore2.visibility = View.VISIBLE
                        mBinding.rvStore2.layoutManager = LinearLayoutManager(requireActivity())
                        val store = WorkStoreAdapter(R.layout.adapter_work_store, it?.scBuyList)
                        mBinding.rvStore2.adapter = store
                    } else {
                        mBinding.llStore2.visibility = View.GONE
                    }
                }else{
                    mBinding.llAdd.visibility = View.GONE
                }
            }?:also{
                mBinding.llAdd.visibility = View.GONE
            }
            // A null or empty wxResult hides the whole result block, including the settlement
            // label, the settlement frame and the photos.
            if (!order.wxResult.isNullOrEmpty()){
                mBinding.llResult.visibility = View.VISIBLE
                mBinding.tvRepairResult.text = order.wxResult
                // jsType 1 selects the first of two fixed settlement labels; any other value,
                // including 0, selects the second.
                if(order.jsType == 1){
                    mBinding.tvStoreType.text = "线上结算"
                }else{
                    mBinding.tvStoreType.text = "线下结算"
                }
                // The settlement frame is shown only when settleFlag is exactly 1.
                if(order.settleFlag == 1){
                    mBinding.flStore.visibility = View.VISIBLE
                }else{
                    mBinding.flStore.visibility = View.GONE
                }
                var list = ArrayList<String>()
                // Each stored photo path is prefixed with the fixed media base, so path a.jpg
                // becomes that base followed by a.jpg. The same list feeds both the grid and the
                // browser, so grid positions match browser positions.
                for (i in 0 until order.wxPicPath.size) {
                    val string = "https://media.example/" + order.wxPicPath[i] as String
                    list.add(string)
                }
                // The photos are laid out three per row.
                mBinding.rvPic.layoutManager = GridLayoutManager(requireActivity(), 3)
                val adapter = PictureAdapter(R.layout.adapter_picture, list)
                mBinding.rvPic.adapter = adapter
                // The tapped position i opens the full-screen browser at that same photo, locked
                // to portrait and loading images through GlideEngine.
                adapter.setOnItemClickListener { adapter, view, i ->
                    MNImageBrowser.with(requireActivity())
                        .setCurrentPosition(i)
                        .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                        .setImageEngine(GlideEngine())
                        .setImageList(list)
                        .show(mBinding.rvPic)
                }
            }else{
                mBinding.llResult.visibility = View.GONE
            }

        })
    }

}
