/*
 * Holds a page of chat search results; only MSG_REC has no default value.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import androidx.annotation.Keep

@Keep
data class RESPONSE_FLOW_CHAT_SRCH_MSG_R001(
    var NEXT_YN: String = "",
    var PREV_YN: String = "",
    var ROOM_SRNO: String = "",
    var MSG_REC: ArrayList<CHAT_SEARCH_ITEM>
)
