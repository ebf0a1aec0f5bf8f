/*
 * Chatbot info request data whose API_KEY is fixed to FLOW_CHATBOT_INFO_R001.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

/**
 * CHATBOT_ID and ROOM_SRNO accept an explicit null but take their non-null default when the caller
 * omits them.
 */
@Keep
data class REQUEST_FLOW_CHATBOT_INFO_R001(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var CHATBOT_ID: String?= "",
    var ROOM_SRNO: String?= "",
) : BASE_REQUEST_DATA() {
    override val API_KEY = "FLOW_CHATBOT_INFO_R001"
}
