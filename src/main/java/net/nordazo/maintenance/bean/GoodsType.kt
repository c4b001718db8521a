/*
 * Holds spec option lists for colour and other, each with a bool flag; boolSize has no list here.
 */
package net.nordazo.maintenance.bean

class GoodsType {

    var boolSize = false
    var specsColourList = ArrayList<net.nordazo.maintenance.bean.GoodsModelInfo>()

    var boolColour = false
    var specsOtherList = ArrayList<net.nordazo.maintenance.bean.GoodsModelInfo>()

    var boolOther = false

}
