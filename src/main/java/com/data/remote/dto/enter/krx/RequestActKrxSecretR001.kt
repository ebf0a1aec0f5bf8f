/*
 * Gson request body that sends USER_ID, RGSN_DTTM and GUBUN alongside a fixed API key.
 */
package com.data.remote.dto.enter.krx

import com.google.gson.annotations.SerializedName

data class RequestActKrxSecretR001 (
    @SerializedName("USER_ID") var userId: String = "",
    @SerializedName("RGSN_DTTM") var rgsnDttm: String = "",
    @SerializedName("GUBUN") var gubun: String = ""
) {
    /**
     * Declared outside the constructor, so Gson still writes it but equals, copy and toString
     * ignore it.
     */
    @SerializedName("API_KEY") val apiKey: String ="ACT_KRX_SECRET_R001"
}
