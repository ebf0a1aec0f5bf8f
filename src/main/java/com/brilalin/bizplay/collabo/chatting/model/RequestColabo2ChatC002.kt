/*
 * Request parameters that Gson serializes under each SerializedName key; group and division codes
 * default to empty strings.
 */
package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class from being removed by code shrinking.
 */
@Keep
data class RequestColabo2ChatC002(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("GROUP_CD")
    val groupCd: String = "",
    @SerializedName("DVSN_CD")
    val dvsnCd: String = ""
)
