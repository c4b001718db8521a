/*
 * Binds each RefundInfo row with name, a ￥-prefixed price, model, an X-prefixed num and a
 * Glide-loaded picture. It also sets a checkbox whose state mirrors the item's selected flag.
 */
package net.nordazo.maintenance.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.RefundInfo

class RefundAdapter(layoutResId: Int, data: MutableList<RefundInfo>?) :
    BaseQuickAdapter<RefundInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RefundInfo) {
        holder.setText(R.id.tv_name, item.productName)
            .setText(R.id.tv_price, "￥${item.price}")
            .setText(R.id.tv_model, item.model)
            .setText(R.id.tv_number, "X" + item.num.toString())
        Glide.with(context)
            .load("https://files.repairapp.example/${item.picPath}")
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(holder.getView<ImageView>(R.id.iv_pic))

        // An isRefund() value of 1 shows cb_check. Other values make it INVISIBLE, which hides the
        // box but keeps its space in the row.
        if (item.isRefund() == 1) {
            holder.setVisible(R.id.cb_check, true)
        } else {
            holder.setVisible(R.id.cb_check, false)
        }

        // The check state is copied from item.selected on every bind, even for hidden boxes, so a
        // reused checkbox never shows another row's tick.
        holder.getView<CheckBox>(R.id.cb_check).isChecked = item.selected;
    }
}
