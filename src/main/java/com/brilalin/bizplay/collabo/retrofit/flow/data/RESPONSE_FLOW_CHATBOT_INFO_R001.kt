/*
 * Holds nine string fields, so CONNECTION_TIMEOUT_SEC arrives as text and must be parsed before
 * numeric use.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_CHATBOT_INFO_R001(
    var CHATBOT_ID : String,
    var CHATBOT_NM : String,
    var USER_ID : String,
    var ENGINE_URL : String,
    var THEME_COLOR : String,
    var PRFL_PHTG : String,
    var FLNM : String,
    var CONNECTION_TIMEOUT_SEC : String,
    var CONNECTION_TIMEOUT_MSG : String,
)
