/*
 * Shows a worker's profile and lets them change the avatar or open an edit screen. initData calls
 * getInfo and observes liveData; each emitted profile fills the text views and builds two
 * three-column picture grids whose taps open a full-screen browser at that image. Tapping the
 * avatar picks one image, uploads it and passes the first returned URL to modifyFace. The edit
 * button opens WorkerInformationActivity; if that screen returns RESULT_OK, this one also returns
 * RESULT_OK and closes.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.databinding.ActivityWorkerDataBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.SingleImageSelectorUtils
import net.nordazo.maintenance.utils.UpFileUtils

class WorkerDataActivity : BaseActivity<ActivityWorkerDataBinding, UserViewModel>(R.layout.activity_worker_data, 5){

    private lateinit var refreshUserInfo: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // activity is started. Only RESULT_OK is passed up to this screen's caller; any other
        // result leaves this screen open and unchanged.
        refreshUserInfo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "个人资料"
        mBinding.title.activityBack.setOnClickListener{
            finish()
        }
        mBinding.ivHeader.setOnClickListener {
            SingleImageSelectorUtils(this@WorkerDataActivity,object :
                SingleImageSelectorUtils.SingleImageCallBackListener {
                override fun successful(filePath: String?) {
                    // The `!!` throws if the selector reports a null path, so no upload starts in
                    // that case.
                    val list = arrayListOf(filePath!!)
                    UpFileUtils(list, object : UpFileUtils.UpCallBackListener {
                        override fun successful(upUrl: ArrayList<String>) {
                            // The upload list holds exactly one path, so index 0 is the only URL
                            // the callback needs.
                            mViewModel.modifyFace(upUrl[0])
                        }
                    }).start()


                }
            })
        }

        mBinding.tvModify.setOnClickListener {
            val intent = Intent(this@WorkerDataActivity,WorkerInformationActivity::class.java)
            intent.putExtra("isModify",true)
            // Launched through refreshUserInfo rather than startActivity so the edit screen's
            // result reaches the callback registered in onCreate.
            refreshUserInfo.launch(intent)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getInfo()
        // Every emission creates new adapters for both grids, so a later profile replaces the
        // pictures rather than adding to them.
        mViewModel.liveData.observe(this, Observer {
            // The stored face value is a relative path, joined to a fixed base address; the
            // default header image is shown while loading and on failure.
            Glide.with(this@WorkerDataActivity).load("https://cloud.sample-host.example/"+it.face)
                .placeholder(R.mipmap.default_header)
                .error(R.mipmap.default_header)
                .into(mBinding.ivHeader)
            mBinding.tvName.text = it.tname
            mBinding.tvLevel.text = it.jgLevName
            // Only sex == 1 shows the male label; every other value, including 0, shows the female
            // label.
            if (it.sex == 1){
                mBinding.tvSex.text = "男"
            }else{
                mBinding.tvSex.text = "女"
            }
            mBinding.tvIdc.text = it.cardNo
            mBinding.tvType.text = it.wdName
            mBinding.tvWorkType.text = it.workTypeName
            mBinding.tvVehicle.text = it.vehicleStr
            mBinding.tvRemark.text = it.mark
            val list = arrayListOf<String>()
            // Each stored card path gets the same base prefix, so a path "a.jpg" becomes that base
            // followed by "a.jpg".
            for (item in it.cardPath) {
                list.add("https://cloud.sample-host.example/"+item)
            }
            mBinding.rvIdc.layoutManager = GridLayoutManager(this@WorkerDataActivity,3)
            val adapter = PictureAdapter(R.layout.adapter_picture,list)
            mBinding.rvIdc.adapter = adapter
            // The adapter position equals the index in list, so the browser opens on the tapped
            // image and can swipe through the rest.
            adapter.setOnItemClickListener { _, _, position ->
                MNImageBrowser.with(this@WorkerDataActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setImageEngine(GlideEngine())
                    .setImageList(list)
                    .show(mBinding.rvIdc)
            }


            val list1 = arrayListOf<String>()
            // Built the same way as the card grid, but from hyzjPath and shown in rvList.
            for (item in it.hyzjPath) {
                list1.add("https://cloud.sample-host.example/"+item)
            }
            mBinding.rvList.layoutManager = GridLayoutManager(this@WorkerDataActivity,3)
            val adapter1 = PictureAdapter(R.layout.adapter_picture,list1)
            mBinding.rvList.adapter = adapter1
            adapter1.setOnItemClickListener { _, _, position ->
                MNImageBrowser.with(this@WorkerDataActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setImageEngine(GlideEngine())
                    .setImageList(list1)
                    .show(mBinding.rvList)
            }
        })
    }
}
