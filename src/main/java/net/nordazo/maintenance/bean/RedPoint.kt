package net.nordazo.maintenance.bean

/**
 * Counts default to 0, so an unset count reads as nothing pending.
 */
class RedPoint {
    var gdDjdNum: Int = 0// 待领单工单数量
    var gdFwzNum: Int = 0// 服务中工单数量
    var psDshNUm: Int = 0// 待接单配送数
    var psDsdNUm: Int = 0// 待接货配送数
    var scDfkNum: Int = 0// 商城待付款数量
    var scDfhNum: Int = 0// 商城待发货数量
    var scDshNum: Int = 0// 商城待收货数量
    var xsDjd: Int = 0// 销售待接单数量
    var xsDsd: Int = 0// 销售待收单数量
    var stockProductNum: Int = 0 //待处理商品数量
    var messageCount: Int = 0 //我的消息数量
}
