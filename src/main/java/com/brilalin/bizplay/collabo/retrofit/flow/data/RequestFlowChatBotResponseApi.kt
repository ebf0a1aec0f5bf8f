/*
 * Request body for the chatbot response call, sent as JSON through Gson. Each Kotlin property is
 * written under the upper-case key named in its @SerializedName, so renaming a property leaves the
 * wire format unchanged.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import core.data.model.BASE_REQUEST_DATA

@Keep
data class RequestFlowChatBotResponseApi(
        @SerializedName(value = "USER_ID")
        var user_id: String,
        @SerializedName(value = "RGSN_DTTM")
        var rgsn_dttm: String,
        @SerializedName(value = "CHATBOT_ID")
        var chatbot_id: String,
        @SerializedName(value = "PUSH_USE_YN")
        var push_use_yn: String,
        @SerializedName(value = "MSG_JSON")
        var msg_json:String,
        @SerializedName(value = "ROOM_SRNO")
        var room_srno:String,
        @SerializedName(value = "ROOM_CHAT_SRNO")
        var room_chat_srno:String,
) : BASE_REQUEST_DATA() {
        /**
         * Fixed label that the base request type exposes for this call.
         */
        override val API_KEY: String = "FLOW_CHATBOT_RESPONSE_API"
}
