/*
 * Gson request body for one room, carrying start and end chat serials and a list of chat serials.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName

data class RequestFlowChatLostCheckR001(
    @SerializedName("USER_ID")
    val userId: String,
    
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    
    @SerializedName("START_ROOM_CHAT_SRNO")
    val startRoomChatSrno: String,
    
    @SerializedName("END_ROOM_CHAT_SRNO")
    val endRoomChatSrno: String,
    
    @SerializedName("ROOM_CHAT_SRNO_REC")
    val roomChatSrnoRec: List<RoomChatSrnoRec>
) {
    val apiKey: String = "FLOW_CHAT_LOST_CHECK_R001"
    
    /**
     * Each list entry becomes a JSON object keyed ROOM_CHAT_SRNO, not a bare string, so a
     * one-entry list serializes as [{"ROOM_CHAT_SRNO":"12"}].
     */
    data class RoomChatSrnoRec(
        @SerializedName("ROOM_CHAT_SRNO")
        val roomChatSrno: String
    )
}
