/*
 * Renders one store in an order summary: name, total, a sub-row per product and a freight note.
 * Product rows go into a LinearLayout that is rebuilt on every bind, and the freight note depends
 * on both the products and wlType.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.SendDetailInfo

class StorePayAdapter(layoutResId: Int, data: MutableList<SendDetailInfo.SendStore>?, var wlType: Int) :
    BaseQuickAdapter<SendDetailInfo.SendStore, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SendDetailInfo.SendStore) {
        holder.setText(R.id.tv_store, item.storeName)
            .setText(R.id.tv_total, "¥" + item.storeTotal)

        val ll = holder.getView<LinearLayout>(R.id.ll_goods)
        // Holders are reused, so without clearing, the previous store's product rows would stay
        // and the new ones would be appended after them.
        ll.removeAllViews()
        // dao turns true once any product has psType 1, and it picks the freight note below.
        var dao = false
        for (i in 0 until item.productList.size) {
            if (item.productList.get(i).psType == 1) {
                dao = true
            }
            val layout = LayoutInflater.from(context).inflate(R.layout.store_goods, null)
            var pic = layout.findViewById<ImageView>(R.id.iv_pic)
            Glide.with(context)
                .load("https://images.example/" + item.productList.get(i).picPath)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .into(pic)
            var tvName = layout.findViewById<TextView>(R.id.tv_name)
            tvName.text = item.productList.get(i).productName
            var tvModel = layout.findViewById<TextView>(R.id.tv_model)
            tvModel.text = item.productList.get(i).model
            var tvPrice = layout.findViewById<TextView>(R.id.tv_price)
            tvPrice.text = "¥" + item.productList.get(i).price
            var tvNumber = layout.findViewById<TextView>(R.id.tv_number)
            tvNumber.text = "x" + item.productList.get(i).num
            var tvRefund = layout.findViewById<TextView>(R.id.tv_refund)
            // Color is set only for non-refundable products; other rows are freshly inflated, so
            // they keep the layout's default color.
            if (item.productList.get(i).isRefund == 2){
                tvRefund.text = "不可退款"
                tvRefund.setTextColor(Color.parseColor("#FFFB5241"))
            }else{
                tvRefund.text = ""
            }
            ll.addView(layout)
        }
        if (dao) {
            holder.setText(R.id.tv_freight, "(运费待商家确认)")
        } else {
            holder.setText(R.id.tv_freight, "(商家配送)")
        }
        // This runs last, so it overrides either note: with wlType 1 and a product of psType 1,
        // the final text is this one, not the dao note.
        if (wlType == 1) {
            holder.setText(R.id.tv_freight, "(上门取货)")
        }
    }

}
