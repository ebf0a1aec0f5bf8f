/*
 * Request body for the product search page, carrying only user, time and page size.
 */
package com.data.remote.dto.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * @description 커머스 상품 검색 페이지
 */
data class RequestActProductSearch(
    @SerializedName("USER_ID")
    val userId : String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String = "",
    @SerializedName("PG_PER_CNT")
    val pgPerCnt : String = "",
) {
    /**
     * Constant; not a constructor parameter.
     */
    val apiKey : String = "ACT_PRODUCT_SEARCH"
}
