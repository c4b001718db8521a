/*
 * Gson type token carrying HttpResponse<Any>, which OrderViewModel.dispatch uses to parse its
 * reply.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse

class DispatchResponseType : TypeToken<HttpResponse<Any>>()
