/*
 * Shows stock details for one product, identified by the "id" extra. initData requests them
 * through getStockDetails. When stockDetails emits, the fields are filled with labelled text and
 * the picture is loaded with Glide. A WebView is configured for JavaScript and zooming, and its
 * own resume, pause and destroy calls follow the activity's lifecycle.
 */
package net.nordazo.maintenance.activity

import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityStockDetailsBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseActivity

class StockDetailsActivity : BaseActivity<ActivityStockDetailsBinding, SelectStockViewModel>(
    R.layout.activity_stock_details, 5
) {
    override fun initViewObservable() {
        super.initViewObservable()
        val webSettings: WebSettings = mBinding.webView.getSettings()
        //启用Javascript
        webSettings.javaScriptEnabled = true
        //设置使用够用的窗口
        webSettings.useWideViewPort = true
        //加载进来，有些人习惯性的将图片大小固定，此设置是用来设置图片大小自适应屏幕
        webSettings.loadWithOverviewMode = true
        //设置可以缩放
        webSettings.builtInZoomControls = true
        //设置出现缩放工具
        webSettings.setSupportZoom(true)
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.title.activityTitle.text = "库存详情"

        mBinding.title.activityBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // A missing extra gives id 0, which is still requested.
        var id = intent.getIntExtra("id", 0)
        mViewModel.getStockDetails(id)
        mViewModel.stockDetails.observe(this, Observer {
            mBinding.tvName.text = it.name
            mBinding.tvCode.text = "产品编号：" + it.encode
            mBinding.tvSn.text = "SN码：" + it.sncode
            mBinding.tvModel.text = "产品型号：" + it.model
            mBinding.tvSku.text = "SKU：" + it.sku
            mBinding.tvPrice.text = "价格：" + it.priceDiscount
            mBinding.tvNumber.text = "库存：" + it.countSurplus

            // The same default picture serves as placeholder and error image, so a failing picPath
            // still shows an image.
            Glide.with(this)
                .load("https://images.example/" + it.picPath)
                .error(R.mipmap.default_pic)
                .placeholder(R.mipmap.default_pic)
                .into(mBinding.ivPic)
        })
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's own paused state in step with the activity.
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView when the activity is destroyed; it must not be used after this
        // call.
        mBinding.webView.destroy()
    }
}
