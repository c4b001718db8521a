/*
 * Holds the Gson TypeToken for the BannerInfo list reply parsed by SearchModel.getKnowledge.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.bean.HttpResponse

class SearchModelGetKnowledgeResponse :
    TypeToken<HttpResponse<ArrayList<BannerInfo>>>()
