/*
 * Gson request body that sends userId and rgsnDttm together with room, colabo and procGb strings
 * that default to empty, plus three nullable recipient lists whose entries each wrap a single ID
 * or code string under its own JSON key.
 */
package com.data.remote.dto.chat

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RequestColabo2ChatC001(
    @SerializedName("USER_ID")
    val userId: String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,
    @SerializedName("COLABO_SRNO")
    val colaboSrno: String = "",
    @SerializedName("ROOM_SRNO")
    val roomSrno: String = "",
    @SerializedName("PROC_GB")
    val procGb: String = "",
    @SerializedName("SENDIENCE_REC")
    val sendienceRec: ArrayList<SendienceRec>? = null,
    @SerializedName("DVSN_REC")
    val dvsnRec: ArrayList<DvsnRec>? = null,
    @SerializedName("GROUP_REC")
    val groupRec : ArrayList<GroupRec>? = null,
){
    /**
     * Declared in the class body rather than the constructor, so Gson still writes it as "apiKey",
     * but data-class equality, copy and toString ignore it.
     */
    val apiKey: String = "COLABO2_CHAT_C001"

    data class SendienceRec(
        @SerializedName("IN_RCVR_USER_ID")
        val inRcvrUserId: String
    )

    data class DvsnRec(
        @SerializedName("DVSN_CD")
        val dvsnCd : String
    )

    data class GroupRec(
        @SerializedName("GROUP_CD")
        val groupCd: String
    )
}
