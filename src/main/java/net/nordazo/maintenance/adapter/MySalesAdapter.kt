/*
 * Binds one SalesInfo order into a list row. It sets the status, item count and total text, then
 * rebuilds the ll_goods container with one inflated store_goods row per product, each showing an
 * image loaded through Glide, the name, sku, price, quantity and a refund label. While it builds
 * those rows it records whether any product has psType 1. After the loop, a when on item.status
 * uses that flag, together with wlPrice and wlType, to choose the tv_freight text and whether
 * tv_freight_tip, tv_post and tv_back_money are shown. In every branch except status 7, wlType 1
 * overwrites the freight text after the other checks have run.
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
import net.nordazo.maintenance.bean.SalesInfo

class MySalesAdapter(layoutResId: Int, data: MutableList<SalesInfo>?) :
    BaseQuickAdapter<SalesInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * BaseQuickAdapter calls this on each bind and reuses holders, so each view this row owns has
     * to be set here again, or it keeps the state from the previously bound order.
     */
    override fun convert(holder: BaseViewHolder, item: SalesInfo) {
        holder.setText(R.id.tv_status, item.statusName)
            .setText(R.id.tv_number, "共" + item.num + "件商品")
            .setText(R.id.tv_money, item.total)
        val llGoods = holder.getView<LinearLayout>(R.id.ll_goods)
        // The holder may have been bound to another order before, so its old product rows are
        // removed first; without this, rows from earlier orders would pile up under the new ones.
        llGoods.removeAllViews()
        // Ends as 1 if any product has psType 1, otherwise 0; for example, products with psType 0,
        // 1, 0 give 1. It is never reset inside the loop, so one match is enough.
        var psType = 0
        for (i in 0 until item.proList.size) {
            if (item.proList[i].psType == 1) {
                psType = 1
            }

            val view = LayoutInflater.from(context).inflate(R.layout.store_goods,null)

            val pic = view.findViewById<ImageView>(R.id.iv_pic)
            // Both the placeholder and the error image are default_pic, so the ImageView shows it
            // while loading and when loading fails.
            Glide.with(context)
                .load("https://cloud.example/" + item.proList[i].picPath)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .into(pic)

            val goodsName = view.findViewById<TextView>(R.id.tv_name)
            goodsName.text = item.proList[i].productName

            val goodsModel = view.findViewById<TextView>(R.id.tv_model)
            goodsModel.text = item.proList[i].sku

            val goodsPrice = view.findViewById<TextView>(R.id.tv_price)
            goodsPrice.text = "¥" + item.proList[i].price

            val goodsNumber = view.findViewById<TextView>(R.id.tv_number)
            goodsNumber.text = "x" + item.proList[i].num

            val tvRefund = view.findViewById<TextView>(R.id.tv_refund)
            // isRefund 2 takes precedence over statusRefund: a product with isRefund 2 and
            // statusRefund 2 gets the first label. Only when isRefund is not 2 does statusRefund 2
            // choose the second label; any other case leaves empty text.
            if (item.proList[i].isRefund == 2) {
                tvRefund.text = "不可退款"
                tvRefund.setTextColor(Color.parseColor("#FFFB5241"))
            } else {
                if (item.proList[i].statusRefund == 2) {
                    tvRefund.text = "已退款"
                    tvRefund.setTextColor(Color.parseColor("#FFFFB14C"))
                } else {
                    tvRefund.text = ""
                }
            }

            llGoods.addView(view)
        }
        // Only statuses 0 through 11 have branches; each branch sets the visibility of all three
        // optional views and then the freight text.
        when (item.status) {
            0 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, true)
                    .setGone(R.id.tv_back_money, true)
                // psType 1 chooses the pending-freight text, and otherwise the merchant-delivery
                // text. The wlType check that follows must stay after this, because it overwrites
                // whichever text was set.
                if (psType == 1) {
                    holder.setText(R.id.tv_freight, "(运费待商家确认)")
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            // This is the only status that can show tv_freight_tip, and it stays visible only when
            // psType is 1. There it acts as a submit control, enabled while wlPrice is null or
            // empty and disabled once a value exists.
            1 -> {
                holder.setGone(R.id.tv_freight_tip, false)
                    .setGone(R.id.tv_post, true)
                    .setGone(R.id.tv_back_money, true)
                if (psType == 1) {
                    holder.setText(R.id.tv_freight, "(运费待商家确认)")
                    if (item.wlPrice.isNullOrEmpty()) {
                        holder.setText(R.id.tv_freight_tip, "提交运费")
                            .setEnabled(R.id.tv_freight_tip, true)
                    } else {
                        // wlPrice is compared as a string, so only exactly "0" or "0.0" selects
                        // the free-freight text; any other non-empty value, such as "12.5", is
                        // inserted into the price text as it stands.
                        if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                            holder.setText(R.id.tv_freight, "(免运费)")
                        } else {
                            holder.setText(R.id.tv_freight, "(需另支付运费¥" + item.wlPrice + ")")
                        }
                        holder.setText(R.id.tv_freight_tip, "已提交").setEnabled(R.id.tv_freight_tip, false)
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_freight_tip, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            // Same visibility as status 0, but with psType 1 the freight text comes from wlPrice
            // rather than the pending text.
            2 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, true)
                    .setGone(R.id.tv_back_money, true)
                if (psType == 1) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(需另支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            // Same as status 2, except that a non-zero wlPrice uses the already-paid wording.
            3 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, true)
                    .setGone(R.id.tv_back_money, true)
                if (psType == 1) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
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
            // tv_post is made visible first and then hidden again when psType is not 1 or wlType
            // is 1, so it ends visible only when psType is 1 and wlType is not 1.
            4, 5 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, false)
                    .setGone(R.id.tv_back_money, true)
                if (psType == 1) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
            // Status 6 runs the same steps as statuses 4 and 5.
            6 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, false)
                    .setGone(R.id.tv_back_money, true)
                if (psType == 1) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
            // All optional views are hidden and the freight text is cleared; wlType is not checked
            // here.
            7 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, true)
                    .setGone(R.id.tv_back_money, true)
                holder.setText(R.id.tv_freight, "")
            }
            // This is the only branch that shows tv_back_money, filled with asrefundAmount. When
            // psType is 1 and wlPrice is null or empty, the freight text is cleared rather than
            // showing a price.
            8 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, false)
                    .setGone(R.id.tv_back_money, false)
                    .setText(R.id.tv_back_money, "  退款:¥" + item.asrefundAmount)
                if (psType == 1) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        if (item.wlPrice.isNullOrEmpty()) {
                            holder.setText(R.id.tv_freight, "")
                        } else {
                            holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                        }
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
            // Same freight and tv_post rules as status 8, but with tv_back_money hidden.
            9, 10, 11 -> {
                holder.setGone(R.id.tv_freight_tip, true)
                    .setGone(R.id.tv_post, false)
                    .setGone(R.id.tv_back_money, true)
                if (psType == 1) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        if (item.wlPrice.isNullOrEmpty()) {
                            holder.setText(R.id.tv_freight, "")
                        } else {
                            holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                        }
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
        }
    }
}
