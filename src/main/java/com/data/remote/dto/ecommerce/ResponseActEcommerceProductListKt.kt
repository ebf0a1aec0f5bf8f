package com.data.remote.dto.ecommerce

import com.ui.screen.ecommerce.model.ProductItem
import com.ui.screen.ecommerce.model.ProductSearchType

fun ResponseActEcommerceProductList.mapper(isFirstList : Boolean) : List<ProductItem>
	= this.productRec.map {
	// Every item is tagged PRODUCT_SEARCH_LIST.
	ProductItem(
		searchType = ProductSearchType.PRODUCT_SEARCH_LIST,
		linkedProductCode = it.linkedProductCode,
		linkedType = it.linkedType,
		code = it.code,
		imagePath = it.image,
		name = it.name,
		category = it.category,
		linkedDomain = it.linkedDomain,
	)
}.apply {
	// Only the first item gets the flag; an empty list is returned unchanged.
	firstOrNull()?.isFirst = isFirstList
}
