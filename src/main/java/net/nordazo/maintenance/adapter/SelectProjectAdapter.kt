/*
 * Binds each GoodsInfo with name, a model label, a quantity line from number, and a Glide picture
 * loaded from the fixed host joined with picPath.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class SelectProjectAdapter(layoutResId: Int, data: MutableList<GoodsInfo>?) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_model, "产品型号：${item.model}")
            .setText(R.id.tv_number, "数量：${item.number}")
        // default_pic is both the placeholder and the error image, so a row shows it while loading
        // and keeps it if the load fails.
        Glide.with(context)
            .load("https://files.repairapp.example/${item.picPath}")
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
