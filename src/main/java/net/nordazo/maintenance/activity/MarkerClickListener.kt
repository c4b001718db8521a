/*
 * Handles taps on map markers. A marker whose tag holds a SendStore opens a bottom menu of three
 * map apps and passes that store to NavigationMenuListener. Markers without a tag are ignored.
 */
package net.nordazo.maintenance.activity

import com.kongzue.dialogx.dialogs.BottomMenu
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.Marker

import net.nordazo.maintenance.bean.SendDetailInfo

class MarkerClickListener(val activity: MyStoreDetailActivity) :
    TencentMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag != null) {
            // Within this code only addMakers sets marker tags, and always to a SendStore, so this
            // cast holds for those markers.
            val info: SendDetailInfo.SendStore = marker.tag as SendDetailInfo.SendStore
            val menuOptions =
                arrayListOf<CharSequence>().apply { add("腾讯地图");add("百度地图");add("高德地图") }
            BottomMenu.show("导航前往", menuOptions)
                .setOnMenuItemClickListener(NavigationMenuListener(this, info))
        }
        return false
    }
}
