/*
 * Binds one store's block of a submitted order: contact, phone, store name and total, then one
 * inflated product row per productList entry, then a freight label. The product loop must run
 * before the freight step, because it is where isPointFreight is set from each product's psType.
 * status and wlType are fixed at construction, so every store in the list follows the same freight
 * rule, while isPointFreight is worked out per store.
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
import net.nordazo.maintenance.utils.Common

/**
 * status selects which freight wording branch runs in convert; wlType equal to 1 replaces that
 * wording with the pickup text.
 */
class MyStoreDetailAdapter(layoutResId: Int, data: MutableList<SendDetailInfo.SendStore>?, private val status: Int, private val wlType: Int) : BaseQuickAdapter<SendDetailInfo.SendStore, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SendDetailInfo.SendStore) {
        holder!!.setText(R.id.tv_name,"联系人:" + item.lxUser)
                .setText(R.id.tv_address,"联系地址:" + item.address)
        if (!item.lxPhone.isNullOrEmpty()){
            // Numbers longer than seven characters go through Common.replacePhone; shorter ones,
            // and null or empty values, are shown unchanged.
            if (item.lxPhone!!.length > 7)
                holder!!.setText(R.id.tv_phone, Common.replacePhone(item.lxPhone!!))
            else
                holder!!.setText(R.id.tv_phone, item.lxPhone)
        }else{
            holder!!.setText(R.id.tv_phone, item.lxPhone)
        }
        holder!!.setText(R.id.tv_store, item.storeName)
                .setText(R.id.tv_total, "¥" + item.storePrice)
        val llGoods = holder.getView<LinearLayout>(R.id.ll_goods)
        // Rows are recycled, so the product views of the previously bound store must be removed
        // before this store's products are added.
        llGoods.removeAllViews()

        val size = item.productList.size
        // Set once any product has psType 1, stays set for the whole store
        var isPointFreight = 0
        for (i in 0 until size) {
            // 0 商家配送
            if (item.productList[i].psType == 1)
                isPointFreight = 1
            val view = LayoutInflater.from(context).inflate(R.layout.store_goods,null)
            Glide.with(context).load("https://files.example/" + item.productList[i].picPath)
                    .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic)
                    .into(view.findViewById<ImageView>(R.id.iv_pic))

            (view.findViewById<TextView>(R.id.tv_name)).text = item.productList[i].productName
            (view.findViewById<TextView>(R.id.tv_model)).text = item.productList[i].model
            (view.findViewById<TextView>(R.id.tv_price)).text = "¥" + item.productList[i].price
            (view.findViewById<TextView>(R.id.tv_number)).text = "x" + item.productList[i].num
            val refund = view.findViewById<TextView>(R.id.tv_refund)
            // isRefund 2 is checked first, so a product with both values at 2 shows the
            // not-refundable text in red rather than the refunded text in orange.
            if (item.productList[i].isRefund == 2){
                refund.text = "不可退款"
                refund.setTextColor(Color.parseColor("#FFFB5241"))
            } else if(item.productList[i].statusRefund == 2){
                refund.text = "已退款"
                refund.setTextColor(Color.parseColor("#FFFFB14C"))
            }else{
                refund.text = ""
            }

            llGoods.addView(view)
        }
        when(status){
            0, 1->{
                if (isPointFreight == 1){
                    holder.setText(R.id.tv_freight, "(运费待商家确认)")
                }else{
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                // This runs after the psType-based text, so wlType 1 always wins: with status 1
                // and a psType 1 product the label still ends as the pickup text.
                if (wlType == 1){
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            2->{
                if (isPointFreight == 1){
                    // Only the exact strings "0" and "0.0" count as free freight; any other value,
                    // such as "12.5", is shown as an amount still to pay, "(需另支付运费¥12.5)".
                    if (item.storeWlPrice.equals("0") || item.storeWlPrice.equals("0.0")){
                        holder.setText(R.id.tv_freight, "(免运费)")
                    }else{
                        holder.setText(R.id.tv_freight, "(需另支付运费¥${item.storeWlPrice})")
                    }
                }else{
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (wlType == 1){
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            3, 4, 5, 6, 8, 9, 10, 11 ->{
                if (isPointFreight == 1){
                    if (item.storeWlPrice.equals("0") || item.storeWlPrice.equals("0.0")) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    }else{
                        holder.setText(R.id.tv_freight, "(已支付运费¥${item.storeWlPrice})")
                    }
                    // The label is hidden when storeWlPrice is null or empty, so no blank amount
                    // appears; the merchant-delivery branch below makes it visible again.
                    holder.setGone(R.id.tv_freight, item.storeWlPrice.isNullOrEmpty())
                }else{
                    holder.setText(R.id.tv_freight, "(商家配送)")
                    holder.setGone(R.id.tv_freight, false)
                }
                if (wlType == 1){
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            // Status 7 clears the label; statuses not listed in this when leave it as it is.
            7->{
                holder.setText(R.id.tv_freight, "")
            }
        }
    }
}
