/*
 * Nests the user fields under REQ_DATA rather than sending them flat, next to a constant API_KEY.
 */
package com.brilalin.bizplay.collabo.notification.model

import com.google.gson.annotations.SerializedName

data class RequestColabo2AlamR101(
    @SerializedName("REQ_DATA") var reqData : RequestColabo2AlamR101ReqData
) {
    @SerializedName("API_KEY") val apiKey : String = "COLABO2_ALAM_R101"
}
