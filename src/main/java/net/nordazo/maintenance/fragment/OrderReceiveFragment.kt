/*
 * Renders an order's detail for up to two workers and wires their contact and map actions.
 * initData subscribes DetailObserver to the view model's detail LiveData, and each emission
 * redraws both worker sections. The visibility of the go, arrive and diagnose rows is decided in
 * layers: the order status sets a baseline, and then per-field checks can show or hide rows. The
 * click handlers set up in initViewObservable do not cache anything; they read detail.value at tap
 * time, so they act on the most recent emission or on nothing if none has arrived.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import java.io.Serializable
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.OrderMapActivity
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.bean.OrderDetailInfo
import net.nordazo.maintenance.databinding.FragmentOrderReceiveBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.GlideEngine
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

class OrderReceiveFragment :
    BaseFragment<FragmentOrderReceiveBinding, OrderViewModel>(R.layout.fragment_order_receive, 5, true) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.tvContact.setOnClickListener {
            // Does nothing when detail, jgInfo1 or its phone is missing or empty; the !! on the
            // next line sees the same value read in this click.
            if (!mViewModel.detail.value?.jgInfo1?.jgPhone.isNullOrEmpty()) {
                Common.callPhone(requireActivity(), mViewModel.detail.value?.jgInfo1?.jgPhone!!)
            }
        }
        mBinding.tvContact2.setOnClickListener {
            if (!mViewModel.detail.value?.jgInfo2?.jgPhone.isNullOrEmpty()) {
                Common.callPhone(requireActivity(), mViewModel.detail.value?.jgInfo2?.jgPhone!!)
            }
        }
        mBinding.llGo.setOnClickListener {
            val intent = Intent(requireActivity(), OrderMapActivity::class.java)
            // The go and arrive rows open the same map screen with the same worker; with no detail
            // the extra is null, and a non-null value that is not Serializable would throw
            // ClassCastException at this cast.
            intent.putExtra("info", mViewModel.detail.value?.jgInfo1 as Serializable?)
            startActivity(intent)
        }
        mBinding.llArrive.setOnClickListener {
            val intent = Intent(requireActivity(), OrderMapActivity::class.java)
            intent.putExtra("info", mViewModel.detail.value?.jgInfo1 as Serializable?)
            startActivity(intent)
        }
        // The second worker's rows mirror the first but pass jgInfo2.
        mBinding.llGo2.setOnClickListener {
            val intent = Intent(requireActivity(), OrderMapActivity::class.java)
            intent.putExtra("info", mViewModel.detail.value?.jgInfo2 as Serializable?)
            startActivity(intent)
        }
        mBinding.llArrive2.setOnClickListener {
            val intent = Intent(requireActivity(), OrderMapActivity::class.java)
            intent.putExtra("info", mViewModel.detail.value?.jgInfo2 as Serializable?)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Each new detail value reruns the whole DetailObserver rendering.
        mViewModel.detail.observe(this, DetailObserver())
    }

    private inner class DetailObserver : Observer<OrderDetailInfo> {
        override fun onChanged(info: OrderDetailInfo) {
            // When jgInfo1 is null this block is skipped and the first worker's views keep
            // whatever state the last emission left.
            info.jgInfo1?.let {
                mBinding.tvService.text = it.fwsName
                mBinding.tvWorker.text = it.jgName
                // Only numbers longer than 7 characters go through replacePhone; for example an
                // 11-digit number is transformed, while a 7-character one is shown as is and a
                // null phone clears the text.
                if (it.jgPhone != null && it.jgPhone!!.length > 7) {
                    mBinding.tvContact.text = Common.replacePhone(it.jgPhone!!)
                } else {
                    mBinding.tvContact.text = it.jgPhone
                }
                // The status gives only a starting visibility; the checks below run afterwards and
                // override it, so their order matters.
                when (info.status) {
                    "3-1" -> {
                        mBinding.llReceive.visibility = View.VISIBLE
                        mBinding.llGo.visibility = View.GONE
                        mBinding.llArrive.visibility = View.GONE
                        mBinding.llDiagnose.visibility = View.GONE
                    }
                    "3-2" -> {
                        mBinding.llReceive.visibility = View.VISIBLE
                        mBinding.llGo.visibility = View.VISIBLE
                        mBinding.llArrive.visibility = View.GONE
                        mBinding.llDiagnose.visibility = View.GONE
                    }
                    "3-3" -> {
                        mBinding.llReceive.visibility = View.VISIBLE
                        mBinding.llGo.visibility = View.VISIBLE
                        mBinding.llArrive.visibility = View.VISIBLE
                        mBinding.llDiagnose.visibility = View.GONE
                    }
                    "2-2" -> {
                        mBinding.llReceive.visibility = View.GONE
                        mBinding.llGo.visibility = View.GONE
                        mBinding.llArrive.visibility = View.GONE
                        mBinding.llDiagnose.visibility = View.GONE
                    }
                    else -> {
                        mBinding.llReceive.visibility = View.VISIBLE
                        mBinding.llGo.visibility = View.VISIBLE
                        mBinding.llArrive.visibility = View.VISIBLE
                        mBinding.llDiagnose.visibility = View.VISIBLE
                    }
                }
                // When both ctStartStr2 and ctEndStr2 are present, go, arrive and diagnose are
                // forced visible even if the status hid them (for example "2-2"), and only the
                // emptiness checks below can hide them again.
                if (info.ctStartStr2.isNullOrEmpty() || info.ctEndStr2.isNullOrEmpty()) {
                    mBinding.llWorkerTime.visibility = View.GONE
                } else {
                    mBinding.llGo.visibility = View.VISIBLE
                    mBinding.llArrive.visibility = View.VISIBLE
                    mBinding.llDiagnose.visibility = View.VISIBLE
                    // substring(11) keeps the end string from index 11 on, so a 16-character end
                    // value contributes its last 5 characters; an end string shorter than 11
                    // characters throws here.
                    mBinding.tvWorkerTime.text = info.ctStartStr2 + "-" + info.ctEndStr2?.substring(11)
                    mBinding.llWorkerTime.visibility = View.VISIBLE
                }
                // A missing start time hides the go row regardless of status, so that row is
                // visible only when the baseline allowed it and data exists.
                if (it.startTimeStr.isNullOrEmpty()) {
                    mBinding.llGo.visibility = View.GONE
                } else {
                    mBinding.tvStartTime.text = "出发时间  ".plus(it.startTimeStr)
                    mBinding.tvStartAddress.text = it.startAddress
                }
                if (it.arriveTimeStr.isNullOrEmpty()) {
                    mBinding.llArrive.visibility = View.GONE
                } else {
                    mBinding.tvArriveTime.text = "到达时间  ".plus(it.arriveTimeStr)
                    mBinding.tvArriveAddress.text = it.arriveAddress
                }
                if (it.zdResult.isNullOrEmpty()) {
                    mBinding.llDiagnose.visibility = View.GONE
                } else {
                    mBinding.tvDiagnoseResult.text = it.zdResult
                    val arrayList = ArrayList<String>()
                    // Each zdPic entry becomes a full URL on a fixed host, and the same list feeds
                    // both the grid and the browser, so grid positions match browser positions.
                    for (j in it.zdPic.indices) {
                        arrayList.add("https://cloud.example/${it.zdPic[j]}")
                    }
                    // A new three-column layout manager and adapter are created on every emission,
                    // replacing any previous ones.
                    mBinding.rvPic.layoutManager = GridLayoutManager(requireActivity(), 3)
                    val adapter = PictureAdapter(R.layout.adapter_picture, arrayList)
                    mBinding.rvPic.adapter = adapter
                    // Tapping a picture opens the image browser at that index in portrait, loading
                    // through GlideEngine and anchored on the grid view.
                    adapter.setOnItemClickListener { _, _, position ->
                        MNImageBrowser.with(requireActivity())
                            .setCurrentPosition(position)
                            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                            .setImageEngine(GlideEngine())
                            .setImageList(arrayList)
                            .show(mBinding.rvPic)
                    }
                }
            }

            // The second worker section appears only when jgInfo2 has a non-empty name; otherwise
            // the whole block is hidden and its rows are left untouched.
            if (info.jgInfo2?.jgName.isNullOrEmpty()) {
                mBinding.llWorker.visibility = View.GONE
            } else {
                mBinding.llWorker.visibility = View.VISIBLE
                // Unlike the first worker, there is no "2-2" branch here, so that status falls to
                // else and both rows start visible.
                when (info.status) {
                    "3-1" -> {
                        mBinding.llGo2.visibility = View.GONE
                        mBinding.llArrive2.visibility = View.GONE
                    }
                    "3-2" -> {
                        mBinding.llGo2.visibility = View.VISIBLE
                        mBinding.llArrive2.visibility = View.GONE
                    }
                    "3-3" -> {
                        mBinding.llGo2.visibility = View.VISIBLE
                        mBinding.llArrive2.visibility = View.VISIBLE
                    }
                    else -> {
                        mBinding.llGo2.visibility = View.VISIBLE
                        mBinding.llArrive2.visibility = View.VISIBLE
                    }
                }
                // Reached only after the name check, so jgInfo2 is non-null here.
                info.jgInfo2?.let {
                    mBinding.tvWorker2.text = it.jgName
                    // The same rule as for the first worker applies: only phones longer than 7
                    // characters go through replacePhone.
                    if (it.jgPhone != null && it.jgPhone!!.length > 7) {
                        mBinding.tvContact2.text = Common.replacePhone(it.jgPhone!!)
                    } else {
                        mBinding.tvContact2.text = it.jgPhone
                    }
                    // As above, these emptiness checks run after the status switch, so missing
                    // times hide rows the status showed.
                    if (it.startTimeStr.isNullOrEmpty()) {
                        mBinding.llGo2.visibility = View.GONE
                    } else {
                        mBinding.tvStartTime2.text = "出发时间  ".plus(it.startTimeStr)
                        mBinding.tvStartAddress2.text = it.startAddress
                    }
                    if (it.arriveTimeStr.isNullOrEmpty()) {
                        mBinding.llArrive2.visibility = View.GONE
                    } else {
                        mBinding.tvArriveTime2.text = "到达时间  ".plus(it.arriveTimeStr)
                        mBinding.tvArriveAddress2.text = it.arriveAddress
                    }
                }
            }

        }
    }
}
