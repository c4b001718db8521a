/*
 * Gson type token that keeps HttpResponse<ArrayList<OrderInfo>>, so getWorkReceiveList's list
 * parses into OrderInfo elements.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.OrderInfo

class GetWorkReceiveListResponseType : TypeToken<HttpResponse<ArrayList<OrderInfo>>>()
