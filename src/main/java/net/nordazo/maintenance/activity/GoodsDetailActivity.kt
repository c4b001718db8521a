/*
 * Shows one product's detail page and a bottom popup where the user picks specs and a quantity,
 * then adds to cart, buys now or recommends the item. initParam creates the WeChat, QQ and Weibo
 * clients and reads the product id. initViewObservable sets up the WebView and buttons, and
 * initData requests the detail and attaches the observers. Spec choice cascades from model to
 * color to other: each pick asks the view model for the next level, and the goodsModel result
 * fills in price, stock and quantity. The popup listeners share the spec strings, number,
 * countSurplus and easyPopup as activity fields.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.zyyoona7.popup.EasyPopup

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.UUID

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsDetailInfo
import net.nordazo.maintenance.bean.GoodsModelInfo
import net.nordazo.maintenance.bean.GoodsModelPrice
import net.nordazo.maintenance.bean.GoodsType
import net.nordazo.maintenance.bean.SupplierInfo
import net.nordazo.maintenance.databinding.ActivityGoodsDetailBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.ScreenSizeUtils
import net.nordazo.maintenance.widget.MyTagFlowLayout

/**
 * Expects info to be filled from the goods detail result before showAdd or the share methods run.
 * Popup state lives in fields, so it carries over from one opening of the popup to the next.
 */
