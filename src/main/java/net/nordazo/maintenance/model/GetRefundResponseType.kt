/*
 * Gson type token that keeps HttpResponse<ArrayList<RefundInfo>>, so getRefund's JSON list parses
 * into RefundInfo elements.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.RefundInfo

class GetRefundResponseType : TypeToken<HttpResponse<ArrayList<RefundInfo>>>()
