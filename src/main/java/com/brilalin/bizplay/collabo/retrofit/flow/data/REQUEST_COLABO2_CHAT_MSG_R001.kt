/*
 * Carries the fields of one request; only USER_ID and RGSN_DTTM are required, and the other four
 * default to empty strings.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep
import core.data.model.BASE_REQUEST_DATA

@Keep
data class REQUEST_COLABO2_CHAT_MSG_R001(
    var USER_ID: String,
    var RGSN_DTTM: String,
    var ROOM_SRNO: String = "",
    var CHAT_SRCH_GB: String = "",
    var ROOM_CHAT_SRNO: String = "",
    var RENEWAL_YN: String = ""
) : BASE_REQUEST_DATA() {
    /**
     * The fixed key matches the class name without its REQUEST_ prefix.
     */
    override val API_KEY: String = "COLABO2_CHAT_MSG_R001"

}
