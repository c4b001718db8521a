/*
 * Gson type token that keeps the full HttpResponse<OrderDetailInfo> type, so getDetail's payload
 * parses into OrderDetailInfo.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.OrderDetailInfo

class GetDetailResponseType : TypeToken<HttpResponse<OrderDetailInfo>>()
