/*
 * One spec option with its specs text, remaining count and selected state.
 */
package net.nordazo.maintenance.bean

class GoodsModelInfo {

    var countSurplus = 0
    var specs = ""
    var selected = 0

}
