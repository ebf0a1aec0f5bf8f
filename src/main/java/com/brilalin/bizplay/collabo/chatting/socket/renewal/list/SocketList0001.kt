package com.brilalin.bizplay.collabo.chatting.socket.renewal.list

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage
import org.json.JSONArray

/**
 * The secondary constructors always set chatCode to USER0001. The primary constructor keeps
 * whatever CHAT_CODE Gson reads.
 */
data class SocketList0001(
    @SerializedName("CHAT_CODE")
    override val chatCode: String,
    @SerializedName("ROOM_SRNO")
    val roomSrno: String,
    @SerializedName("CHATTING_ROOM_SRNO")
    val chattingRoomSrno: String,
    @SerializedName("MSG_REC")
    val msgRec: List<Any>
) : BaseSocketMessage {

    /**
     * JSON 배열을 사용하여 SocketList0001 객체를 생성하는 생성자. chatCode 를 포함하지 않음.
     * 파싱에 실패하면 빈 목록을 사용함.
     */
    constructor(roomSrno: String, chattingRoomSrno: String, msgRec: JSONArray)
            :this("USER0001", roomSrno, chattingRoomSrno,
                try {
                    // Round-trips through JSON text. In List<Any>, Gson turns numbers into Double
                    // and objects into maps.
                    Gson().fromJson<List<Any>>(msgRec.toString(), object : TypeToken<List<Any>>() {}.type)
                } catch (e: Exception) {
                    // Any parse failure still builds the message, with an empty record list.
                    ArrayList()
                })

    /**
     * msgRec 목록을 사용하여 SocketList0001 객체를 생성하는 생성자. chatCode 를 포함하지 않음.
     */
    constructor(roomSrno: String, chattingRoomSrno: String, msgRec: List<Any>)
            :this("USER0001", roomSrno, chattingRoomSrno, msgRec)

}
