/*
 * Binds each ProductInfo for selection: name, model label, store name, a number line whose meaning
 * depends on type, an iv_off marker driven by isUp(), and a Glide picture from a fixed host joined
 * with picPath.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ProductInfo

class SelectProductAdapter(
    layoutResId: Int, data: MutableList<ProductInfo>, val type: Int
) :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ProductInfo) {
        // type 1 shows num under a stock label. Any other type shows selectedNumber under a
        // quantity label instead.
        if (type == 1) {
            holder.setText(R.id.tv_number, "库存：${item.num}")
        } else {
            holder.setText(R.id.tv_number, "数量：${item.selectedNumber}")
        }
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_model, "产品型号：${item.model}")
            .setText(R.id.tv_store, item.storeName)

        // An isUp() value of 1 makes iv_off visible; any other value removes it with GONE. Setting
        // it both ways resets reused rows.
        if(item.isUp() == 1) {
            holder.setGone(R.id.iv_off, false)
        } else {
            holder.setGone(R.id.iv_off, true)
        }


        Glide.with(context)
            .load("https://files.repairapp.example/${item.picPath}")
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
