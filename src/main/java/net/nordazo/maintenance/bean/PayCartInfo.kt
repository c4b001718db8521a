package net.nordazo.maintenance.bean

import java.util.ArrayList

/**
 * Checkout cart: receiveAddress, then stores in detailList, each holding its products in
 * childProduct. Amounts are strings, so parse them before arithmetic.
 */
class PayCartInfo {
    var actTotal: String? = null//小计
    var actWl: String? = null//实际物流费
    var psNo: String? = null//配送单号
    var receiveAddress: ReceiveAddress? = null
    /**
     * Starts empty, so a cart with no stores loops zero times instead of needing a null check.
     */
    var detailList: ArrayList<CartFirst> = ArrayList()//门店列表

    class ReceiveAddress {
        var receiveAddressId: Int = 0
        var address: String = ""//详细地址门牌号
        var detailAddress: String = ""
        var lon: String = ""//经度
        var lat: String = ""//纬度
        var userName: String = ""//收货人
        var userPhone: String = ""//收货人手机号
    }

    class CartFirst {
        var storeId: Int = 0//门店id
        var storeName: String = ""//门店名称
        var address: String = ""//门店地址
        var lxPhone: String = ""//联系人手机号
        var lxUser: String = ""//联系人姓名
        var distance: String = ""//距离
        var hjPrice: String = ""//合计
        var childProduct: ArrayList<CartSecond> = ArrayList()//商品列表

    }

    class CartSecond {
        var num: Int = 0//商品数量
        var productId: Int = 0//商品id
        var psType: Int = 0//配送类型
        var specsId: Int = 0//规格id
        var sku: String = ""//sku编码
        var productName: String = ""//商品名称
        var price: String = ""//销售价格
        var picPath: String = ""//商品图片
        var wlPrice: String = ""//商品运费
    }

}
