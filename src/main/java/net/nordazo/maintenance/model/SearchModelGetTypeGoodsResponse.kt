/*
 * Holds the Gson TypeToken for the GoodsInfo list reply parsed by SearchModel.getTypeGoods.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.HttpResponse

class SearchModelGetTypeGoodsResponse :
    TypeToken<HttpResponse<ArrayList<GoodsInfo>>>()
