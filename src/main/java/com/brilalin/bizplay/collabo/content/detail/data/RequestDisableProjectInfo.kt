/*
 * Carries a project-disable request whose fields Gson writes under the uppercase JSON keys named
 * in each annotation; every field defaults to an empty string.
 */
package com.brilalin.bizplay.collabo.content.detail.data

import com.google.gson.annotations.SerializedName

data class RequestDisableProjectInfo(
    @SerializedName("USER_ID")
    val userId: String = "",

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String = "",

    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",

    @SerializedName("DISABLE_YN")
    val disableYn: String = "",

    @SerializedName("DISABLE_DTTM")
    val disableDttm: String = "",
    ) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
     * ignore it, while Gson still serializes it under the key apiKey.
     */
    val apiKey = "COLABO2_DISABLE_PROJECT_U001"
}
