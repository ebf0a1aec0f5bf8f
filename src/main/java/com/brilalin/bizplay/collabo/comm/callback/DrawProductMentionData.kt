/*
 * Binds five JSON keys to strings; since every parameter has a default, Kotlin emits a no-arg
 * constructor and missing keys stay empty.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

data class DrawProductMentionData(
    @SerializedName("LINKED_TYPE")
    val linkedType: String = "",
    @SerializedName("LINKED_PRODUCT_CODE")
    val linkedProductCode: String = "",
    @SerializedName("PRODUCT_NAME")
    val productName: String = "",
    @SerializedName("LINKED_DOMAIN")
    val linkedDomain: String = "",
    @SerializedName("USER_ID")
    val userId: String = "",
)
