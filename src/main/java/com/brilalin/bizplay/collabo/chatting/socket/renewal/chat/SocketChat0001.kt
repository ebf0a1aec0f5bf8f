/*
 * Models the CHAT0001 socket message as a data class that Gson serializes under upper-case JSON
 * keys. The primary constructor is private, so callers use the two secondary constructors. Both
 * set chatCode to "CHAT0001" and differ only in taking the records as a JSONArray or a List.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage
import org.json.JSONArray

/**
 * [CHAT_CODE: CHAT0001]
 * 메시지 받기
 */
data class SocketChat0001 private constructor(
    /**
     * 메시지 코드
     */
    @SerializedName("CHAT_CODE")
    override val chatCode: String

    /**
     * 채팅방 구분 아이디
     */
    , @SerializedName("ROOM_SRNO")
    val roomSrno:String

    /**
     * 사용자의 단말기 구분 아이디
     */
    , @SerializedName("ANDROID_ID")
    val androidId:String

    /**
     * 수신받은 채팅 메시지
     */
    , @SerializedName("MSG_REC")
    val msgRec: List<Any>

    /**
     * 메시지 전달 여부
     */
    , @SerializedName("IS_DELIVERY")
    val isDelivery: Boolean?

): BaseSocketMessage {

    /**
     * Converts the JSONArray by writing it to text and parsing that text back with Gson into plain
     * objects.
     */
    constructor(
        roomSrno:String,
        androidId:String,
        msgRec: JSONArray,
        isDelivery: Boolean? = null,
    ) : this(
        chatCode = "CHAT0001",
        roomSrno = roomSrno,
        androidId = androidId,
        msgRec = try {
            // The anonymous TypeToken subclass keeps the List<Any> type at runtime, so Gson reads
            // nested objects as maps and numbers as Double.
            Gson().fromJson(msgRec.toString(), object : TypeToken<List<Any>>() {}.type)
        } catch (e: Exception) {
            // A parse failure yields an empty list rather than throwing, so the message is still
            // built.
            ArrayList<Any>()
        },
        isDelivery = isDelivery,
    )

    /**
     * Uses the given list as it is, without conversion.
     */
    constructor(
        roomSrno:String,
        androidId:String,
        msgRec: List<Any>,
        isDelivery: Boolean? = null,
    ) : this(
        chatCode = "CHAT0001",
        roomSrno = roomSrno,
        androidId = androidId,
        msgRec = msgRec,
        isDelivery = isDelivery,
    )
}
