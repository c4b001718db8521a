/*
 * Gson type token that keeps the full generic type HttpResponse<Any>, which a plain class literal
 * would lose.
 */
package net.nordazo.maintenance.activity

import com.google.gson.reflect.TypeToken
import net.nordazo.maintenance.bean.HttpResponse

class SubmitResponseType : TypeToken<HttpResponse<Any>?>(){

}
