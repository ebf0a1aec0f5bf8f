/*
 * Defines a Gson-serializable socket message that pairs a ROOM_SRNO with a single UPDATE_USER
 * object, with its JSON keys taken from the @SerializedName names.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

data class SocketChat0021(
    @SerializedName("CHAT_CODE")
    override val chatCode: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("UPDATE_USER")
    val updateUser: UpdateUser
): BaseSocketMessage {
    /**
     * Pins chatCode to "CHAT0021", so callers pass only roomSrno and updateUser; the non-null
     * Boolean isRelease always serializes as JSON true or false.
     */
    constructor(roomSrno: String, updateUser: UpdateUser) : this(
        chatCode = "CHAT0021",
        roomSrno = roomSrno,
        updateUser = updateUser
    )

    //대화방 사용자정보 업데이트
    data class UpdateUser (
        @SerializedName("IN_RCVR_USER_ID")
        val inRcvrUserId: String,
        @SerializedName("RCVR_USER_NM")
        val rcvrUserNm: String,
        @SerializedName("RCVR_USE_INTT_ID")
        val rcvrUseInttId: String,
        @SerializedName("IS_RELEASE")
        val isRelease: Boolean,
    )
}
