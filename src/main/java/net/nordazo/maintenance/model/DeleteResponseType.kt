/*
 * Captures HttpResponse<Any> as a runtime Type for parsing BankViewModel.delete replies.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse

internal class DeleteResponseType : TypeToken<HttpResponse<Any>>() {
}
