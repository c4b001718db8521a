/*
 * Captures a nullable HttpResponse of an ArrayList of MoneyInfo for Gson, used by getMoneyList.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.MoneyInfo

internal class MoneyListResponseType : TypeToken<HttpResponse<ArrayList<MoneyInfo>>?>() {
}
