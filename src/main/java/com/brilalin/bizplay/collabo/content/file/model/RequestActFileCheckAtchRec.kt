/*
 * Gson model for one attachment entry in a file-check request; a list of these fills the ATCH_REC
 * field of the request data.
 */
package com.brilalin.bizplay.collabo.content.file.model

import com.google.gson.annotations.SerializedName

/**
 * Three nullable keys (COLABO_COMMT_SRNO, ROOM_SRNO, ROOM_CHAT_SRNO) default to an empty string,
 * so they are sent as "" unless set; the other nullable keys have no default and must be passed,
 * even as null.
 */
data class RequestActFileCheckAtchRec (
    @SerializedName("ATCH_SRNO")
    var atchSrno: String,
    @SerializedName("RAND_KEY")
    var randKey: String,
    @SerializedName("USE_INTT_ID")
    var useInttId: String,
    @SerializedName("ORCP_FILE_NM")
    val orcpFileNm: String,
    @SerializedName("COLABO_SRNO")
    var colaboSrno: String?,
    @SerializedName("ROUTINE_POST_SRNO")
    var routinePostSrno: String?,
    @SerializedName("COLABO_COMMT_SRNO")
    var colaboCommtSrno: String? = "",
    @SerializedName("ROOM_SRNO")
    var roomSrno: String? = "",
    @SerializedName("ROOM_CHAT_SRNO")
    var roomChatSrno: String? = "",
    @SerializedName("RGSN_DTTM")
    var rgsnDttm: String,
    @SerializedName("FILE_TYPE")
    val fileType: String,
    @SerializedName("MESSAGE_SRNO")
    val messageSrno: String?,
)
