package core.model

import com.google.gson.annotations.SerializedName

/**
 * 채팅방 공지 정보 Model
 *
 */
data class ChatNoticeRec(

    @SerializedName("ROOM_NOTICE_SRNO")
    val roomNoticeSrno: String,

    @SerializedName("ROOM_SRNO")
    val roomSrno: String,

    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String,

    @SerializedName("RGSR_ID")
    val rgsrId: String,

    @SerializedName("RGSR_NM")
    val rgsrNm: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("CNTN")
    val cntn: String
)
