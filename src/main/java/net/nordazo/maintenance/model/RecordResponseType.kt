/*
 * Captures a nullable HttpResponse of an ArrayList of MoneyInfo for Gson, used by getRecord.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.MoneyInfo

internal class RecordResponseType : TypeToken<HttpResponse<ArrayList<MoneyInfo>>?>() {
}
