package com.domain.entity.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A file sent in a chat room, as the elastic chatting file search returns it.
 */
@Serializable
data class ChattingFileRec(
    @SerialName("ATCH_SRNO")
    val atchSrno: String = "",
    @SerialName("RAND_KEY")
    val randKey: String = "",
    @SerialName("USE_INTT_ID")
    val useInttId: String = "",
    @SerialName("ORCP_FILE_NM")
    val orcpFileNm: String = "",
    @SerialName("FILE_SIZE")
    val fileSize: String = "",
    @SerialName("FILE_STRG_PATH")
    val fileStrgPath: String = "",
    @SerialName("FILE_TYPE")
    val fileType: String? = null,
    @SerialName("RGSR_ID")
    val rgsrId: String = "",
    @SerialName("ROOM_SRNO")
    val roomSrno: String = "",
    @SerialName("ROOM_CHAT_SRNO")
    val roomChatSrno: String = "",
    @SerialName("RGSR_NM")
    val rgsrNm: String = "",
    @SerialName("RGSN_DTTM")
    val rgsnDttm: String? = null,
)
