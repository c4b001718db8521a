/*
 * Shows an order's evaluation from the shared view model: each time its detail carries pjInfo, the
 * four rating bars and text are filled, the picture paths are turned into full URLs, and these are
 * shown in a three-column grid that opens a portrait image browser on tap.
 */
package net.nordazo.maintenance.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.databinding.FragmentOrderCommentBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.GlideEngine

class OrderCommentFragment : BaseFragment<FragmentOrderCommentBinding, OrderViewModel>(R.layout.fragment_order_comment, 5, true) {

    override fun initData() {
        super.initData()
        // Each emission builds a new URL list and adapter, so a later emission replaces the grid
        // instead of adding to it.
        mViewModel.detail.observe(this, Observer{ info->
            info.pjInfo?.let {
                // These four scores use !!, so a null score throws NullPointerException inside the
                // observer.
                mBinding.ratingBarService.rating = it.fwzl!!.toFloat()
                mBinding.ratingBarTime.rating = it.prescription!!.toFloat()
                mBinding.ratingBarAttitude.rating = it.attitude!!.toFloat()
                mBinding.ratingBarMajor.rating = it.technical!!.toFloat()
                mBinding.tvContent.text = it.mark
                val list:ArrayList<String> = ArrayList()
                // Picture paths are relative to the file server
                for (i in 0 until it.picPath.size) {
                    list.add("https://files.example/"+it.picPath[i])
                }
                mBinding.rvPic.layoutManager = GridLayoutManager(requireActivity(), 3)
                val adapter = PictureAdapter(R.layout.adapter_picture, list)
                mBinding.rvPic.adapter = adapter
                // The browser receives the same list as the adapter, so the tapped position
                // selects the same URL.
                adapter.setOnItemClickListener { adapter, view, position ->
                    MNImageBrowser.with(requireActivity())
                        .setCurrentPosition(position)
                        .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                        .setImageEngine(GlideEngine())
                        .setImageList(list)
                        .show(mBinding.rvPic)
                }
            }
        })
    }
}
