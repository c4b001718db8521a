/*
 * Each public method builds a deep-link URI for one navigation app and passes it to open, which
 * starts an ACTION_VIEW intent and shows a toast when no app handles it. Place names and the
 * package name are percent-encoded, so spaces or ampersands in a name cannot break the query.
 */
package net.nordazo.maintenance.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hjq.toast.ToastUtils

/**
 * Opens a driving route in an installed navigation app. Coordinates are GCJ-02 (the Tencent map's).
 * An origin of 0.0, 0.0 is left out, so the app starts from the device's own position. Without the
 * app a toast says so.
 */
object MapUtils {

    @JvmStatic
    fun openTencentMap(
        context: Context, sLat: Double, sLon: Double, sName: String?,
        dLat: Double, dLon: Double, dName: String?
    ) {
        // Only an origin of exactly 0.0, 0.0 becomes CurrentLocation; any other pair, e.g. 31.2,
        // 121.4, becomes fromcoord=31.2,121.4.
        val from = if (sLat == 0.0 && sLon == 0.0) "CurrentLocation" else "$sLat,$sLon"
        open(
            context, "腾讯地图", "qqmap://map/routeplan?type=drive&from=${encode(sName)}&fromcoord=$from" +
                    "&to=${encode(dName)}&tocoord=$dLat,$dLon&referer=${encode(context.packageName)}"
        )
    }

    @JvmStatic
    fun openBaiDuNavi(
        context: Context, sLat: Double, sLon: Double, sName: String?,
        dLat: Double, dLon: Double, dName: String?
    ) {
        // The origin part ends with its own ampersand, so when it is empty the query starts with
        // destination.
        val origin = if (sLat == 0.0 && sLon == 0.0) "" else "origin=latlng:$sLat,$sLon|name:${encode(sName)}&"
        open(
            context, "百度地图", "baidumap://map/direction?${origin}destination=latlng:$dLat,$dLon" +
                    "|name:${encode(dName)}&coord_type=gcj02&mode=driving&src=${encode(context.packageName)}"
        )
    }

    @JvmStatic
    fun openGaoDeNavi(
        context: Context, sLat: Double, sLon: Double, sName: String?,
        dLat: Double, dLon: Double, dName: String?
    ) {
        // This origin part starts with an ampersand and follows sourceApplication, so leaving it
        // empty still gives a valid query.
        val origin = if (sLat == 0.0 && sLon == 0.0) "" else "&slat=$sLat&slon=$sLon&sname=${encode(sName)}"
        open(
            context, "高德地图", "amapuri://route/plan/?sourceApplication=${encode(context.packageName)}" +
                    "$origin&dlat=$dLat&dlon=$dLon&dname=${encode(dName)}&dev=0&t=0"
        )
    }

    /**
     * A null name is encoded as an empty parameter value, not as the text null.
     */
    private fun encode(text: String?) = Uri.encode(text ?: "")

    private fun open(context: Context, appName: String, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // URI's scheme.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("请先安装$appName")
        }
    }
}
