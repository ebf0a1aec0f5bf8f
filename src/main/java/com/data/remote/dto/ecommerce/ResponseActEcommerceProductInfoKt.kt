package com.data.remote.dto.ecommerce

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Parses option again on every read; each access yields a new list.
 */
val ResponseActEcommerceProductInfo.productOptions : List<ResponseActEcommerceProductInfo.ProductOption>
    get() = Gson().fromJson(
        this.option,
        object : TypeToken<List<ResponseActEcommerceProductInfo.ProductOption>>() {}.type
    )
