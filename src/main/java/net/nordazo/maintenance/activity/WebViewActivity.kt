/*
 * Shows the page named by the "url" intent extra in a WebView, and the title bar follows the
 * page's own title. The back arrow and the hardware back key both step back through the WebView
 * history first, and close the screen only when there is no earlier page. The view's onResume,
 * onPause and destroy are called from the matching activity lifecycle methods.
 */
package net.nordazo.maintenance.activity

import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityWebViewBinding
import net.nordazo.maintenance.model.HomeViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Logger

class WebViewActivity : BaseActivity<ActivityWebViewBinding, HomeViewModel>(R.layout.activity_web_view, 5) {

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityBack.setOnClickListener {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
        }

        mBinding.webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            setSupportZoom(true)
        }

        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        mBinding.webView.webViewClient = WebViewClient()

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                mBinding.title.activityTitle.text = title
            }
        }
    }

    override fun initData() {
        super.initData()
        val webUrl = intent.getStringExtra("url")
        // A null extra loads nothing. A value starting with "http" loads as is, and any other
        // value is appended to a fixed base, so "a.html" becomes the base followed by "a.html".
        webUrl?.run {
            if (startsWith("http")) {
                mBinding.webView.loadUrl(this)
                Logger.e(this)
            } else {
                mBinding.webView.loadUrl("https://cloud.service.example/" + this)
                Logger.e("https://cloud.service.example/api/" + this)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            // 点击返回按钮的时候判断有没有上一页
            mBinding.webView.goBack() // 后退
            // Returning true consumes the back key so the activity stays open.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.destroy()
    }
}
