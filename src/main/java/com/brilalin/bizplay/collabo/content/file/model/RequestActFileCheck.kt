/*
 * Gson request envelope that pairs its request data with the fixed API key ACT_FILE_CHECK, which
 * every instance sends.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

class RequestActFileCheck(reqData: RequestActFileCheckReqData) {
    @SerializedName("REQ_DATA")
    var reqData: RequestActFileCheckReqData = reqData

    @SerializedName("API_KEY")
    val apiKey: String = "ACT_FILE_CHECK"
}
