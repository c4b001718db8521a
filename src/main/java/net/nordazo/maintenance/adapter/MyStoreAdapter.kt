/*
 * Binds each SalesInfo order to one list row. It fills the header texts, rebuilds a nested list of
 * goods rows from proList, and then chooses which action buttons, freight label and refund amount
 * to show. While building the goods rows, convert collects three flags from the products: psType
 * 1, isRefund 1 and statusRefund 2. The freight branches and the final tv_back checks read these
 * flags, so the product loop must run before the status switch. The switch sets every action
 * button explicitly for statuses 0 to 11, because recycled rows would otherwise keep the previous
 * order's visibility.
 */
package net.nordazo.maintenance.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.SalesInfo

/**
 * The caller supplies the row layout id and the order list, and BaseQuickAdapter calls convert
 * once for each row it binds.
 */
class MyStoreAdapter(layoutResId: Int, data: MutableList<SalesInfo>)
    : BaseQuickAdapter<SalesInfo, BaseViewHolder>(layoutResId, data) {
    /**
     * Runs on every bind, including rebinding a recycled holder, so every view it touches must be
     * set for every order and never left as it was.
     */
    override fun convert(holder: BaseViewHolder, item: SalesInfo) {
        // num is joined into the item-count text and total is shown exactly as given, with no
        // number formatting applied here.
        holder.setText(R.id.tv_status, item.statusName)
                .setText(R.id.tv_number, "共" + item.num + "件商品")
                .setText(R.id.tv_money, item.total)

        val llGoods = holder.getView<LinearLayout>(R.id.ll_goods)
        // The holder may already hold goods rows from an earlier order; without this clear, rows
        // from several orders would stack in one card.
        llGoods.removeAllViews()
        // isSamps is true when any product has psType 1; only then is wlPrice shown instead of the
        // fixed delivery text.
        var isSamps = false
        // isRefund is true when any product has isRefund 1; if none does, tv_back is hidden after
        // the switch.
        var isRefund = false
        // individualRefund is true when any product has statusRefund 2, which also hides tv_back
        // after the switch.
        var individualRefund = false

        // For an empty proList the range 0..-1 is empty, so no goods rows are added, all three
        // flags stay false and tv_back ends up hidden.
        for (i in 0..(item.proList.size - 1)) {
            if (item.proList[i].psType == 1) {
                isSamps = true
            }

            if (item.proList[i].isRefund == 1) {
                isRefund = true
            }

            if (item.proList[i].statusRefund == 2) {
                individualRefund = true
            }

            // Each product gets a freshly inflated row with no parent; it is attached to llGoods
            // only at the end of the iteration.
            val inflate = LayoutInflater.from(context).inflate(R.layout.store_goods, null)
            val ivPic = inflate.findViewById(R.id.iv_pic) as ImageView
            // picPath is appended to a fixed base address, and the default picture is shown both
            // while loading and when the load fails.
            Glide.with(context).load("https://cloud.shop.example/" + item.proList[i].picPath)
                    .placeholder(R.mipmap.default_pic)
                    .error(R.mipmap.default_pic)
                    .into(ivPic)

            val tvName = inflate.findViewById(R.id.tv_name) as TextView
            tvName.text = item.proList[i].productName

            val tvModel = inflate.findViewById(R.id.tv_model) as TextView
            tvModel.text = item.proList[i].sku

            val tvPrice = inflate.findViewById(R.id.tv_price) as TextView
            // price and num are shown as received, with only a currency sign or an "x" prefix.
            tvPrice.text = "¥" + item.proList[i].price

            val tvNumber = inflate.findViewById(R.id.tv_number) as TextView
            tvNumber.text = "x" + item.proList[i].num

            val tvRefund = inflate.findViewById(R.id.tv_refund) as TextView
            // isRefund 2 is checked first, so a product with isRefund 2 and statusRefund 2 shows
            // the not-refundable label in its fixed color, not the refunded label.
            if (item.proList[i].isRefund == 2) {
                tvRefund.setText("不可退款")
                tvRefund.setTextColor(Color.parseColor("#FFFB5241"))
            } else if (item.proList[i].statusRefund == 2) {
                tvRefund.setText("已退款")
                tvRefund.setTextColor(Color.parseColor("#FFFFB14C"))
            } else {
                // Products that match neither case get an empty label.
                tvRefund.setText("")
            }

            llGoods.addView(inflate)
        }

        // The refund amount starts hidden and the freight text visible; the status branches below
        // change them where needed.
        holder.setGone(R.id.tv_back_money, true)
                .setGone(R.id.tv_freight, false)

        // The order status decides which action buttons and freight text are shown
        when (item.status) {
            0 -> {
                holder.setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_post, true)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, true)
                        .setGone(R.id.tv_approve, true)

                // In status 0 only isSamps picks the freight text; the wlType check runs last, so
                // wlType 1 always replaces that text with the pickup label.
                if (isSamps) {
                    holder.setText(R.id.tv_freight, "(运费待商家确认)")
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            // Status 1 uses the same freight logic as status 0 and shows tv_back, which the checks
            // after the switch may still hide.
            1 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, true)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, false)
                        .setGone(R.id.tv_approve, true)

                if (isSamps) {
                    holder.setText(R.id.tv_freight, "(运费待商家确认)")
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)")
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                }
            }
            // Status 2 shows both tv_pay and tv_back and is the first branch to print wlPrice.
            2 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, true)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, false)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, false)
                        .setGone(R.id.tv_approve, true)

                if (isSamps) {
                    // wlPrice is compared as a string, so only the exact values "0" and "0.0" give
                    // the free-freight label; "0.00" would show the amount text.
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
            3 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, true)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, false)
                        .setGone(R.id.tv_approve, true)

                if (isSamps) {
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
                // cancelFlag brings back the cancel button that the chain above hid for status 3.
                if (item.cancelFlag) {
                    holder.setGone(R.id.tv_cancel, false)
                }
            }
            // In status 4 tv_post is shown at first, but it stays visible only for sample orders
            // that are not wlType 1.
            4 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, false)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, true)
                        .setGone(R.id.tv_approve, true)
                if (isSamps) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    // For orders without a psType 1 product, the delivery text also hides tv_post
                    // again.
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
            // Status 5 starts with post, reject and confirm all visible.
            5 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, false)
                        .setGone(R.id.tv_reject, false)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, false)
                        .setGone(R.id.tv_back, true)
                        .setGone(R.id.tv_approve, true)
                if (isSamps) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                // For wlType 1 this hides post, confirm and reject as well, so status 5 pickup
                // orders show no action button.
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)")
                            .setGone(R.id.tv_post, true)
                            .setGone(R.id.tv_confirm, true)
                            .setGone(R.id.tv_reject, true)
                }
            }
            // Status 6 applies the same visibility rules as status 4.
            6 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, false)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, true)
                        .setGone(R.id.tv_approve, true)
                if (isSamps) {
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
            // Status 7 hides every action button and clears the freight text instead of choosing a
            // label.
            7 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, true)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, true)
                        .setText(R.id.tv_freight, "")
                        .setGone(R.id.tv_approve, true)
            }
            // Status 8 is the only branch that shows tv_back_money, filled from asrefundAmount.
            8 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, false)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, true)
                        .setGone(R.id.tv_approve, true)
                        .setGone(R.id.tv_back_money, false)
                        .setText(R.id.tv_back_money, "  退款:¥" + item.asrefundAmount)
                if (isSamps) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                    // The visibility is set after the text, so an empty wlPrice hides the label
                    // even though the text was already set. If wlType is also 1, the pickup text
                    // is set afterwards but the label stays hidden.
                    if (TextUtils.isEmpty(item.wlPrice)) {
                        holder.setGone(R.id.tv_freight, true)
                    } else {
                        holder.setGone(R.id.tv_freight, false)
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
            // Statuses 9 and 10 share one branch and hide tv_back_money again, in addition to the
            // reset before the switch.
            9, 10 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, false)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, true)
                        .setGone(R.id.tv_approve, true)
                        .setGone(R.id.tv_back_money, true)
                if (isSamps) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                    if (TextUtils.isEmpty(item.wlPrice)) {
                        holder.setGone(R.id.tv_freight, true)
                    } else {
                        holder.setGone(R.id.tv_freight, false)
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
            // Status 11 is the only branch that shows tv_approve; otherwise it matches statuses 9
            // and 10.
            11 -> {
                holder.setGone(R.id.tv_cancel, true)
                        .setGone(R.id.tv_post, false)
                        .setGone(R.id.tv_reject, true)
                        .setGone(R.id.tv_pay, true)
                        .setGone(R.id.tv_confirm, true)
                        .setGone(R.id.tv_back, true)
                        .setGone(R.id.tv_approve, false)
                        .setGone(R.id.tv_back_money, true)
                if (isSamps) {
                    if ("0" == item.wlPrice || "0.0" == item.wlPrice) {
                        holder.setText(R.id.tv_freight, "(免运费)")
                    } else {
                        holder.setText(R.id.tv_freight, "(已支付运费¥" + item.wlPrice + ")")
                    }
                    if (TextUtils.isEmpty(item.wlPrice)) {
                        holder.setGone(R.id.tv_freight, true)
                    } else {
                        holder.setGone(R.id.tv_freight, false)
                    }
                } else {
                    holder.setText(R.id.tv_freight, "(商家配送)").setGone(R.id.tv_post, true)
                }
                if (item.wlType == 1) {
                    holder.setText(R.id.tv_freight, "(上门取货)").setGone(R.id.tv_post, true)
                }
            }
        }

        // Only statuses 1, 2 and 3 show tv_back; this check still hides it when no product has
        // isRefund 1.
        if (!isRefund) {
            holder.setGone(R.id.tv_back, true)
        }

        // Checked last and independent of the previous check: one product with statusRefund 2
        // hides tv_back. For example, in status 2 with products (isRefund 1, statusRefund 0) and
        // (isRefund 1, statusRefund 2), the button ends up hidden.
        if (individualRefund) {
            holder.setGone(R.id.tv_back, true)
        }
    }
}
