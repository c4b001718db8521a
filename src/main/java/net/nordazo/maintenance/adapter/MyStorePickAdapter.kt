/*
 * Binds one store of a pickup order: contact, pickup address, status text, phone, store name and
 * total, then a product row for each productList entry. Unlike the detail adapter it shows no
 * freight label; instead the item's own status decides whether the tv_pick view is shown.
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
import net.nordazo.maintenance.bean.SendDetailInfo
import net.nordazo.maintenance.utils.Common

class MyStorePickAdapter(layoutResId: Int, data: MutableList<SendDetailInfo.SendStore>?) : BaseQuickAdapter<SendDetailInfo.SendStore, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SendDetailInfo.SendStore) {
        holder!!.setText(R.id.tv_name,"联系人:" + item.lxUser)
                .setText(R.id.tv_address,"取货地址:" + item.address)
                .setText(R.id.tv_status, item.statusStr)
        if (!item.lxPhone.isNullOrEmpty()){
            // Phones longer than seven characters go through Common.replacePhone; null, empty or
            // short values are set as they are.
            if (item!!.lxPhone!!.length > 7)
                holder!!.setText(R.id.tv_phone, Common.replacePhone(item.lxPhone!!))
            else
                holder!!.setText(R.id.tv_phone, item.lxPhone)
        }else{
            holder!!.setText(R.id.tv_phone, item?.lxPhone)
        }
        holder!!.setText(R.id.tv_store, item.storeName)
                .setText(R.id.tv_total, "¥" + item.storePrice)
        // tv_pick is visible only when status is 1; every other status, including any unknown one,
        // hides it.
        holder.setGone(R.id.tv_pick, !(item.status == 1))

        val llGoods = holder.getView<LinearLayout>(R.id.ll_goods)
        // Old product views from a recycled row are cleared before rows for this store are
        // inflated and appended in list order.
        llGoods.removeAllViews()

        val size = item.productList.size
        for (i in 0 until size) {
            val view = LayoutInflater.from(context).inflate(R.layout.store_goods,null)
            Glide.with(context).load("https://files.example/" + item.productList[i].picPath)
                .placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic)
                .into(view.findViewById<ImageView>(R.id.iv_pic))

            (view.findViewById<TextView>(R.id.tv_name)).text = item.productList[i].productName
            (view.findViewById<TextView>(R.id.tv_model)).text = item.productList[i].model
            (view.findViewById<TextView>(R.id.tv_price)).text = "¥" + item.productList[i].price
            (view.findViewById<TextView>(R.id.tv_number)).text = "x" + item.productList[i].num

            llGoods.addView(view)
        }
    }
}
