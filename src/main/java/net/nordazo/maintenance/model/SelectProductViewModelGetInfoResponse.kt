/*
 * Holds the Gson TypeToken that SelectProductViewModel.getInfo uses to parse its paged ProductInfo
 * stock list.
 */
package net.nordazo.maintenance.model

import com.google.gson.reflect.TypeToken

import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.ProductInfo

class SelectProductViewModelGetInfoResponse :
    TypeToken<HttpResponse<ArrayList<ProductInfo>>>()
