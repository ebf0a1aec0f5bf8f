/*
 * Decodes one product-list page with kotlinx.serialization and turns its records into screen
 * ProductItem rows, flagging the first row through mapper.
 */
package com.data.remote.dto.ecommerce

import com.ui.screen.ecommerce.model.ProductItem
import com.ui.screen.ecommerce.model.ProductSearchType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the product list; NEXT_YN is "Y" while more pages follow.
 */
@Serializable
data class ResponseActEcommerceProductList(
    @SerialName("PRODUCT_REC")
    val productRec: List<ProductRec> = emptyList(),
    @SerialName("NEXT_YN")
    val nextYn: String = ""
) {
    /**
     * Each key missing from the JSON decodes as an empty string.
     */
    @Serializable
    data class ProductRec(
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
 * Maps records in order, tagging every item as PRODUCT_SEARCH_LIST.
 */
fun ResponseActEcommerceProductList.mapper(isFirstList : Boolean) : List<ProductItem>
	= this.productRec.map {
	ProductItem(
		itemSearchType = ProductSearchType.PRODUCT_SEARCH_LIST,
		linkedProductCode = it.linkedProductCode,
		linkedType = it.linkedType,
		code = it.code,
		image = it.image,
		name = it.name,
		category = it.category,
		linkedDomain = it.linkedDomain,
	)
}.apply {
	// Only the first item is set; an empty page yields an empty list and sets nothing.
	firstOrNull()?.isFirst = isFirstList
}
