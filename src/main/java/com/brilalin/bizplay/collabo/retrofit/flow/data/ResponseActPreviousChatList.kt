/*
 * Gson shape of one page of earlier chat messages, with paging flags and the room number. Every
 * field is nullable, so callers must handle any missing key.
 */
package com.brilalin.bizplay.collabo.retrofit.flow.data

import com.google.gson.annotations.SerializedName
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import java.util.ArrayList

data class ResponseActPreviousChatList(
        @SerializedName("NEXT_YN")
        val nextYn: String?,
        @SerializedName("ROOM_SRNO")
        val roomSrno: String?,
        @SerializedName("MSG_REC")
        var msgRec: ArrayList<ResponseColabo2ChatMsgR001MsgRec>?,
        @SerializedName("PREV_YN")
        val prevYn: String?
)
