/*
 * Captures HttpResponse of an ArrayList of RoleInfo for Gson, used when getBank_2 parses its
 * reply.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.RoleInfo

internal class BankResponseType : TypeToken<HttpResponse<ArrayList<RoleInfo>>>() {
}
