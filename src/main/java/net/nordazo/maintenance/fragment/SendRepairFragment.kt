/*
 * Shows the repair and return-shipping state of one order, driven by the detail LiveData of
 * OrderViewModel. initData registers an observer that, on each new detail value, shows or hides
 * the worker, diagnosis, repair-result and send sections and fills their text, picture grids and
 * lists. initViewObservable wires click handlers that read the same detail value at click time, so
 * they act on whatever the observer last rendered. Both overrides call their super implementation
 * first.
 */
package net.nordazo.maintenance.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import java.io.Serializable
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.DeliveryInfoActivity
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.adapter.RepairAdapter
import net.nordazo.maintenance.databinding.FragmentSendRepairBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.GlideEngine

class SendRepairFragment : BaseFragment<FragmentSendRepairBinding, OrderViewModel>(
    R.layout.fragment_send_repair,
    5, true
) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.tvWorkerPhone.setOnClickListener {
            // The phone taken from detail is dialled, not the text shown in the view. A null or
            // empty phone makes the tap do nothing.
            if (!mViewModel.detail.value?.jgPhone.isNullOrEmpty()) {
                Common.callPhone(requireActivity(), mViewModel.detail.value?.jgPhone!!)
            }
        }
        mBinding.tvSendPhone.setOnClickListener {
            if (!mViewModel.detail.value?.psySendMap?.psyPhone.isNullOrEmpty()) {
                Common.callPhone(requireActivity(), mViewModel.detail.value?.psySendMap?.psyPhone!!)
            }
        }
        mBinding.tvPost.setOnClickListener {
            val intent = Intent(requireActivity(), DeliveryInfoActivity::class.java)
            // Passes the send map's order id under the key "id". If the send map or its id is
            // null, a null extra is put and the activity still starts.
            intent.putExtra("id", mViewModel.detail.value?.psySendMap?.psOrderId as Serializable?)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Each emission builds new layout managers and adapters rather than updating the existing
        // ones. Each section is explicitly shown or hidden, so a later value can undo an earlier
        // one.
        mViewModel.detail.observe(this, {
            if (it.wxType == 1) {
                mBinding.llWorker.visibility = View.VISIBLE
                mBinding.tvWorkerName.text = it.jgName
                // Phones longer than 7 characters go through Common.replacePhone before display.
                // Null or shorter ones are shown as they are; for example, a 6-digit number
                // appears unchanged.
                if(it.jgPhone != null && it.jgPhone!!.length>7) {
                    mBinding.tvWorkerPhone.text = Common.replacePhone(it.jgPhone!!)
                } else mBinding.tvWorkerPhone.text = it.jgPhone
            } else mBinding.llWorker.visibility = View.GONE
            // The diagnosis section needs both fwsInfo and a non-empty zdResult. Inside run, the
            // zd names resolve on fwsInfo.
            if (it.fwsInfo != null && !it.fwsInfo!!.zdResult.isNullOrEmpty()) {
                mBinding.llDiagnose.visibility = View.VISIBLE
                it.fwsInfo?.run {
                    mBinding.tvTotal.text = zdPriceTotal
                    mBinding.tvRepairPrice.text = zdPrice
                    mBinding.tvDiagnoseResult.text = zdResult
                    val list = ArrayList<String>()
                    // Each zdPic entry is appended to a fixed base address to form a full image
                    // URL, keeping the original order. The listener below captures this list, so
                    // the browser opens at the tapped index of the same list.
                    for (index in zdPic.indices) {
                        list.add("https://cloud.example/${zdPic[index]}")
                    }
                    // The pictures are laid out in a three-column grid.
                    mBinding.rvDiagnose.layoutManager = GridLayoutManager(requireActivity(), 3)
                    val adapter = PictureAdapter(R.layout.adapter_picture, list)
                    mBinding.rvDiagnose.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        MNImageBrowser.with(requireActivity())
                            .setCurrentPosition(position)
                            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                            .setImageEngine(GlideEngine())
                            .setImageList(list)
                            .show(mBinding.rvDiagnose)
                    }

                    mBinding.rvList.layoutManager = LinearLayoutManager(requireActivity())
                    val adapter1 = RepairAdapter(R.layout.adapter_repair, zdProList)
                    mBinding.rvList.adapter = adapter1
                }
            } else mBinding.llDiagnose.visibility = View.GONE

            // The repair-result section depends only on wxResult being non-empty. Its pictures are
            // built from wxPicPath in the same way as the diagnosis pictures.
            if (!it.wxResult.isNullOrEmpty()) {
                mBinding.llResult.visibility = View.VISIBLE
                mBinding.tvRepairResult.text = it.wxResult
                val list = ArrayList<String>()
                for (index in it.wxPicPath.indices) {
                    list.add("https://cloud.example/${it.wxPicPath[index]}")
                }
                mBinding.rvPic.layoutManager = GridLayoutManager(requireActivity(), 3)
                val adapter = PictureAdapter(R.layout.adapter_picture, list)
                mBinding.rvPic.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    MNImageBrowser.with(requireActivity())
                        .setCurrentPosition(position)
                        .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                        .setImageEngine(GlideEngine())
                        .setImageList(list)
                        .show(mBinding.rvPic)
                }
            } else mBinding.llResult.visibility = View.GONE
            // The send rows appear only when repairCompleted is exactly 1. Any other value hides
            // all four send rows, so rows shown by an earlier emission are cleared.
            if(it.repairCompleted == 1) {
                mBinding.llSendType.visibility = View.VISIBLE
                mBinding.tvSendType.text = it.thTypeName
                // thType 2 shows the money row and 3 the express row, each hiding the other; other
                // values hide both rows.
                when (it.thType) {
                    2 -> {
                        mBinding.llSendMoney.visibility = View.VISIBLE
                        mBinding.tvSendMoney.text = it.thPrice
                        mBinding.llExpress.visibility = View.GONE
                    }
                    3 -> {
                        mBinding.llSendMoney.visibility = View.GONE
                        mBinding.llExpress.visibility = View.VISIBLE
                        mBinding.tvCompany.text = it.thPsGs
                        mBinding.tvNumber.text = it.thKdNo
                    }
                    else -> {
                        mBinding.llSendMoney.visibility = View.GONE
                        mBinding.llExpress.visibility = View.GONE
                    }
                }
                // The delivery person row needs a non-empty psyName. Its phone uses the same
                // length-7 rule as the worker phone.
                if (it.psySendMap != null && !it.psySendMap!!.psyName.isNullOrEmpty()) {
                    mBinding.llSend.visibility = View.VISIBLE
                    mBinding.tvSendPerson.text = it.psySendMap?.psyName
                    if(it.psySendMap?.psyPhone != null && it.psySendMap?.psyPhone!!.length>7) {
                        mBinding.tvSendPhone.text = Common.replacePhone(it.psySendMap?.psyPhone!!)
                    } else mBinding.tvSendPhone.text = it.psySendMap?.psyPhone

                } else mBinding.llSend.visibility = View.GONE
            } else {
                mBinding.llSendType.visibility = View.GONE
                mBinding.llSendMoney.visibility = View.GONE
                mBinding.llExpress.visibility = View.GONE
                mBinding.llSend.visibility = View.GONE
            }
        })
    }
}
