/*
 * Request body, with Gson key names, for one linked product's details; each field defaults to an
 * empty string.
 */
package com.data.remote.dto.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * @description 커머스 상품 정보 조회
 */
data class RequestActEcommerceProductInfo(
    @SerializedName("USER_ID")
    val userId : String = "",
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String = "",
    @SerializedName("LINKED_PRODUCT_CODE")
    val linkedProductCode : String = "",
    @SerializedName("LINKED_DOMAIN")
    val linkedDomain : String = "",
    @SerializedName("LINKED_TYPE")
    val linkedType : String = "",
    @SerializedName("RGSR_ID")
    val rgsrId : String = "",
) {
    /**
     * A body property, so copy() and equals() ignore it; it never varies.
     */
    val apiKey : String = "ACT_ECOMMERCE_PRODUCT_INFO"
}
