/*
 * Binds one store group of a cart: an optional address block, the store name and hjPrice total,
 * and one inflated store_goods row per childProduct entry, with Glide loading each picPath from a
 * fixed base URL. type, fixed at construction, decides for every row whether the address block is
 * hidden or filled with the pickup contact.
 */
package net.nordazo.maintenance.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.PayCartInfo
import net.nordazo.maintenance.utils.Common

class MyStoreGoodsAdapter(layoutResId: Int, data: MutableList<PayCartInfo.CartFirst>?, val type: Int) : BaseQuickAdapter<PayCartInfo.CartFirst, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PayCartInfo.CartFirst) {
        // Only types 2 and 3 touch the address block; any other type leaves its visibility as the
        // layout or an earlier binding left it.
        if (type == 2){
            holder.setGone(R.id.ll_address, true)
        }else if(type == 3){
            holder.setGone(R.id.ll_address, false)
            holder.setText(R.id.tv_name,"联系人:" + item.lxUser)
                .setText(R.id.tv_address,"取货地址:" + item.address)
            // Phone values longer than seven characters go through Common.replacePhone; others are
            // shown as given.
            if (item.lxPhone.length > 7)
                holder!!.setText(R.id.tv_phone, Common.replacePhone(item.lxPhone))
            else
                holder!!.setText(R.id.tv_phone, item.lxPhone)
        }
        holder!!.setText(R.id.tv_store, item.storeName)
                .setText(R.id.tv_total, "¥" + item.hjPrice)

        val llGoods = holder.getView<LinearLayout>(R.id.ll_goods)
        // Clearing first keeps a recycled row from showing the previous group's products alongside
        // this one's.
        llGoods.removeAllViews()

        val size = item.childProduct.size
        for (i in 0 until size) {
            val view = LayoutInflater.from(context).inflate(R.layout.store_goods,null)
            Glide.with(context).load("https://files.example/" + item.childProduct[i].picPath)
                .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic)
                .into(view.findViewById<ImageView>(R.id.iv_pic))

            (view.findViewById<TextView>(R.id.tv_name)).text = item.childProduct[i].productName
            (view.findViewById<TextView>(R.id.tv_model)).text = item.childProduct[i].sku
            (view.findViewById<TextView>(R.id.tv_price)).text = "¥" + item.childProduct[i].price
            (view.findViewById<TextView>(R.id.tv_number)).text = "x" + item.childProduct[i].num

            llGoods.addView(view)
        }
    }
}
