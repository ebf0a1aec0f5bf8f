/*
 * Request data that Gson writes under upper-case keys; only the user ID and the timestamp have no
 * defaults.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2BuyR001ReqData (
    @SerializedName("USER_ID")
    var userId: String,

    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,

    @SerializedName("DUID")
    var duid: String = "",

    @SerializedName("APP_ID")
    var appId: String = "",

    @SerializedName("GUBUN")
    var gubun: String = "P"
) {
    /**
     * Declared in the body, so Gson writes it but equals and copy ignore it.
     */
    @SerializedName("API_KEY")
    val apiKey: String = "COLABO2_BUY_R001"
}
