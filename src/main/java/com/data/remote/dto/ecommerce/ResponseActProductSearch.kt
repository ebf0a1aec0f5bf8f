package com.data.remote.dto.ecommerce

import com.ui.screen.ecommerce.model.ProductItem
import com.ui.screen.ecommerce.model.ProductSearchType

fun ResponseActProductSearch.mapper(): List<ProductItem> {
    // Every item is typed RECENT_SEARCH, whichever search produced the response.
    val productItemList = ecommerceProductList.map { ecommerceProduct ->
        ProductItem(
            itemType = ProductSearchType.RECENT_SEARCH,
            linkedProductCode = ecommerceProduct.linkedProductCode,
            linkedType = ecommerceProduct.linkedType,
            image = ecommerceProduct.image,
            name = ecommerceProduct.name,
            category = ecommerceProduct.category,
            linkedDomain = ecommerceProduct.linkedDomain,
            code = ecommerceProduct.code
        )
    }
    // Only the first item is flagged isFirst; an empty result returns an empty list.
    productItemList.firstOrNull()?.isFirst = true
    return productItemList
}
