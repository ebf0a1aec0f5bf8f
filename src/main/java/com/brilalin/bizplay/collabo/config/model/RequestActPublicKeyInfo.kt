/*
 * Request envelope that Gson writes as a REQ_DATA object next to a fixed API_KEY.
 */
package com.brilalin.bizplay.collabo.config.model

import com.google.gson.annotations.SerializedName

data class RequestActPublicKeyInfo(
    @SerializedName("REQ_DATA")
    val reqData: RequestActPublicKeyInfoReqData
) {
    @SerializedName("API_KEY")
    val apiKey: String = "ACT_PUBLIC_KEY_INFO"
}
