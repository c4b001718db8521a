/*
 * Shows the details of one piece of equipment, whose id comes from the fragment arguments. It
 * fills text views from the view model's detail LiveData and loads the equipment's QR image with
 * Glide. Tapping the image opens a full-screen browser of the same image. When a qrCode exists, a
 * long press there offers a bottom menu whose entry checks storage permission and then downloads
 * and saves the image. Both the browser and the save path read detail.value again, so they depend
 * on initData having fetched the detail first.
 */
package net.nordazo.maintenance.fragment

import android.Manifest

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

import java.io.File

import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.FragmentEquipmentInfoBinding
import net.nordazo.maintenance.model.EquipmentViewModel
import net.nordazo.maintenance.utils.AndroidDownloadManager
import net.nordazo.maintenance.utils.AndroidDownloadManagerListener
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.FileSaveUtils
import net.nordazo.maintenance.utils.GlideEngine

class EquipmentInfoFragment : BaseFragment<FragmentEquipmentInfoBinding,EquipmentViewModel>(R.layout.fragment_equipment_info,5,true){

    /**
     * Stays 0 when the "id" argument is absent. initParam has to set it before initData sends it
     * as a string.
     */
    var detailId = 0
    override fun initParam() {
        super.initParam()
        // requireArguments throws if the fragment was created without an arguments bundle.
        detailId = requireArguments().getInt("id",0)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.ivPic.setOnClickListener {
            // The image address is built when the user taps, from a fixed host prefix plus the
            // current qrCode.
            MNImageBrowser.with(requireActivity())
                .setCurrentPosition(0)
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .setImageEngine(GlideEngine())
                .setImageUrl("https://cloud.maintenance-host.example/" + mViewModel.detail.value?.qrCode)
                .setOnLongClickListener { activity, view, position, url ->
                    if (!mViewModel.detail.value?.qrCode.isNullOrEmpty()) {
                        // The menu is offered only when the detail has a non-empty qrCode, so a
                        // save is never started without an image name.
                        BottomMenu.show("保存", listOf("保存到相册")).setOnMenuItemClickListener { dialog, text, index ->
                            requestPermission()
                            return@setOnMenuItemClickListener false
                        }
                    }
                }
                .show(mBinding.ivPic)
        }
    }

    override fun initData() {
        super.initData()
        // The fetch starts before the observer is attached. LiveData hands the latest value to an
        // observer when it becomes active, so a result that arrives first is not lost.
        mViewModel.getDetail(detailId.toString())
        mViewModel.detail.observe(this, Observer {
            mBinding.tvName.text = it.name
            mBinding.tvSn.text = it.sncode
            mBinding.tvSpecs.text = it.specs
            mBinding.tvModel.text = it.model
            mBinding.tvVoltage.text = it.voltage
            mBinding.tvCurrent.text = it.current
            mBinding.tvPower.text = it.power
            mBinding.tvPosition.text = it.position
            mBinding.tvDeviceType.text = it.deviceType
            mBinding.tvOthers.text = it.others
            mBinding.tvRemark.text = it.content
            mBinding.tvTime.text = it.createTimeStr
            // Without a qrCode no load starts, so the view keeps its existing image and the
            // placeholder and error drawables are not applied.
            if(!it.qrCode.isNullOrEmpty()){
                Glide.with(this)
                    .load("https://cloud.maintenance-host.example/"+it.qrCode)
                    .placeholder(R.mipmap.default_pic)
                    .error(R.mipmap.default_pic)
                    .into(mBinding.ivPic)
            }
        })
    }

    /**
     * A single storage permission, spread into both the check and the request.
     */
    private val perms = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // 请求权限
    fun requestPermission() {
        // If the permission is already granted, the request dialog is skipped and the image is
        // saved directly.
        if (XXPermissions.isGranted(context, *perms)) {
            saveImage()
        } else {
            XXPermissions.with(context)
                .permission(*perms)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is false when only part of the requested list was granted. In that
                        // case nothing is saved and a toast is shown.
                        if (all) {
                            saveImage()
                        } else {
                            ToastUtils.show("请打开相关权限！")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never means the user refused to be asked again. A plain request would be
                        // useless then, so the settings page for the missing permissions is opened
                        // instead.
                        if(never){
                            //函数的参数中是缺失的权限列表,可以用于检测哪个权限没有授予
                            XXPermissions.startPermissionActivity(context, permissions)
                        }else{
                            ToastUtils.show("请打开相关权限！")
                        }
                    }
                })
        }
    }

    private fun saveImage() {
        // Taken before the download starts, so the success callback never needs requireContext,
        // which throws once the fragment is detached.
        val appContext = requireContext().applicationContext
        AndroidDownloadManager(
            requireContext(),
            "https://cloud.maintenance-host.example/" + mViewModel.detail.value?.qrCode,
            object : AndroidDownloadManagerListener {
                // No work is needed before the download begins.
                override fun onPrepare() {}
                // path is the local file the download wrote. It is passed to
                // FileSaveUtils.saveImage before the toast reports it.
                override fun onSuccess(path: String) {
                    // The application context stays valid even if the fragment is detached
                    // before the download finishes.
                    FileSaveUtils.saveImage(appContext, File(path));
                    ToastUtils.show("保存成功！图片已保存至：" + path)
                }

                override fun onFailed(throwable: Throwable) {
                    ToastUtils.show("下载失败！")
                }
            }).download()
    }
}
