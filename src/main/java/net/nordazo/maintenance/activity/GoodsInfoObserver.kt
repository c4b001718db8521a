/*
 * Fills the goods detail screen each time a detail arrives. It stores the detail on the activity,
 * feeds full picture URLs to the banner and fetches a 100x100 bitmap of the first picture off the
 * main thread. It then sets the labels, prices, title, refund and delivery marks and sales counts.
 * Finally it asks the view model for the supplier's detail and recommendations.
 */
package net.nordazo.maintenance.activity

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.youth.banner.indicator.CircleIndicator
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsDetailInfo
import net.nordazo.maintenance.utils.GoodsBannerAdapter
import net.nordazo.maintenance.utils.Logger

class GoodsInfoObserver(private val activity: GoodsDetailActivity) :
    Observer<GoodsDetailInfo> {

    override fun onChanged(info: GoodsDetailInfo) {
        activity.info = info
        val list = ArrayList<String>()
        // Each stored picture path becomes a URL by prefixing the file host, and the order is kept
        // for the banner.
        for (i in info.picPathList.indices) {
            list.add("https://files.example/" + info.picPathList[i])
        }
        // Glide's blocking get() must not run on the main thread; with an empty picture list the
        // [0] index throws inside the try and is only logged.
        val thread = Thread {
            try {
                var bit = Glide.with(activity)
                    .asBitmap()
                    .load("https://files.example/" + info.picPathList[0])
                    .override(100, 100)
                    .into(100, 100)
                activity.bitmap = bit.get()
            } catch (e: Exception) {
                Logger.e("bitmap error:" + e.message)
            }
        }
        thread.start()

        val banner = activity.mBinding.banner.addBannerLifecycleObserver(activity).setAdapter(
            GoodsBannerAdapter(
                list
            )
        )
        banner.setIndicator(CircleIndicator(activity))

        activity.mBinding.flowLayout.adapter = object : TagAdapter<String>(info.labels) {
            override fun getView(parent: FlowLayout, position: Int, info: String): View {
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.tag_item, activity.mBinding.flowLayout, false)
                val tvName = view.findViewById<TextView>(R.id.tv_name)
                tvName.text = info
                return view
            }
        }
        if (!info.priceDiscount.isNullOrEmpty()) {
            // Only the part before the first tilde is shown, so a range like 12.00~30.00 displays
            // 12.00; a missing or empty discount shows 0.
            val strings = info.priceDiscount!!.split("~")
            activity.mBinding.tvPrice.text = strings[0]
        } else {
            activity.mBinding.tvPrice.text = "0"
        }
        if (!info.price.isNullOrEmpty()) {
            val html = "原价¥" + info.price!!.split("~")[0] + "起"
            activity.mBinding.tvOriginal.text = html
            // OR-ing the flag adds strike-through while keeping the paint's other flags.
            activity.mBinding.tvOriginal.paint.flags =
                activity.mBinding.tvOriginal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        activity.mBinding.tvTitle.text = info.name
        // Only the value 2 shows the refund mark; any other value hides it.
        activity.mBinding.ivRefund.visibility = if (info.isRefund == 2) View.VISIBLE else View.GONE
        if (info.sendMode == 1) {
            activity.mBinding.tvDelivery.text = "平台配送"
        } else {
            activity.mBinding.tvDelivery.text = "商家配送"
        }
        val str = "已售:" + info.countCell + "丨剩余:" + info.countSurplus
        activity.mBinding.tvSales.text = str

        activity.supplierId = info.supplierId
        activity.mViewModel.getSupplierDetail(info.supplierId)
        activity.mViewModel.getSupplierRecommend(info.supplierId)

        // The page id comes from the activity, not from the received detail.
        activity.mBinding.webView.loadUrl("https://files.example/maint/about/cpdetail.html?id=" + activity.id)
    }
}
