/*
 * Holds sales commission, the amount already withdrawn and the remaining balance as nullable
 * strings.
 */
package net.nordazo.maintenance.bean

class SalesMoneyInfo {
    var saleMoney: String? = null    //销售提成
    var txMoney: String? = null      //已提现
    var surplusMoney: String? = null//剩余金额
}
