/*
 * Holds a payment order's number, product title, total amount, logistics type and per-store send
 * details.
 */
package net.nordazo.maintenance.bean

import java.util.ArrayList

class PayInfo {
    var payNo: String? = null//支付单号
    var title: String? = null//商品名称
    var total: String? = null//总金额
    var wlType: Int = 0//物流类型

    var storeListMap: ArrayList<SendDetailInfo.SendStore> = ArrayList()
}
