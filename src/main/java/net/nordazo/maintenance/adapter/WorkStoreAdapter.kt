/*
 * Binds one order (SalesInfo) per list row. It sets the header texts, appends one inflated goods
 * row per child to a container, then picks a freight or refund label from the order status. The
 * goods loop records whether any child has psType 1 (isDao). The status branch reads that flag
 * with wlType and wlPrice. Visibility is reset on each bind, before the branch, so a recycled
 * holder starts from the same state.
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
import net.nordazo.maintenance.bean.SalesInfo

class WorkStoreAdapter(layoutResId: Int, data: MutableList<SalesInfo>?) :
    BaseQuickAdapter<SalesInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SalesInfo) {
        holder.setText(R.id.tv_status, item.statusName)
                .setText(R.id.tv_number, "共" + item.num + "件商品")
                .setText(R.id.tv_money, item.hjPrice)

        val layout = holder.getView<LinearLayout>(R.id.ll_goods)
        // Holders are reused, so this removes the previous order's goods rows before adding new
        // ones; without it, rows would pile up.
        layout.removeAllViews()
        // Set to true if at least one child has psType 1. An order with no children keeps false,
        // so it gets the "(商家配送)" text.
        var isDao = false
        for (j in item.child.indices) {
            if (item.child.get(j).psType == 1) {
                isDao = true
            }
            val goods = LayoutInflater.from(context).inflate(R.layout.store_goods, null)
            val ivPic: ImageView = goods.findViewById(R.id.iv_pic)
            // The picture URL is a fixed host prefix plus the child's picPath; the default picture
            // shows while loading and on failure.
            Glide.with(context).load("https://img.example/" + item.child.get(j).picPath).placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic).into(ivPic)
            val tvName: TextView = goods.findViewById(R.id.tv_name)
            tvName.setText(item.child.get(j).productName)
            val tvModel: TextView = goods.findViewById(R.id.tv_model)
            tvModel.setText(item.child.get(j).sku)
            val tvPrice: TextView = goods.findViewById(R.id.tv_price)
            // Values are concatenated as given, e.g. price "9.90" and num 2 show "¥9.90" and "x2".
            tvPrice.setText("¥" + item.child.get(j).price)
            val tvNumber: TextView = goods.findViewById(R.id.tv_number)
            tvNumber.setText("x" + item.child.get(j).num)
            layout.addView(goods)
        }

        // Baseline for every bind is tv_post shown and tv_back_money hidden; only statuses 4, 5
        // and 8 change this below.
        holder.setGone(R.id.tv_post, false).setGone(R.id.tv_back_money, true)
        // In every branch except 7, the final wlType == 1 check overwrites the freight text set
        // before it, so pickup ("上门取货") wins over the isDao and wlPrice cases.
        when (item.status) {
            0 -> {
                // Statuses 0 and 1 ignore the price, so any isDao order shows freight pending
                // merchant confirmation.
                if (isDao) {
                    holder.setText(R.id.tv_freight, "(运费待商家确认)")
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            1 -> {
                if (isDao) {
                    holder.setText(R.id.tv_freight, "(运费待商家确认)")
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            2 -> {
                if (isDao) {
                    // wlPrice is compared as a string, so only exactly "0" or "0.0" counts as
                    // free; "12" shows "(需另支付运费¥12)".
                    if (item.wlPrice == "0" || item.wlPrice == "0.0") {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        // Only status 2 uses the "需另支付" (still to pay) wording; statuses 3 to 11
                        // use "已支付" (paid).
                        holder.setText(R.id.tv_freight, "(需另支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            3 -> {
                if (isDao) {
                    if (item.wlPrice == "0" || item.wlPrice == "0.0") {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            4 -> {
                if (isDao) {
                    if (item.wlPrice == "0" || item.wlPrice == "0.0") {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    // In status 4, tv_post is hidden for non-isDao orders and for pickup orders;
                    // status 5 hides it only for non-isDao orders.
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
            5 -> {
                if (isDao) {
                    if (item.wlPrice == "0" || item.wlPrice == "0.0") {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            6 -> {
                if (isDao) {
                    if (item.wlPrice == "0" || item.wlPrice == "0.0") {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            7 -> {
                // Status 7 clears the freight text and skips the wlType check, so pickup orders
                // also show nothing.
                holder.setText(R.id.tv_freight, "")
            }
            8 -> {
                // Only status 8 shows the refund line, e.g. refundAmount "50" gives "  退款:¥50".
                holder.setGone(R.id.tv_back_money, false)
                        .setText(R.id.tv_back_money, "  退款:¥" + item.refundAmount)
                if (isDao) {
                    // Statuses 8 to 11 first treat a null or empty wlPrice as pending
                    // confirmation, before the "0"/"0.0" test.
                    if (item.wlPrice.isNullOrEmpty()) {
                        holder.setText(R.id.tv_freight, "(运费待商家确认)")
                    } else {
                        if (item.wlPrice == "0" || item.wlPrice == "0.0") {
                            holder.setText(R.id.tv_freight, "(免运费)")
                        } else {
                            holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                        }
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            9, 10, 11 -> {
                holder.setGone(R.id.tv_back_money, true)
                if (isDao) {
                    if (item.wlPrice.isNullOrEmpty()) {
                        holder.setText(R.id.tv_freight, "(运费待商家确认)")
                    } else {
                        if (item.wlPrice == "0" || item.wlPrice == "0.0") {
                            holder.setText(R.id.tv_freight, "(免运费)")
                        } else {
                            holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                        }
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
        }
    }
}
