/*
 * Renders an order-detail screen each time a SendDetailInfo value is delivered to this Observer,
 * writing straight into the views, lists and map held by MyStoreDetailActivity. onChanged first
 * asks the activity's view model for the appeal list of the order, then scans every product of
 * every store for four yes/no flags. A when over info.status sets which action buttons show and
 * the freight label, and a later pass may hide the tvBack button again based on the refund flags.
 * It then fills the time, number, address and contact lists and picks one of two list adapters,
 * with map markers only for the pickup case.
 */
package net.nordazo.maintenance.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.MyStoreDetailAdapter
import net.nordazo.maintenance.adapter.MyStorePickAdapter
import net.nordazo.maintenance.bean.SendDetailInfo
import net.nordazo.maintenance.utils.Common

/**
 * Holds only the activity; all state it writes (mBinding views, latLngs, nameList, phoneList, the
 * map) belongs to that activity, so one instance should observe for one activity.
 */
class MyStoreDetailInitDataObserver(val activity: MyStoreDetailActivity) : Observer<SendDetailInfo> {

    /**
     * Every emission rewrites the whole screen, so each button's visibility is set again in each
     * handled status branch rather than relying on its earlier state.
     */
    override fun onChanged(info: SendDetailInfo?) {
        // The appeal list is requested before any view is touched, keyed by the order number psNo.
        activity.mViewModel.getAppealList(info!!.psNo)
        // latLngs is emptied on every emission so coordinates from an earlier emission do not
        // carry over.
        activity.latLngs.clear()
        info?.let {
            // The four flags start false and only ever flip to true, so each answers "does any
            // product (or store) in the order match".
            var flag = false    //是否有 psType 为 1 的商品
            var isRefund = false    //是否有退款
            var isOrderReceipt = false  //是否有店铺状态不为 1
            var hasRefundStatus2 = false    //是否有 statusRefund 为 2 的商品
            // The store status test sits inside the product loop, so a store whose productList is
            // empty never sets isOrderReceipt even when its status is not 1.
            for (k in 0 until info.detailList.size) {
                for (i in 0 until info.detailList[k].productList.size) {
                    if (info.detailList[k].status != 1) {
                        isOrderReceipt = true
                    }
                    if (info.detailList[k].productList[i].psType == 1) {
                        flag = true
                    }
                    if (info.detailList[k].productList[i].isRefund == 1) {
                        isRefund = true
                    }
                    if (info.detailList[k].productList[i].statusRefund == 2) {
                        hasRefundStatus2 = true
                    }
                }
            }
            // Written first so status 8 can overwrite it with the refund amount appended.
            activity.mBinding.tvStatus.text = info.statusStr
            // Statuses outside 0 to 11 match no branch, leaving the button visibilities and
            // freight text as the previous emission or layout left them.
            when (info.status) {
                0 -> {
                    activity.mBinding.tvCancel.visibility = View.VISIBLE
                    activity.mBinding.tvPost.visibility = View.GONE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.VISIBLE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.GONE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    // With no psType 1 product the label falls to the merchant-delivery text; with
                    // one, the freight still awaits merchant confirmation at this status.
                    if (flag) {
                        activity.mBinding.tvFreight.text = "(运费待商家确认)"
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                    }
                    // Checked after the flag branch on purpose, so self-pickup (wlType 1) always
                    // overrides whichever freight text was set just above.
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                    }
                }
                // Shows only tvBack; it may still be hidden again by the refund checks after the
                // when.
                1 -> {
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.GONE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.VISIBLE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        activity.mBinding.tvFreight.text = "(运费待商家确认)"
                    } else {
                        activity.mBinding.tvFreight.text =
                            "(商家配送)"
                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                    }
                }
                // Payment and tvBack both show here, and the freight label now quotes an amount
                // still to be paid.
                2 -> {
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.GONE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.VISIBLE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.VISIBLE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        // Only the exact strings "0" and "0.0" count as free freight; for example
                        // "12.5" yields "(需另支付运费¥12.5)", and "0.00" would also take the priced
                        // branch.
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(需另支付运费¥${info.totalWlPrice})"
                        }
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                    }
                }
                // Same freight logic as status 2, but the amount is described as already paid.
                3 -> {
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.GONE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.VISIBLE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(已支付运费¥${info.totalWlPrice})"
                        }
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                    }
                    // The cancel button is shown here only when the server-side cancelFlag is set;
                    // otherwise it stays hidden from the line above.
                    if (info.cancelFlag) {
                        activity.mBinding.tvCancel.visibility = View.VISIBLE
                    }
                }
                // tvPost starts visible and is hidden again when there is no psType 1 product or
                // the order is self-pickup, so it ends visible only for delivered psType 1 orders.
                4 -> {
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.VISIBLE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.GONE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(已支付运费¥${info.totalWlPrice})"
                        }
                    } else {
                        // Hiding tvPost here and in the self-pickup check below means a
                        // merchant-delivered order never offers it.
                        activity.mBinding.tvFreight.text = "(商家配送)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                }
                // Starts with post, reject and confirm visible; the self-pickup check below trims
                // them.
                5 -> {
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.VISIBLE
                    activity.mBinding.tvReject.visibility = View.VISIBLE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.VISIBLE
                    activity.mBinding.tvBack.visibility = View.GONE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(已支付运费¥${info.totalWlPrice})"
                        }
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                    // For self-pickup, post and confirm are always hidden, and reject is hidden as
                    // well when any store has a status other than 1 (as found by the product
                    // scan).
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                        activity.mBinding.tvPost.visibility = View.GONE

                        activity.mBinding.tvConfirm.visibility = View.GONE
                        if (isOrderReceipt) {
                            activity.mBinding.tvReject.visibility = View.GONE
                        }
                    }

                }
                // Same shape as status 4: tvPost survives only for a delivered order with a psType
                // 1 product.
                6 -> {
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.VISIBLE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.GONE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(已支付运费¥${info.totalWlPrice})"
                        }
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                }
                // Every action button is hidden and the freight label is blanked, independent of
                // flag and wlType.
                7 -> {
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.GONE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.GONE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    activity.mBinding.tvFreight.text = ""
                }
                // The reject-reason line is hidden here, since it is only shown in status 11.
                8 -> {
                    activity.mBinding.tvRejectReason.visibility = View.GONE
                    // For example statusStr "X" with refundAmount 30 gives "X   退款:¥+ 30",
                    // replacing the plain status text set before the when.
                    activity.mBinding.tvStatus.text =
                        info.statusStr + "   退款:¥+ " + info.refundAmount
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.VISIBLE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.GONE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(已支付运费¥${info.totalWlPrice})"
                        }
                        // Runs after the price check, so a null or empty totalWlPrice clears the
                        // label even though the priced text was written first.
                        if (info.totalWlPrice.isNullOrEmpty()) {
                            activity.mBinding.tvFreight.text = ""
                        }
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                }
                // Statuses 9 and 10 share one branch that matches status 8 except that tvStatus
                // keeps the plain statusStr.
                9, 10 -> {
                    activity.mBinding.tvRejectReason.visibility = View.GONE
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.VISIBLE
                    activity.mBinding.tvReject.visibility = View.GONE
                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.GONE
                    activity.mBinding.tvApprove.visibility = View.GONE
                    if (flag) {
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(已支付运费¥${info.totalWlPrice})"
                        }
                        if (info.totalWlPrice.isNullOrEmpty()) {
                            activity.mBinding.tvFreight.text = ""
                        }
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                }
                // tvRejectReason is only made visible, never hidden, in this branch; with an empty
                // refundReason it keeps whatever visibility it already had.
                11 -> {
                    if (!info.refundReason.isNullOrEmpty()) {
                        activity.mBinding.tvRejectReason.text = "退款拒接原因：" + info.refundReason
                        activity.mBinding.tvRejectReason.visibility = View.VISIBLE
                    }
                    activity.mBinding.tvCancel.visibility = View.GONE
                    activity.mBinding.tvPost.visibility = View.VISIBLE
                    activity.mBinding.tvReject.visibility = View.GONE

                    activity.mBinding.tvPay.visibility = View.GONE
                    activity.mBinding.tvConfirm.visibility = View.GONE
                    activity.mBinding.tvBack.visibility = View.GONE
                    // Status 11 is the only status that shows tvApprove.
                    activity.mBinding.tvApprove.visibility = View.VISIBLE
                    if (flag) {
                        if (info.totalWlPrice == "0" || info.totalWlPrice == "0.0") {
                            activity.mBinding.tvFreight.text = "(免运费)"
                        } else {
                            activity.mBinding.tvFreight.text =
                                "(已支付运费¥${info.totalWlPrice})"
                        }
                        if (info.totalWlPrice.isNullOrEmpty()) {
                            activity.mBinding.tvFreight.text = ""
                        }
                    } else {
                        activity.mBinding.tvFreight.text = "(商家配送)"
                        activity.mBinding.tvPost.visibility = View.GONE
                    }
                    if (info.wlType == 1) { //上门自提
                        activity.mBinding.tvFreight.text = "(上门取货)"
                        activity.mBinding.tvPost.visibility = View.GONE

                    }
                }
            }
            // Applied after the when so it overrides any branch: tvBack stays visible only if some
            // product has isRefund 1 and no product has statusRefund 2, and only statuses 1, 2 and
            // 3 turn it on at all.
            if (!isRefund) {
                activity.mBinding.tvBack.visibility = View.GONE
            }
            if (hasRefundStatus2) {
                activity.mBinding.tvBack.visibility = View.GONE
            }
            // These header fields are set for every status, including ones the when does not
            // handle.
            activity.mBinding.tvTime.text = info.orderTime
            val orderNumberText = "订单编号：" + info.psNo
            activity.mBinding.tvNumber.text = orderNumberText
            // Self-pickup orders hide the whole address block, so name, phone and address views
            // keep their old text unseen.
            if (info.wlType == 1) { //上门自提
                activity.mBinding.flAddress.visibility = View.GONE
            } else {
                activity.mBinding.flAddress.visibility = View.VISIBLE
                val nameText = "收货人：" + info.shUser
                activity.mBinding.tvName.text = nameText
                // Numbers longer than 7 characters go through Common.replacePhone before display;
                // shorter or null values are shown as they are.
                if (info.shPhone != null) {
                    if (info.shPhone!!.length > 7) {
                        activity.mBinding.tvPhone.text =
                            Common.replacePhone(info.shPhone!!)
                    } else {
                        activity.mBinding.tvPhone.setText(info.shPhone)
                    }
                } else {
                    activity.mBinding.tvPhone.setText(info.shPhone)
                }
                val addressText = "收货地址：" + info.shAddress
                activity.mBinding.tvAddress.text = addressText
            }
            // nameList and phoneList are parallel lists, one entry per store in detailList order,
            // so index i of one matches index i of the other.
            activity.nameList.clear()
            activity.phoneList.clear()
            for (i in 0 until info.detailList.size) {
                activity.nameList.add("供应商：" + info.detailList[i].storeName)
                activity.phoneList.add(info.detailList[i].lxPhone.toString())
            }
            // The delivery person is appended only when both the name and the phone are non-empty,
            // which keeps the two lists the same length.
            if (!info.sendUser.isNullOrEmpty()) {
                if (!info.sendUserPhone.isNullOrEmpty()) {
                    activity.nameList.add("配送员：" + info.sendUser)
                    activity.phoneList.add(info.sendUserPhone.toString())
                }
            }
            // Only a self-pickup order at status 5 gets the map and the pickup list; every other
            // case uses the plain detail list and hides the map.
            if (info.status == 5 && info.wlType == 1) { // 待收货，上门自提
                activity.mBinding.flMap.visibility = View.VISIBLE
                // A new layout manager and adapter are created on every emission, replacing the
                // previous list contents rather than updating them.
                activity.mBinding.rvList.layoutManager = LinearLayoutManager(activity)
                val adapter = MyStorePickAdapter(R.layout.adapter_my_store_pick, info.detailList)
                activity.mBinding.rvList.adapter = adapter
                // The tv_pick view inside each row must be registered as a child click id for the
                // listener below to receive its clicks; the listener is given the current info and
                // this observer.
                adapter.addChildClickViewIds(R.id.tv_pick)
                adapter.setOnItemChildClickListener(PickupConfirmListener(info, this))
                // Existing overlays are removed before addMakers draws the points from mapList, so
                // repeated emissions do not stack markers.
                activity.mBinding.mapView.map.clearAllOverlays()
                activity.addMakers(info.mapList)
            } else {
                // The detail adapter also receives status and wlType, letting rows render per
                // order state.
                activity.mBinding.flMap.visibility = View.GONE
                activity.mBinding.rvList.layoutManager = LinearLayoutManager(activity)
                val adapter = MyStoreDetailAdapter(
                    R.layout.adapter_my_store_detail,
                    info.detailList,
                    info.status,
                    info.wlType
                )
                activity.mBinding.rvList.adapter = adapter
            }
            // The total is shown with a full-width yen sign prefixed to totalPrice as given, for
            // example "￥88.00".
            activity.mBinding.tvMoney.text =
                "￥" + info.totalPrice
        }


    }
}
