/*
 * Groups four linked-product string fields, each defaulting to empty, with generated equality and
 * copy.
 */
package com.domain.entity.ecommerce

data class ProductInfoItem(
    val linkedProductCode: String = "",
    val linkedDomain: String = "",
    val linkedType: String = "",
    val linkedUserId: String = ""
)
