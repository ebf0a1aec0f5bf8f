/*
 * Defines a Gson-serializable socket message whose JSON keys come from the @SerializedName
 * annotations: a CHAT_CODE, an ENGINE_URL and a nested REQ_DATA object built from ReqData.
 */
package com.brilalin.bizplay.collabo.chatting.socket.renewal.chat

import com.google.gson.annotations.SerializedName
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage

/**
 * chatCode overrides the BaseSocketMessage member, so this message can be handled wherever that
 * interface is expected.
 */
data class SocketChat0012(
    @SerializedName("CHAT_CODE")
    override val chatCode: String,
    @SerializedName("ENGINE_URL")
    val engineUrl: String,
    @SerializedName("REQ_DATA")
    val reqData: ReqData,
) : BaseSocketMessage {

    /**
     * Fixes chatCode to "CHAT0012", so callers supply only engineUrl and reqData; the primary
     * constructor still accepts any code.
     */
    constructor(engineUrl: String, reqData: ReqData) : this(
        chatCode = "CHAT0012",
        engineUrl = engineUrl,
        reqData = reqData
    )

    /**
     * The last four fields default to null and may be omitted; by Gson's default settings, null
     * fields are left out of the JSON.
     */
    data class ReqData (
        @SerializedName("userId")
        val userId: String,
        @SerializedName("rgsnDttm")
        val rgsnDttm: String,
        @SerializedName("roomSrno")
        val roomSrno: String,
        @SerializedName("roomChatSrno")
        val roomChatSrno: String,
        @SerializedName("mobileYn")
        val mobileYn: String,
        @SerializedName("context")
        val context: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("dvsnCd")
        val dvsnCd: String? = null,
        @SerializedName("dvsnNm")
        val dvsnNm: String?= null,
        @SerializedName("corpCd")
        val corpCd: String?= null,
        @SerializedName("messageCode")
        val messageCode: String?= null,
    )
}
