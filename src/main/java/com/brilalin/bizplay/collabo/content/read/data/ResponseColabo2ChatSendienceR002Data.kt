/*
 * Holds one Gson-decoded room payload: ROOM_SRNO, SENDIENCE_CNT, READ_CNT and NEXT_YN arrive as
 * strings, with the SENDIENCE_REC records decoded as ChatSendienceRec items.
 */
package com.brilalin.bizplay.collabo.content.read.data

import com.google.gson.annotations.SerializedName

data class ResponseColabo2ChatSendienceR002Data(
    @SerializedName("ROOM_SRNO")
    val ROOM_SRNO: String,
    @SerializedName("SENDIENCE_CNT")
    val SENDIENCE_CNT: String,
    @SerializedName("READ_CNT")
    val READ_CNT: String,
    @SerializedName("NEXT_YN")
    val NEXT_YN: String,
    @SerializedName("SENDIENCE_REC")
    val SENDIENCE_REC: List<ChatSendienceRec>
)
