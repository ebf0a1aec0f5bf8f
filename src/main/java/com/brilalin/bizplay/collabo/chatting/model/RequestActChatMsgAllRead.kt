/*
 * Gson request body that marks chat messages read across several rooms, each room listed as a
 * RoomSrnoRec.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.google.gson.annotations.SerializedName

data class RequestActChatMsgAllRead(
    @SerializedName("USER_ID"            )  val userId   :  String,
    @SerializedName("RGSN_DTTM"          )  val rgsnDttm :  String,
    @SerializedName("ALL_READ_ROOM_LIST" )  val allReadRoomList  : List<RoomSrnoRec>,
){
    /**
     * This is a body property, so it is outside the data-class equals, hashCode and copy.
     */
    val apiKey = "ACT_CHAT_MSG_ALL_READ"
    data class RoomSrnoRec(
            @SerializedName("ROOM_SRNO"       ) val roomSrno     :  String,
            @SerializedName("ROOM_CHAT_SRNO"  ) val roomChatSrno :  String  = "",

    )
}
