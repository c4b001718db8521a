/*
 * Shows one worker's profile: initParam stores the "id" extra, initData sends it to
 * getWorkerDetail, and the observer fills the avatar, text fields, a certificate picture grid and
 * a training list from each workerDetail value. initParam must therefore run before initData.
 * initViewObservable only wires the title bar and the phone click. The phone click reads the same
 * LiveData the observer renders.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.adapter.TrainAdapter
import net.nordazo.maintenance.databinding.ActivityWorkerDetailBinding
import net.nordazo.maintenance.model.KnabanViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.GlideEngine

class WorkerDetailActivity : BaseActivity<ActivityWorkerDetailBinding, KnabanViewModel>(R.layout.activity_worker_detail,
    5
) {
    /**
     * Stays 0 when the launching intent has no "id" extra, and 0 is then passed to getWorkerDetail
     * unchanged.
     */
    private var id = 0

    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id",0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "技工详情"
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.tvPhone.setOnClickListener {
            // Does nothing before the first load or when the phone is null or empty. When it does
            // dial, it uses the full number from the model, not the possibly masked text shown in
            // tvPhone.
            if(mViewModel.workerDetail.value?.phone.isNullOrEmpty().not()){
                Common.callPhone(this, mViewModel.workerDetail.value!!.phone!!)
            }
        }

    }

    override fun initData() {
        super.initData()
        mViewModel.getWorkerDetail(id)
        // Each emission creates fresh layout managers and adapters, so a repeated value replaces
        // both lists rather than appending to them.
        mViewModel.workerDetail.observe(this, Observer {
            // The same default header image covers both loading time and a failed load of the face
            // path.
            Glide.with(this).load("https://cloud.service.example/"+it.face).placeholder(R.mipmap.default_header).error(R.mipmap.default_header).into(mBinding.ivHeader)
            mBinding.tvName.text = it.name
            // numbers longer than 7 characters are shown masked
            if(it.phone.isNullOrEmpty() || it.phone!!.length<=7){
                mBinding.tvPhone.text = it.phone
            }else{
                mBinding.tvPhone.text = Common.replacePhone(it.phone!!)
            }
            mBinding.tvLevel.text = it.lev
            mBinding.tvYear.text = it.workYear
            mBinding.tvGood.text = it.goodAt
            mBinding.tvWorkType.text = it.workTypeName
            mBinding.tvVehicle.text = it.vehicleStr
            // Each relative path is prefixed with the host, so the grid and the image browser
            // share one list and the browser opens at the tapped position.
            val list = ArrayList<String>()
            for (i in it.hyzjPath.indices){
                list.add("https://cloud.service.example/" + it.hyzjPath[i])
            }
            mBinding.rvPic.layoutManager = GridLayoutManager(this,3)
            val adapter = PictureAdapter(R.layout.adapter_picture, list)
            mBinding.rvPic.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                    MNImageBrowser.with(this)
                        .setCurrentPosition(position) //当前位置
                        .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait) //竖屏显示
                        .setImageEngine(GlideEngine()) //图片加载引擎
                        .setImageList(list) //图片路径列表
                        .show(mBinding.rvPic) // 显示
                }
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            val adapter1 = TrainAdapter(R.layout.adapter_knowledge, it.listPx)
            mBinding.rvList.adapter = adapter1
            // Inside this listener `it` is still the observed worker, so `position` indexes the
            // same listPx that adapter1 displays.
            adapter1.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("url",
                        "https://cloud.service.example/maint/about/train.html?id=" + it.listPx[position].id
                    )
                    startActivity(intent)
                }
        })
    }
}
