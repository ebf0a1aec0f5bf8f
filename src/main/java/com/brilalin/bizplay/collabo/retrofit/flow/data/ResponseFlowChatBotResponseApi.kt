/*
 * Gson shape of the chatbot response call's reply, carrying only its error code.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName
import core.data.model.BASE_REQUEST_DATA

data class ResponseFlowChatBotResponseApi(
    @SerializedName(value = "ERR_CD")
        var errCd: String = "",
): BASE_REQUEST_DATA() {
    @JvmField
    val apiKey = "FLOW_CHATBOT_RESPONSE_API"
    override val API_KEY: String
        get() = apiKey
}
