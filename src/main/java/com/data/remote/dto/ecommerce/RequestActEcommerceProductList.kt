/*
 * Paged product-list search request; page number and size are strings, defaulting to empty like
 * every field.
 */
package com.data.remote.dto.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * @description 커머스 상품 리스트 요청
 */
data class RequestActEcommerceProductList(
    @SerializedName("USER_ID")
    val userId : String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String = "",
    @SerializedName("PG_NO")
    val pgNo : String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt : String = "",
    @SerializedName("SEARCH_WORD")
    val searchWord : String = ""
) {
    /**
     * Fixed per class and outside the constructor, so copy() cannot change it.
     */
    val apiKey : String = "ACT_ECOMMERCE_PRODUCT_LIST"
}
