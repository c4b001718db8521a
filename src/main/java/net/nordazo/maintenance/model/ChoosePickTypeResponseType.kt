/*
 * Gson type token carrying HttpResponse<Any>, which OrderViewModel.choosePickType uses to parse
 * its reply.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse

class ChoosePickTypeResponseType : TypeToken<HttpResponse<Any>>()