class GoodsDetailActivity :
    BaseActivity<ActivityGoodsDetailBinding, StoreViewModel>(R.layout.activity_goods_detail, 5) {

    /**
     * Share clients built in initParam; shareToWX, shareToQQ and shareToWB each send through one
     * of them.
     */
    private var api: IWXAPI? = null
    private var mTencent: Tencent? = null
    private var mWBAPI: IWBAPI? = null

    /**
     * Product id taken from the launching intent, or 0 when the extra is absent. It is also placed
     * in every share URL and in the mini program path.
     */
    var id = 0
    /**
     * Read at click time by the store and customer service listeners and sent as is.
     */
    var supplierId = 0
    /**
     * Share thumbnail, used only when info has pictures; otherwise the app icon is decoded
     * instead.
     */
    var bitmap: Bitmap? = null
    /**
     * Stays null until the goods detail arrives, and showAdd returns at once while it is null.
     */
    var info: GoodsDetailInfo? = null

    private var easyPopup: EasyPopup? = null

    /**
     * Chosen quantity, starting at 1. When a spec's stock arrives it is clamped to countSurplus,
     * and nothing resets it between popups.
     */
    var number = 1

    /**
     * Stock of the spec combination that has resolved; the plus button never raises number above
     * it, and a null goodsModel sets it to 0.
     */
    private var countSurplus = 0
    /**
     * Selected spec strings, null when not chosen. The listeners only accept a color once a model
     * is set, and an other spec once both are set.
     */
    var modelSpec: String? = null
    var colorSpec: String? = null
    var otherSpec: String? = null

    override fun initParam() {
        super.initParam()
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID")
        mTencent = Tencent.createInstance(
            "QQ_APP_ID",
            applicationContext,
            "net.nordazo.maintenance.fileprovider"
        )
        // Must be registered before shareMessage is called; Weibo results come back through
        // onActivityResult.
        val mAuthInfo = AuthInfo(
            this, "WEIBO_APP_KEY",
            "https://api.weibo.com/oauth2/default.html", ""
        )
        mWBAPI = WBAPIFactory.createWBAPI(this)
        mWBAPI?.registerApp(this, mAuthInfo)

        // The detail request in initData uses this id.
        id = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        //首先设置WebView的属性
        val webSettings = mBinding.webView.settings
        //设置WebView属性，能够执行Javascript脚本
        webSettings.javaScriptEnabled = true
        webSettings.setUseWideViewPort(true) //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true)
        webSettings.setSupportZoom(true)

        // A plain WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser.
        mBinding.webView.webViewClient = WebViewClient()
        //设置Web视图
        mBinding.webView.webChromeClient = GoodsWebChromeClient()

        mBinding.title.activityTitle.text = "商品详情"
        // Only roleId 3 gets the recommend button, which opens the popup in mode 3 (joinCarry).
        if (Common.roleId == 3) {
            mBinding.title.activityRight.text = "推荐商品"
            mBinding.title.activityRight.visibility = View.VISIBLE
        } else mBinding.title.activityRight.visibility = View.GONE

        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.title.activityRight.setOnClickListener {
            // Every mode anchors on ivJoin, but the popup is shown at the bottom of the screen, so
            // the anchor only supplies the window.
            showAdd(mBinding.ivJoin, 3)
        }

        mBinding.ivShare.setOnClickListener(ShareClickListener(this))

        mBinding.llStore.setOnClickListener {
            val intent = Intent(this, SupplierGoodsActivity::class.java)
            intent.putExtra("id", supplierId)
            startActivity(intent)
        }
        mBinding.tvCart.setOnClickListener {
            val intent = Intent(this, ShoppingCartActivity::class.java)
            startActivity(intent)
        }

        mBinding.tvService.setOnClickListener {
            // The phone number comes back through the phone observer attached in initData.
            mViewModel.getSupplierPhone(supplierId)
        }
        mBinding.ivJoin.setOnClickListener {
            showAdd(mBinding.ivJoin, 1)
        }
        mBinding.ivBuy.setOnClickListener {
            showAdd(mBinding.ivJoin, 2)
        }
    }

    override fun initData() {
        super.initData()

        // Sends the detail request; the result reaches the page through goodsDetail, observed just
        // below.
        mViewModel.getGoodsDetail(id)
        mViewModel.phone.observe(this, StorePhoneObserver(this))
        mViewModel.goodsDetail.observe(this, GoodsInfoObserver(this))
        mViewModel.supplierDetail.observe(this,
            Observer<SupplierInfo> { info -> mBinding.tvStoreName.text = info.name })

        mViewModel.supplierRecommend.observe(this, GoodsRecommendObserver(this))

        mViewModel.joinCart.observe(
            this,
            Observer<Any> {
                // Any joinCart emission closes the popup; the value itself is ignored.
                easyPopup?.dismiss()
            })
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's paused state in step with the activity.
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView when the page is destroyed.
        mBinding.webView.destroy()
    }

    /**
     * Builds a new popup on each call and replaces easyPopup. type 1 adds to cart, 2 opens
     * StorePayActivity and 3 calls joinCarry. All observers are attached again, bound to this
     * popup's views.
     */
    private fun showAdd(view: View, type: Int) {
        if (info == null) return

        // Full screen width, tapping outside dismisses, and the background is dimmed.
        easyPopup = EasyPopup.create()
            .setContentView(this, R.layout.pop_goods_confirm)
            .setWidth(ScreenSizeUtils.getInstance(this)!!.screenWidth)
            .setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(true)
            .apply()

        // Requires info to be loaded; the popup is not opened before the goods detail arrives.
        if (!info!!.picPathList.isNullOrEmpty()) {
            // Until a spec resolves, the preview shows the product's first picture.
            Glide.with(this).load("https://files.example/" + info!!.picPathList[0])
                .error(R.mipmap.default_pic).placeholder(R.mipmap.default_pic)
                .into(easyPopup?.findViewById<ImageView>(R.id.iv_pic)!!)
        }
        val tvNext: TextView? = easyPopup?.findViewById(R.id.tv_next)
        // Modes 1 and 3 confirm in place; mode 2 moves on to payment, hence its different label.
        when (type) {
            1 -> {
                tvNext?.text = "确认"
            }
            2 -> {
                tvNext?.text = "下一步"
            }
            3 -> {
                tvNext?.text = "确认"
            }
        }
        val llColor: LinearLayout? = easyPopup?.findViewById(R.id.ll_color)
        val llModel: LinearLayout? = easyPopup?.findViewById(R.id.ll_model)
        val llOther: LinearLayout? = easyPopup?.findViewById(R.id.ll_other)
        val tvStatus: TextView? = easyPopup?.findViewById(R.id.tv_status)
        val tvNumber: TextView? = easyPopup?.findViewById(R.id.tv_number)
        val tvPrice: TextView? = easyPopup?.findViewById(R.id.tv_price)
        val tvOriginal: TextView? = easyPopup?.findViewById(R.id.tv_original)
        val tvTotal: TextView? = easyPopup?.findViewById(R.id.tv_total)

        // Shows the quantity kept from the last popup; the total stays 0 until a full spec
        // combination resolves.
        tvNumber?.text = number.toString()
        tvPrice?.text = info!!.priceDiscount
        tvTotal?.text = "0"
        tvOriginal?.visibility = View.GONE

        // Removes the observers left by an earlier popup, which still hold that popup's TextViews,
        // so only the current views get updated.
        mViewModel.goodsModel.removeObservers(this)
        mViewModel.goodsModel.observe(this, Observer<GoodsModelPrice>() {

            // A non-null value means model, color and other resolved to one sellable spec; null
            // disables the confirm button.
            if (it != null) {
                Glide.with(this).load("https://files.example/" + it.picPath)
                    .error(R.mipmap.default_pic).placeholder(R.mipmap.default_pic)
                    .into(easyPopup?.findViewById<ImageView>(R.id.iv_pic)!!)
                //批发数量
                if (number >= it.batchCount) {
                    // Batch price applies once the quantity reaches batchCount. For example,
                    // batchCount 10 and number 12 show priceBatch, while number 3 shows
                    // priceDiscount.
                    tvPrice?.text = it.priceBatch
                } else {
                    tvPrice?.text = it.priceDiscount
                }
                // This total uses number before clamping; it is worked out again below after
                // number is adjusted.
                tvTotal?.text =
                    Common.round(Common.mul(tvPrice?.text.toString(), number.toString()).toString(), 2)

                tvOriginal?.visibility = View.VISIBLE
                val price = "原价：${it.price}"
                tvOriginal?.text = price
                tvOriginal?.paint?.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
                tvStatus?.text = setStatus(it.countSurplus)
                countSurplus = it.countSurplus
                // Clamps the quantity to stock. Stock 5 with number 8 sets number to 5. Stock 3
                // with number 0 sets it to 1. Stock 0 sets number to 0, so the total becomes 0.
                if (countSurplus > number) {
                    if (number == 0) number = 1
                    tvNumber?.text = number.toString()
                } else {
                    number = countSurplus
                    tvNumber?.text = countSurplus.toString()
                }
                // The tier is picked again because clamping may have crossed batchCount. With
                // batchCount 10, number 12 and stock 6, number becomes 6 and priceDiscount
                // applies.
                if (number >= it.batchCount) {
                    tvPrice?.text = it.priceBatch
                } else {
                    tvPrice?.text = it.priceDiscount
                }

                tvTotal?.text =
                    Common.round(
                        Common.mul(tvPrice?.text.toString(), number.toString()).toString(),
                        2
                    )

                // Zero stock leaves the spec visible but disables the confirm button.
                if (it.countSurplus == 0) {
                    tvNext?.setTextColor(Color.parseColor("#FFB8B9BD"))
                    tvNext?.isEnabled = false
                } else {
                    tvNext?.setTextColor(Color.parseColor("#FF3668AC"))
                    tvNext?.isEnabled = true
                }
            } else {
                // With countSurplus at 0, the plus button can no longer raise the quantity.
                countSurplus = 0

                tvNext?.setTextColor(Color.parseColor("#FFB8B9BD"))
                tvNext?.isEnabled = false
            }
        })
        // Fills only the spec rows whose lists are non-empty; empty rows stay hidden.
        if (!info!!.specsSizeList.isNullOrEmpty()) {
            llModel?.visibility = View.VISIBLE
            setModelAdapter(info!!.specsSizeList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
        }
        if (!info!!.specsColourList.isNullOrEmpty()) {
            llColor?.visibility = View.VISIBLE
            setColorAdapter(info!!.specsColourList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
        }
        if (!info!!.specsOtherList.isNullOrEmpty()) {
            llOther?.visibility = View.VISIBLE
            setOtherAdapter(info!!.specsOtherList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
        }

        // Receives the result of getGoodsType, which a model pick triggers, and passes it to the
        // same popup views.
        mViewModel.goodsType.removeObservers(this)
        mViewModel.goodsType.observe(this,
            SpecAdapterObserver(this, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext))

        mViewModel.goodsColor.removeObservers(this)
        // Receives the result of getGoodsColor. When boolColour is set, the full spec is requested
        // at once with the current other spec, which may be null. A returned other list replaces
        // the other row.
        mViewModel.goodsColor.observe(this, Observer<GoodsType> {
            if (it != null) {
                if (it.boolColour) {
                    mViewModel.getGoodsModel(info!!.id, modelSpec, colorSpec, otherSpec)
                }
                if (!it.specsOtherList.isNullOrEmpty()) {
                    setOtherAdapter(
                        it.specsOtherList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext
                    )
                }
            }
        })

        // The decrease listener gets the same quantity and price views as the plus button.
        easyPopup?.findViewById<TextView>(R.id.tv_reduce)
            ?.setOnClickListener(DecreaseNumberClickListener(this, tvNumber, tvPrice, tvTotal))

        easyPopup?.findViewById<TextView>(R.id.tv_plus)?.setOnClickListener {
            // Capped by stock, so it does nothing while countSurplus is 0. If no spec model has
            // resolved, only the count changes.
            if (number < countSurplus) {
                number += 1
                tvNumber?.text = number.toString()

                // The batch or discount tier is picked again from the last resolved spec each time
                // the count goes up.
                val value = mViewModel.goodsModel.value
                if (value != null) {
                    if (number >= value.batchCount) {
                        tvPrice?.text = value.priceBatch
                    } else {
                        tvPrice?.text = value.priceDiscount
                    }
                    tvTotal?.text = Common.round(
                        Common.mul(tvPrice?.text.toString(), number.toString()).toString(),
                        2
                    )
                }
            }
        }

        tvNext?.setOnClickListener {

            // Confirm does nothing until a full spec has resolved, because each mode needs its
            // specsId.
            if (mViewModel.goodsModel.value == null)
                return@setOnClickListener
            when (type) {
                1 -> {
                    mViewModel.joinCart(mViewModel.goodsModel.value!!.specsId, number)
                }
                2 -> {
                    val intent = Intent(this, StorePayActivity::class.java)
                    // Payment receives the spec id as a string under "cartId", with the quantity
                    // under "num".
                    intent.putExtra("cartId", mViewModel.goodsModel.value!!.specsId.toString())
                    intent.putExtra("num", number)
                    startActivity(intent)
                    easyPopup?.dismiss()
                }
                3 -> {
                    mViewModel.joinCarry(mViewModel.goodsModel.value!!.specsId, number)
                }
            }
            // Hides the keyboard after any confirm, whichever mode ran.
            KeyboardUtils.hideKeyboard(tvNumber!!)
        }

        easyPopup?.findViewById<ImageView>(R.id.iv_cancel)?.setOnClickListener {
            easyPopup?.dismiss()
            KeyboardUtils.hideKeyboard(tvNumber!!)
        }
        easyPopup?.showAtLocation(view, Gravity.BOTTOM, 0, 0)

    }

    /**
     * Choosing a model (index -1 means deselect) requests the colors for that model. Clearing it
     * rebuilds the color and other rows from the full product lists. In both cases the color and
     * other choices are dropped, because they depended on the previous model.
     */
    private fun setModelAdapter(
        specsSizeList: ArrayList<GoodsModelInfo>?,
        tvStatus: TextView?,
        tvNumber: TextView?,
        tvPrice: TextView?,
        tvTotal: TextView?,
        tvOriginal: TextView?,
        tvNext: TextView?
    ) {
        val flowModel: MyTagFlowLayout? = easyPopup?.findViewById(R.id.flow_model)
        flowModel?.adapter = GoodsModelTagAdapter(this, flowModel, specsSizeList, specsSizeList)

        flowModel?.setOnSelectListener {
            modelSpec = if (it != -1)
                specsSizeList!![it].specs
            else
                null
            if (!modelSpec.isNullOrEmpty()) {
                mViewModel.getGoodsType(info!!.id, modelSpec)
            } else {
                setColorAdapter(info?.specsColourList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
                setOtherAdapter(info?.specsOtherList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
            }
            colorSpec = null
            otherSpec = null
            // Goes back to the "nothing resolved" display until the next goodsModel result
            // arrives.
            resetSelected(tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
        }
    }

    /**
     * Attaches the color row. A tap without a model first clears that tag's selected flag, redraws
     * the row and shows a toast, so no color can be chosen ahead of a model.
     */
    fun setColorAdapter(
        specsColourList: ArrayList<GoodsModelInfo>?,
        tvStatus: TextView?,
        tvNumber: TextView?,
        tvPrice: TextView?,
        tvTotal: TextView?,
        tvOriginal: TextView?,
        tvNext: TextView?
    ) {
        val flowColor: MyTagFlowLayout? = easyPopup?.findViewById(R.id.flow_color)
        flowColor?.adapter = GoodsColorTagAdapter(this, flowColor, specsColourList, specsColourList)

        flowColor?.setOnSelectListener {
            if (modelSpec.isNullOrEmpty()) {
                if (it != -1) {
                    (flowColor.adapter.getItem(it) as GoodsModelInfo).selected = 0
                    flowColor.adapter.notifyDataChanged()
                }
                ToastUtils.show("请选择型号！")
                return@setOnSelectListener
            }
            colorSpec = if (it != -1)
                specsColourList!![it].specs
            else
                null
            // Clearing the color also drops the other spec, which depends on it.
            if (colorSpec.isNullOrEmpty()) {
                otherSpec = null
            }
            // Model and color go to the view model, with color possibly null; the result arrives
            // on goodsColor.
            mViewModel.getGoodsColor(info!!.id, modelSpec, colorSpec)
            resetSelected(tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
        }
    }

    /**
     * Attaches the other row, which needs both a model and a color; otherwise the tap is undone
     * and a toast names the missing level.
     */
    fun setOtherAdapter(
        specsOtherList: ArrayList<GoodsModelInfo>?,
        tvStatus: TextView?,
        tvNumber: TextView?,
        tvPrice: TextView?,
        tvTotal: TextView?,
        tvOriginal: TextView?,
        tvNext: TextView?
    ) {
        val flowOther: MyTagFlowLayout? = easyPopup?.findViewById(R.id.flow_other)
        flowOther?.adapter = OtherSpecTagAdapter(this, flowOther, specsOtherList, specsOtherList)

        flowOther?.setOnSelectListener {
            if (modelSpec.isNullOrEmpty()) {
                if (it != -1) {
                    (flowOther.adapter.getItem(it) as GoodsModelInfo).selected = 0
                    flowOther.adapter.notifyDataChanged()
                }
                ToastUtils.show("请选择型号！")
                return@setOnSelectListener
            }
            if (colorSpec.isNullOrEmpty()) {
                if (it != -1) {
                    (flowOther.adapter.getItem(it) as GoodsModelInfo).selected = 0
                    flowOther.adapter.notifyDataChanged()
                }
                ToastUtils.show("请选择颜色！")
                return@setOnSelectListener
            }
            otherSpec = if (it != -1)
                specsOtherList!![it].specs
            else
                null

            // All three specs are sent, with otherSpec possibly null; the outcome arrives on
            // goodsModel.
            mViewModel.getGoodsModel(info!!.id, modelSpec, colorSpec, otherSpec)
            resetSelected(tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
        }
    }

    /**
     * Puts the popup back in its "unresolved" state. The status shows only the chosen specs with
     * no stock, the price falls back to priceDiscount, the total reads 0 and confirm is disabled.
     * number is not reset.
     */
    private fun resetSelected(
        tvStatus: TextView?,
        tvNumber: TextView?,
        tvPrice: TextView?,
        tvTotal: TextView?,
        tvOriginal: TextView?,
        tvNext: TextView?
    ) {
        tvStatus?.text = setStatus(-1)
        if (info != null) {
            if (!info!!.picPathList.isNullOrEmpty()) {
                Glide.with(this).load("https://files.example/" + info!!.picPathList[0])
                    .error(R.mipmap.default_pic).placeholder(R.mipmap.default_pic)
                    .into(easyPopup?.findViewById<ImageView>(R.id.iv_pic)!!)
            }
            tvNumber?.text = number.toString()
            tvPrice?.text = info!!.priceDiscount
            tvTotal?.text = "0"
            tvOriginal?.visibility = View.GONE
        }

        tvNext?.setTextColor(Color.parseColor("#FFB8B9BD"))
        tvNext?.isEnabled = false

    }

    /**
     * Joins the chosen specs, each followed by two spaces, and then the stock unless it is -1. For
     * example, model "A", no color, other "X" and stock 7 give "A  X  库存：7"; stock -1 gives "A  X
     * ".
     */
    private fun setStatus(stock: Int): String {
        val stringBuilder = StringBuilder()
        if (!modelSpec.isNullOrEmpty()) {
            stringBuilder.append(modelSpec)
            stringBuilder.append("  ")
        }
        if (!colorSpec.isNullOrEmpty()) {
            stringBuilder.append(colorSpec)
            stringBuilder.append("  ")
        }
        if (!otherSpec.isNullOrEmpty()) {
            stringBuilder.append(otherSpec)
            stringBuilder.append("  ")
        }
        if (stock != -1) {
            stringBuilder.append("库存：")
            stringBuilder.append(stock)
        }
        return stringBuilder.toString()
    }

    /**
     * Expects info to be loaded, since the picture check uses info!!. Title and summary are the
     * supplier name and the product name, and the link carries the product id.
     */
    fun shareToQQ() {
        // 分享到QQ
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        params.putString(QQShare.SHARE_TO_QQ_TITLE, info?.supplierName)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, info?.name)
        params.putString(
            QQShare.SHARE_TO_QQ_TARGET_URL,
            "https://files.example/maint/about/share.html?id=${id}"
        )
        if (info!!.picPathList.size > 0) {
            params.putString(
                QQShare.SHARE_TO_QQ_IMAGE_URL,
                "https://files.example/${info?.picPathList?.get(0)}"
            )
        }
        // The app name is taken from the app's string resources.
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name))

        // The QQ share outcome goes to ShareQQListener.
        mTencent!!.shareToQQ(this, params, ShareQQListener())
    }

    /**
     * Sends a mini program card to a single WeChat chat. Both the page URL and the mini program
     * path carry the product id.
     */
    fun shareToWX() {
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = "https://files.example/maint/about/share.html?id=${id}"
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        miniProgram.userName = "MINI_PROGRAM_USER_NAME"
        miniProgram.path = "pages/scdd/spxq/spxq?id=${id}"

        val msg = WXMediaMessage(miniProgram)
        msg.title = info?.supplierName
        msg.description = info?.name
        // Thumbnail choice: the loaded bitmap when info has pictures and bitmap is set, otherwise
        // the decoded app icon.
        val thumb = if (info != null) {
            if (!info!!.picPathList.isNullOrEmpty()) {
                if (bitmap != null)
                    bitmap
                else
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon
                    )
            } else {
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.app_icon
                )
            }
        } else {
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.app_icon
            )
        }
        // Compresses the thumbnail to JPEG at quality 85. If that fails, the error is printed and
        // the message is still sent without thumbnail data.
        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            thumb?.compress(Bitmap.CompressFormat.JPEG, 85, baos)
            msg.thumbData = baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val req = SendMessageToWX.Req()
        // The transaction tag is "miniProgram" followed by the current milliseconds, so separate
        // requests are normally told apart.
        req.transaction = buildTransaction("miniProgram")
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api?.sendReq(req)
    }

    /**
     * A null type produces a tag that starts with the text "null".
     */
    private fun buildTransaction(type: String?): String {
        return type + System.currentTimeMillis()
    }

    /**
     * Builds a Weibo web page card with a random UUID as its identify value. It uses the same
     * title, description, thumbnail rule and link as the WeChat share.
     */
    fun shareToWB() {
        val weiboMessage = WeiboMultiMessage()

        val webpageObject = WebpageObject()
        webpageObject.identify = UUID.randomUUID().toString()
        webpageObject.title = info?.supplierName
        webpageObject.description = info?.name

        val thumb = if (info != null) {
            if (!info!!.picPathList.isNullOrEmpty()) {
                if (bitmap != null)
                    bitmap
                else
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.app_icon
                    )
            } else {
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.app_icon
                )
            }
        } else {
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.app_icon
            )
        }
        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            thumb?.compress(Bitmap.CompressFormat.JPEG, 85, baos)
            webpageObject.thumbData = baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        webpageObject.actionUrl = "https://files.example/maint/about/share.html?id=${id}"
        webpageObject.defaultText = getString(R.string.app_name)
        weiboMessage.mediaObject = webpageObject

        mWBAPI?.shareMessage(weiboMessage, false)
    }

    /**
     * Weibo share results return through this activity result and are passed to doResultIntent,
     * which reports them to ShareCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != mWBAPI) {
            mWBAPI!!.doResultIntent(data, ShareCallback())
        }
    }

    /**
     * Shows a toast for each Weibo share outcome; on error it also shows the SDK's message.
     */
    inner class ShareCallback : WbShareCallback {
        override fun onComplete() {
            ToastUtils.show("分享成功")
        }

        override fun onError(error: UiError?) {
            ToastUtils.show("分享失败:" + error?.errorMessage)
        }

        override fun onCancel() {
            ToastUtils.show("分享取消")
        }
    }

}
