package net.nordazo.maintenance.utils

import android.content.Context
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import net.nordazo.maintenance.bean.AddressDataInfo
import net.nordazo.maintenance.bean.AddressResult
import net.nordazo.maintenance.bean.LocationInfo

/**
 * Looks places up with the map search service and hands them to the listener as LocationInfo rows:
 * search() the places around a point, searchAddress() the places matching a keyword in the current
 * city, ranked around a point. A failed search is logged and leaves the listener uncalled.
 */
class SearchAddress(context: Context, private val listener: SearchChangedListener) {

    interface SearchChangedListener {
        fun onSearchChanged(locationList: ArrayList<LocationInfo>)
    }

    private val tencentSearch = TencentSearch(context)

    fun search(latLng: LatLng) {
        tencentSearch.getResult(Geo2AddressParam(latLng).getPoi(true), AddressResult::class.java,
            Answer { it.result?.pois })
    }

    fun searchAddress(keyword: String, latLng: LatLng) {
        tencentSearch.getResult(SuggestionParam(keyword, MySearchParam.city).location(latLng),
            AddressResult::class.java, Answer { it.data })
    }

    private inner class Answer(private val places: (AddressResult) -> List<AddressDataInfo>?) :
        HttpResponseListener<AddressResult> {

        override fun onSuccess(statusCode: Int, result: AddressResult?) {
            val list = ArrayList<LocationInfo>()
            result?.let(places)?.forEach {
                list.add(LocationInfo().apply {
                    title = it.title
                    address = it.address
                    lat = it.location?.lat?.toString()
                    lng = it.location?.lng?.toString()
                })
            }
            listener.onSearchChanged(list)
        }

        override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
            Logger.e("address search failed: $statusCode $message")
        }
    }
}
