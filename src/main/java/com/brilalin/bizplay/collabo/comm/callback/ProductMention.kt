/*
 * Carries four strings under the JSON keys LINKED_TYPE, LINKED_PRODUCT_CODE, LINKED_DOMAIN and
 * USER_ID for Gson, all empty by default.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class ProductMention(
    @SerializedName("LINKED_TYPE")
    val linkedType: String = "",
    @SerializedName("LINKED_PRODUCT_CODE")
    val linkedProductCode: String = "",
    @SerializedName("LINKED_DOMAIN")
    val linkedDomain: String = "",
    @SerializedName("USER_ID")
    val userId: String = "",
)
