/*
 * Maps each of the response's product options, in order, to a ProductInfoOption.
 */
@file:JvmName("ProductInfoOptionKt")

package com.ui.screen.ecommerce.model

import com.data.remote.dto.ecommerce.ResponseActEcommerceProductInfo
import com.data.remote.dto.ecommerce.productOptions

fun ResponseActEcommerceProductInfo.mapperOptions() = this.productOptions.map {
    ProductInfoOption(
        title = it.title ?: "",
        value = it.value ?: "",
    )
}
