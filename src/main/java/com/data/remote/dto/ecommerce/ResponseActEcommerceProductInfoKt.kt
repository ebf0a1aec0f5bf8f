package com.data.remote.dto.ecommerce

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A linked shop product: its name, image URL and options. OPTION holds the product options as
 * JSON text, read through productOptions.
 */
@Serializable
data class ResponseActEcommerceProductInfo(
    @SerialName("NAME")
    val name: String = "",
    @SerialName("IMAGE")
    val image: String = "",
    @SerialName("OPTION")
    val option: String = ""
) {
    /** One option as Gson reads it from the OPTION text; absent keys stay null. */
    data class ProductOption(
        @SerializedName("TITLE")
        val title: String? = null,
        @SerializedName("VALUE")
        val value: String? = null
    )
}

/**
 * Parses option again on every read; each access yields a new list. An empty OPTION yields an
 * empty list.
 */
val ResponseActEcommerceProductInfo.productOptions : List<ResponseActEcommerceProductInfo.ProductOption>
    get() = Gson().fromJson(
        this.option,
        object : TypeToken<List<ResponseActEcommerceProductInfo.ProductOption>>() {}.type
    ) ?: emptyList()
