/*
 * Shows one daily report. It requests the report by the id passed in the intent. When the view
 * model's detail LiveData delivers it, the screen fills in the text and a three-column picture
 * grid, and tapping a picture opens a portrait image browser at that picture.
 */
package net.nordazo.maintenance.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PictureAdapter
import net.nordazo.maintenance.bean.DailyInfo
import net.nordazo.maintenance.databinding.ActivityDailyDetailBinding
import net.nordazo.maintenance.model.DailyViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.GlideEngine

class DailyDetailActivity : BaseActivity<ActivityDailyDetailBinding, DailyViewModel>
    (R.layout.activity_daily_detail, 5) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "日报详情"
        mBinding.title.activityBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // A missing extra falls back to 0, which is still sent to getDetail as "0".
        val id = intent.getIntExtra("id", 0)
        mViewModel.getDetail(id.toString())
        // Registering after the request is issued still works, since LiveData hands its latest
        // value to an observer once the activity is active.
        mViewModel.detail.observe(this, object : Observer<DailyInfo> {
            override fun onChanged(info: DailyInfo) {
                mBinding.tvContent.text = info.content
                // Each stored path gets the fixed file host as a prefix. The same list feeds both
                // the grid and the browser, so a grid position is also a browser index.
                val list = java.util.ArrayList<String>()
                for (i in 0 until info.filePathList.size) {
                    list.add("https://files.example/" + info.filePathList[i])
                }
                // The layout manager and adapter are rebuilt on every emission, replacing any
                // earlier grid.
                mBinding.rvList.layoutManager = GridLayoutManager(this@DailyDetailActivity, 3)
                val adapter = PictureAdapter(R.layout.adapter_picture, list)
                mBinding.rvList.adapter = adapter
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // The browser opens on the tapped position and can page through every
                        // picture in list.
                        MNImageBrowser.with(this@DailyDetailActivity)
                            .setCurrentPosition(position)//设置初始位置
                            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)//设置方向--竖屏
                            .setImageEngine(GlideEngine())//设置加载引擎--Glide
                            .setImageList(list)//设置图片资源
                            .show(mBinding.rvList)//显示
                    }
                })
            }
        })
    }
}
