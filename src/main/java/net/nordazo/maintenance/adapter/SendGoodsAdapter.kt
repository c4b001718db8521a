/*
 * Binds one store's block in a shipment detail list: store name and status text, then a nested row
 * per product, inflated from the send_goods layout into the ll_goods container. The adapter-wide
 * status given at construction decides whether the status and pick views show at all. Within that
 * case, each store's own status controls only the pick view. Product pictures go through Glide,
 * with the default picture shown while loading and on failure.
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

class SendGoodsAdapter(layoutResId: Int, data: MutableList<SendDetailInfo.SendStore>, private val status: Int) :
    BaseQuickAdapter<SendDetailInfo.SendStore, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SendDetailInfo.SendStore) {
        holder.setText(R.id.tv_store, item.storeName)
        holder.setText(R.id.tv_status, item.statusStr)
        // Only adapter status 4 or 5 reveals tv_status. In that case tv_pick shows just for stores
        // whose own status is 1, so adapter status 4 with a store at status 2 shows the status
        // text but hides pick.
        if (status == 4 || status == 5) {
            if (item.status == 1) {
                holder.setGone(R.id.tv_pick, false)
            } else {
                holder.setGone(R.id.tv_pick, true)
            }
            holder.setGone(R.id.tv_status, false)
        } else {
            holder.setGone(R.id.tv_pick, true)
                .setGone(R.id.tv_status, true)
        }
        val llGoods = holder.getView<LinearLayout>(R.id.ll_goods)
        // Recycled holders still hold the previous store's product rows, so clearing first keeps
        // rows from piling up.
        llGoods.removeAllViews()
        for (i in 0 until item.productList.size) {
            val view = LayoutInflater.from(context).inflate(R.layout.send_goods, null)
            val ivPic = view.findViewById<ImageView>(R.id.iv_pic)

            Glide.with(context)
                .load("https://images.example/" + item.productList[i].picPath)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .into(ivPic)
            val tvName = view.findViewById<TextView>(R.id.tv_name)
            tvName.text = item.productList[i].productName
            val tvCount = "x" + item.productList[i].num
            val tvNumber = view.findViewById<TextView>(R.id.tv_number)
            tvNumber.text = tvCount

            llGoods.addView(view)
        }
    }
}
