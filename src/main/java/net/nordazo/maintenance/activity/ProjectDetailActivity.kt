/*
 * Shows one product passed in through the "info" intent extra: name, product code and SN text, a
 * picture loaded with Glide, and an HTML detail page keyed by the product id in a WebView.
 * initViewObservable sets up the WebView and the title bar, initData fills the views, and the
 * lifecycle overrides forward resume, pause and destroy to the WebView.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.webkit.WebViewClient
import com.bumptech.glide.Glide
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.ActivityProjectDetailBinding
import net.nordazo.maintenance.model.HomeViewModel
import net.nordazo.maintenance.utils.BaseActivity

class ProjectDetailActivity : BaseActivity<ActivityProjectDetailBinding, HomeViewModel>(
    R.layout.activity_project_detail,
    5
) {

    override fun initViewObservable() {
        super.initViewObservable()
        val setting = mBinding.webView.settings
        setting.javaScriptEnabled = true
        // Wide viewport together with overview mode scales the page to fit the screen width.
        setting.useWideViewPort = true
        setting.loadWithOverviewMode = true //适应
        setting.builtInZoomControls = true //设置显示缩放按钮
        setting.setSupportZoom(true) //支持缩放
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to an external browser.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.title.activityTitle.text = "产品详情"
        mBinding.title.activityBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
    }

    override fun initData() {
        super.initData()
        // Without the extra nothing is filled and the WebView stays empty; the cast throws if the
        // extra is not a GoodsInfo.
        val infoData = intent.getSerializableExtra("info")
        if (infoData != null) {
            val info = infoData as GoodsInfo
            mBinding.tvName.text = info.name
            val number = "产品编号：" + info.encode
            mBinding.tvNumber.text = number
            val model = "SN码：" + info.sncode
            mBinding.tvModel.text = model
            // The same default image is shown while loading and when loading fails; picPath is
            // appended to the host as a relative path.
            Glide.with(this)
                .load(("https://cloud.maintenance.example/" + info.picPath))
                .error(R.mipmap.default_pic)
                .placeholder(R.mipmap.default_pic)
                .into(mBinding.ivPic)
            mBinding.webView.loadUrl("https://cloud.maintenance.example/maint/about/cpdetail.html?id=" + info.id)
        }
    }

    override fun onResume() {
        super.onResume() //页面处于激活状态时
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //此时页面处于非激活状态，对某些网页UI刷新时有用
        //但是这个方法并不会终止JS的运行和定时器
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        //进行WebView的销毁
        //一定要保证当前View不被其他地方引用
        mBinding.webView.destroy()
    }

}
