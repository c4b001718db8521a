package net.nordazo.maintenance.bean

import java.util.ArrayList

/**
 * The delivery track of a shop order: the timeline in wlList and the stops on the map in mapList.
 */
class PostInfo {
    var psNo: String? = null
    var statusName: String? = null
    var sendUserLat: String? = null
    var sendUserLon: String? = null
    var wlList: ArrayList<PostList> = ArrayList()
    var mapList: ArrayList<SendDetailInfo.SendStore> = ArrayList()

    class PostList {
        var title: String? = null
        var timeStr: String? = null
    }
}
