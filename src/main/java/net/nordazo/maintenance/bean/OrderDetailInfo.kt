/*
 * Mutable record of one order's details: flat nullable strings and integer codes, plus nested
 * records declared as nested classes below. Every nested object and list is created eagerly in its
 * field initialiser, so a freshly built instance never yields null from them. Most object-typed
 * fields are still declared nullable, so they can be set to null later and readers must allow for
 * that. jgInfo1 and jgInfo2 reuse MechanicInfo, and several nested classes share the ProductInfo
 * and SalesInfo list types with it.
 */
package net.nordazo.maintenance.bean

class OrderDetailInfo {
    var ctEndStr: String? = null
    var ctEndStr2: String? = null
    var ctStartStr: String? = null
    var ctStartStr2: String? = null
    var jgName: String? = null
    var jgPhone: String? = null
    var jsType = 0
    var kdNo: String? = null
    var lastStatus: String? = null
    var orderNo: String? = null
    var orderType = 0
    var orderTypeName: String? = null
    var psGs: String? = null
    var psPrice: String? = null
    var psType = 0
    var psTypeName: String? = null
    var ptZdResult: String? = null
    var ptZdPrice: String? = null
    var repairCompleted = 0
    var settleFlag = 0
    var status: String? = null
    var statusStr: String? = null
    var thKdNo: String? = null
    var thPsGs: String? = null
    var thPrice: String? = null
    var thType = 0
    var thTypeName: String? = null
    var voicePath: String? = null
    var wxResult: String? = null
    var ctPrice: String? = null
    var addTimeStr: String? = null
    var wxType = 0
    var wxTypeName: String? = null
    var xdfsName: String? = null
    var voiceSecond: String? = null
    var videoPath: String? = null
    var productName: String? = null
    var productSn: String? = null
    var title: String? = null
    /**
     * The only nested field typed non-null, so it can never be assigned null.
     */
    var userMap = UserMap()
    /**
     * Nullable yet initialised, so it is null only after a caller explicitly assigns null.
     */
    var jgInfo1: MechanicInfo? = MechanicInfo()
    var jgInfo2: MechanicInfo? = MechanicInfo()
    var pjInfo: CommentInfo? = CommentInfo()
    var fwsMap: ServiceMap? = ServiceMap()
    var otherAdd: ProductAdd? = ProductAdd()
    var picPath = arrayListOf<String>()
    var wxPicPath = arrayListOf<String>()
    /**
     * psyMap and psySendMap share the SendMap type but start as separate instances.
     */
    var psyMap: SendMap? = SendMap()
    var psySendMap: SendMap? = SendMap()
    var fwsInfo: ServiceInfo? = ServiceInfo()

    /**
     * Nested rather than inner, so each can be built without an OrderDetailInfo instance.
     */
    class ServiceInfo {
        var zdResult: String? = null
        var zdPrice: String? = null
        var zdPriceTotal: String? = null
        var zdPic = arrayListOf<String>()
        var zdProList = arrayListOf<ProductInfo>()
    }

    class SendMap {
        var psOrderId = 0
        var psyName: String? = null
        var psyPhone: String? = null
    }

    class ProductAdd {
        var zdProList = arrayListOf<ProductInfo>()
        var pjPrice: String? = null
        var scBuyList = arrayListOf<SalesInfo>()
    }

    class ServiceMap {
        var fwsName: String? = null
        var shAddress: String? = null
        var shLat: String? = null
        var shLon: String? = null
        var shPhone: String? = null
        var shUser: String? = null
    }

    class CommentInfo {
        var attitude: String? = null
        var mark: String? = null
        var fwzl: String? = null
        var technical: String? = null
        var prescription: String? = null
        var picPath = arrayListOf<String>()
    }

    class UserMap {
        var userAddress: String? = null
        var userLat: String? = null
        var userLon: String? = null
        var userName: String? = null
        var userPhone: String? = null
    }
}
