/*
 * Gson response for the unread list: each RESP_DATA entry holds an optional list of records, and
 * each record carries only a ROOM_SRNO.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName
import core.data.model.response.BaseGlobalResponse

/**
 * ACT_GET_CHAT_UNREAD_LIST response: the rooms that still hold unread messages.
 */
data class ResponseActChatUnreadList(
    @SerializedName("API_KEY") val apiKey: String,
    @SerializedName("RSLT_CD") val resultCd: String,
    @SerializedName("RSLT_MSG") val resultMsg: String,
    @SerializedName("RESP_DATA") val respData: List<ResponseActChatUnreadListData>,
) : BaseGlobalResponse() {

    data class ResponseActChatUnreadListData(
        @SerializedName("CHAT_UNREAD_LIST_REC") val chatUnreadListRec: List<ChatUnreadListRec>?,
    ) {
        /**
         * roomSrno is nullable, as Gson leaves null when the key is missing.
         */
        data class ChatUnreadListRec(
            @SerializedName("ROOM_SRNO") val roomSrno: String?,
        )
    }
}
