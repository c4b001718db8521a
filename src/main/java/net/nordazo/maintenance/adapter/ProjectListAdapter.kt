/*
 * Binds each GoodsInfo with its name, an encode label and an sncode label. It loads the item's
 * picture through Glide from a fixed file host joined with picPath.
 */
package net.nordazo.maintenance.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.GoodsInfo

class ProjectListAdapter(layoutResId: Int, data: MutableList<GoodsInfo>?) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_number, "产品编号:${item.encode}")
            .setText(R.id.tv_model, "SN码:${item.sncode}")
        // default_pic serves as both placeholder and error image, so the view shows it while the
        // load runs and keeps it if the load fails.
        Glide.with(context)
            .load("https://files.repairapp.example/${item.picPath}")
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}
