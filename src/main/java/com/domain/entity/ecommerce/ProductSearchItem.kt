/*
 * Holds list paging and search-word fields as String values, each defaulting to empty.
 */
package com.domain.entity.ecommerce

data class ProductSearchItem(
    val recentPagePerCnt: String = "",
    val listPageNo: String = "",
    val listPagePerCnt: String = "",
    val listSearchWord: String = "",
)
