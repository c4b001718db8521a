/*
 * Gson type token that keeps HttpResponse<ArrayList<SendInfo>>, so getWorkerReceiveList's list
 * parses into SendInfo elements.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.SendInfo

class GetWorkerReceiveListResponseType : TypeToken<HttpResponse<ArrayList<SendInfo>>>()
