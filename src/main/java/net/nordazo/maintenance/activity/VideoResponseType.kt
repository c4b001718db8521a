package net.nordazo.maintenance.activity

import com.google.gson.reflect.TypeToken
import net.nordazo.maintenance.bean.HttpResponse

/**
 * Gson type token that keeps the full generic type HttpResponse<String>, which a plain class
 * literal would lose.
 */
class VideoResponseType : TypeToken<HttpResponse<String>?>(){

}
