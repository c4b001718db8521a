/*
 * Search response holding a nullable result and an initially empty data list.
 */
package net.nordazo.maintenance.bean

import com.tencent.lbssearch.httpresponse.BaseObject

class AddressResult : BaseObject() {

    var result: PoiList? = null
    var data = ArrayList<AddressDataInfo>()

}
