/*
 * Models one socket message that reports membership changes in a room: a room serial number, an
 * optional device id, and optional lists of added and removed users. Gson maps each property to
 * the uppercase JSON key given in its SerializedName annotation. The secondary constructor fixes
 * the chat code, so callers supply only the room and the changes.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

data class SocketChat0003(
    @SerializedName("CHAT_CODE") override val chatCode: String,

    @SerializedName("ROOM_SRNO") val roomSrno: String,
    @SerializedName("ANDROID_ID") val androidId: String?,
    @SerializedName("ADD_USER_REC") val addUserRec: List<AddUserRec>?,
    @SerializedName("DEL_USER_REC") val delUserRec: List<DelUserRec>?,
) : BaseSocketMessage {
    /**
     * Passes "CHAT0003" as chatCode, and every other argument defaults to null, so
     * SocketChat0003("R1") has no device id and no user lists; a default Gson instance leaves
     * those null fields out of the JSON.
     */
    constructor (
        roomSrno: String,
        androidId: String? = null,
        addUserRec: List<AddUserRec>? = null,
        delUserRec: List<DelUserRec>? = null,
    ) : this("CHAT0003", roomSrno, androidId, addUserRec, delUserRec)

    /**
     * Describes one added user and that user's room entry; every value, timestamps included, is
     * held as a non-null String.
     */
    data class AddUserRec(
        @SerializedName("ROOM_SRNO") val roomSrno: String,
        @SerializedName("ROOM_NM") val roomName: String,
        @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String,
        @SerializedName("SENDIENCE_GB") val sendienceGb: String,
        @SerializedName("IN_RCVR_USE_INTT_ID") val inRcvrUseInttId: String,
        @SerializedName("RCVR_RGSN_DTTM") val rcvrRgsnDttm: String,
        @SerializedName("SEND_USER_ID") val sendUserId: String,
        @SerializedName("SEND_USE_INTT_ID") val sendUseInttId: String,
        @SerializedName("OUT_AUTH") val outAuth: String,
        @SerializedName("LEAVE_YN") val leaveYn: String,
        @SerializedName("LEAVE_DTTM") val leaveDttm: String,
        @SerializedName("PUSH_ALAM_YN") val pushAlamYn: String,
        @SerializedName("PRFL_PHTG") val profilePhoto: String,
        @SerializedName("RCVR_USER_NM") val rcvrUserName: String,
        @SerializedName("RCVR_CORP_NM") val rcvrCorpName: String,
        @SerializedName("RCVR_DVSN_NM") val rcvrDvsnName: String,
    )

    /**
     * Identifies a removed user by receiver user id alone.
     */
    data class DelUserRec(
        @SerializedName("IN_RCVR_USER_ID") val inRcvrUserId: String,
    )
}
