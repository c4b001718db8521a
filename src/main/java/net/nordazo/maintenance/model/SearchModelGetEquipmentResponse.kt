/*
 * Holds the Gson TypeToken for the equipment reply type that SearchModel.getEquipment uses to
 * parse device search results.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.EquipmentInfo
import net.nordazo.maintenance.bean.HttpResponse

class SearchModelGetEquipmentResponse :
    TypeToken<HttpResponse<ArrayList<EquipmentInfo>>>()
