/*
 * Gives static access to values kept in the default MMKV store and builds a map location style.
 * city and userInfo call their getters on every access, so each read goes back to MMKV. @JvmName
 * stops their Java accessors from clashing with the explicit getCity() and getUserInfo().
 */
package net.nordazo.maintenance.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.UserInfo

object MySearchParam {
    val city: String @JvmName("city") get() = getCity()
    val userInfo: UserInfo @JvmName("userInfo") get() = getUserInfo()

    fun getCity(): String {
        return MMKV.defaultMMKV().decodeString("city", "蒙城")
    }

    fun myLocationStyle(): MyLocationStyle {
        val locationStyle = MyLocationStyle()
        val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.mipmap.map_point)
        locationStyle.icon(bitmapDescriptor)
        return locationStyle
    }

    fun getUserInfo(): UserInfo {
        val userInfo = MMKV.defaultMMKV().decodeString("userInfo")
        // A missing or empty entry gives a default UserInfo() instead of null; otherwise Gson
        // parses the stored JSON.
        if (userInfo.isNullOrEmpty()) {
            return UserInfo()
        } else {
            return Gson().fromJson(userInfo, UserInfo::class.java)
        }
    }
}
