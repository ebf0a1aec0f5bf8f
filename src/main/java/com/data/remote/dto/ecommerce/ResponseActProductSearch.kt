/*
 * Deserializes a list of searched products and turns it into UI items tagged as recent searches.
 * The serializable classes hold the raw fields, each defaulting to an empty string or list. mapper
 * copies those fields one for one into ProductItem, then marks the first item so a caller can
 * single it out.
 */
package com.data.remote.dto.ecommerce

import com.ui.screen.ecommerce.model.ProductItem
import com.ui.screen.ecommerce.model.ProductSearchType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The products the user searched for lately, newest first.
 */
@Serializable
data class ResponseActProductSearch(
    @SerialName("ECOMMERCE_PRODUCT_LIST")
    val ecommerceProductList: List<EcommerceProduct> = emptyList()
) {
    @Serializable
    data class EcommerceProduct(
        @SerialName("LINKED_PRODUCT_CODE")
        val linkedProductCode: String = "",
        @SerialName("LINKED_TYPE")
        val linkedType: String = "",
        @SerialName("LINKED_DOMAIN")
        val linkedDomain: String = "",
        @SerialName("CODE")
        val code: String = "",
        @SerialName("IMAGE")
        val image: String = "",
        @SerialName("NAME")
        val name: String = "",
        @SerialName("CATEGORY")
        val category: String = "",
    )
}

/**
 * Keeps the response order and yields an empty list for an empty response, in which case nothing
 * is flagged.
 */
fun ResponseActProductSearch.mapper(): List<ProductItem> {
    val productItemList = ecommerceProductList.map { ecommerceProduct ->
        ProductItem(
            itemSearchType = ProductSearchType.RECENT_SEARCH,
            linkedProductCode = ecommerceProduct.linkedProductCode,
            linkedType = ecommerceProduct.linkedType,
            image = ecommerceProduct.image,
            name = ecommerceProduct.name,
            category = ecommerceProduct.category,
            linkedDomain = ecommerceProduct.linkedDomain,
            code = ecommerceProduct.code
        )
    }
    // isFirst is set after mapping, and only the head of the list gets it.
    productItemList.firstOrNull()?.isFirst = true
    return productItemList
}
