/*
 * Holds the Gson TypeToken for the NetworkInfo list reply parsed by SearchModel.getNetwork.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.NetworkInfo

class SearchModelGetNetworkResponse :
    TypeToken<HttpResponse<ArrayList<NetworkInfo>>>()
