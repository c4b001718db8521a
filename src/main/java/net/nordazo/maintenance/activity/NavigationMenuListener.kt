/*
 * Opens navigation to one store in the external map app picked by index. Indexes 0, 1 and 2 match
 * the three entries MarkerClickListener shows, in that order, and any other index does nothing.
 * Each branch passes 0.0, 0.0 and null ahead of the store's lat, lon and address.
 */
package net.nordazo.maintenance.activity

import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener

import net.nordazo.maintenance.bean.SendDetailInfo
import net.nordazo.maintenance.utils.MapUtils

class NavigationMenuListener(
    private val owner: MarkerClickListener,
    private val info: SendDetailInfo.SendStore
) : OnMenuItemClickListener<BottomMenu> {
    override fun onClick(menu: BottomMenu?, text: CharSequence?, index: Int): Boolean {
        when (index) {
            0 -> {
                MapUtils.openTencentMap(
                    owner.activity,
                    0.0,
                    0.0,
                    null,
                    info.lat!!.toDouble(),
                    info.lon!!.toDouble(),
                    info.address
                )
            }
            1 -> {
                MapUtils.openBaiDuNavi(
                    owner.activity,
                    0.0,
                    0.0,
                    null,
                    info.lat!!.toDouble(),
                    info.lon!!.toDouble(),
                    info.address
                )
            }
            2 -> {
                MapUtils.openGaoDeNavi(
                    owner.activity,
                    0.0,
                    0.0,
                    null,
                    info.lat!!.toDouble(),
                    info.lon!!.toDouble(),
                    info.address
                )
            }
        }
        // Returning false lets the menu close once an app is chosen.
        return false
    }
}
