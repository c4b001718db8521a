/*
 * Displays a profile screen whose fields and two image grids are filled from the view model's
 * liveData after initData asks it to load the info. Tapping the header image runs a pick, upload
 * and modifyFace chain through nested callbacks. Tapping the modify button opens
 * SupplierInformationActivity through a result launcher, and a RESULT_OK from it is passed back to
 * this screen's caller before this screen closes. Common.roleId is read both to choose the type
 * label and as the extra sent to the edit screen.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.databinding.ActivitySupplierDataBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.SingleImageSelectorUtils
import net.nordazo.maintenance.utils.UpFileUtils

class SupplierDataActivity :
    BaseActivity<ActivitySupplierDataBinding, UserViewModel>(R.layout.activity_supplier_data, 5) {
        /**
         * Assigned in onCreate because result launchers must be registered before the activity is
         * started; a later launch goes through this field.
         */
        private lateinit var refreshUserInfo: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshUserInfo =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == RESULT_OK) {
                    // Only an OK result is forwarded, so the caller can reload; a cancelled edit
                    // leaves this screen open.
                    setResult(RESULT_OK)
                    finish()
                }
            }
    }
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "个人资料"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.ivHeader.setOnClickListener {
            SingleImageSelectorUtils(
                this,
                object : SingleImageSelectorUtils.SingleImageCallBackListener {
                    override fun successful(path: String?) {
                        val paths: ArrayList<String> = ArrayList()
                        // The `!!` makes a null selection path throw instead of starting an
                        // upload.
                        paths.add(path!!)
                        val listener: UpFileUtils.UpCallBackListener =
                            object : UpFileUtils.UpCallBackListener {
                                override fun successful(upUrl: ArrayList<String>) {
                                    // Only the first uploaded URL is used, matching the single
                                    // path put in the list above.
                                    mViewModel.modifyFace(upUrl[0])
                                }
                            }
                        UpFileUtils(paths, listener).start()
                    }
                })
        }
        mBinding.tvModify.setOnClickListener {
            val intent = Intent(this, SupplierInformationActivity::class.java)
            intent.putExtra("roleId", Common.roleId)
            // The current roleId goes along as an extra so the edit screen gets the same role
            // value used here.
            refreshUserInfo.launch(intent)
        }
    }
    override fun initData() {
        super.initData()
        // With roleId 5 the phone row is made visible and the first label is shown; any other role
        // keeps the layout's default visibility for that row and gets the second label.
        if (Common.roleId==5){
            mBinding.llPhone.visibility = View.VISIBLE
            mBinding.tvType.text = "供应商"
        }else{
            mBinding.tvType.text = "服务商"
        }
        // The load is requested before observing; the observer still receives the value whenever
        // liveData emits it.
        mViewModel.getInfo()
        // Every emission rebuilds both grids with new adapters, and `info!!` throws if a null
        // value is posted.
        mViewModel.liveData.observe(this, Observer { info ->
            //加载头像
            Glide.with(this).load("https://files.example/" + info!!.face)
                .placeholder(R.mipmap.default_header) //也可以是个本地图片 eg:R.mipmap.ic_launcher
                .error(R.mipmap.default_header)
                .into(mBinding.ivHeader)
            mBinding.tvName.text = info.tname
            mBinding.tvLevel.text = info.jgLevName
            mBinding.tvNetwork.text = info.wdName
            mBinding.tvAddress.text = info.address
            mBinding.tvDetailAddress.text = info.detailAddress
            mBinding.tvPhone.text = info.uname
            mBinding.tvContact.text = info.wdTel

            val list : ArrayList<String> = ArrayList<String>();
            for (i in 0 until info.yyzzPath.size) {
                list.add("https://files.example/" + info.yyzzPath[i]);
            }
            mBinding.rvIdc.layoutManager =
                GridLayoutManager(
                    this@SupplierDataActivity, 3
                )
            val mAdapter =
                PictureAdapter(R.layout.adapter_picture, list)
            mBinding.rvIdc.adapter = mAdapter
            // The browser gets the same list and the tapped index, so it opens on the tapped image
            // and can page through the rest.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                MNImageBrowser.with(this@SupplierDataActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)//设置屏幕方向类型
                    .setImageEngine(GlideEngine())
                    .setImageList(list)
                    .show(mBinding.rvIdc)
            }

            // The second grid repeats the same URL building and browser wiring for wdtpPath, using
            // its own list so clicks show these images.
            val list1 : ArrayList<String> = ArrayList<String>();
            for (i in 0 until info.wdtpPath.size) {
                list1.add("https://files.example/" + info.wdtpPath[i]);
            }
            mBinding.rvList.layoutManager =
                GridLayoutManager(
                    this@SupplierDataActivity, 3
                )
            val mAdapter1 =
                PictureAdapter(R.layout.adapter_picture, list1)
            mBinding.rvList.adapter = mAdapter1
            mAdapter1.setOnItemClickListener { adapter, view, position ->
                MNImageBrowser.with(this@SupplierDataActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)//设置屏幕方向类型
                    .setImageEngine(GlideEngine())
                    .setImageList(list1)
                    .show(mBinding.rvList)
            }

        })
    }
}
