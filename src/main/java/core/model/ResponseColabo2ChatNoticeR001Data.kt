package core.model

import com.google.gson.annotations.SerializedName

/**
 * The notice of a chat room. Any key may be absent, so Gson can leave a field null.
 */
data class ResponseColabo2ChatNoticeR001Data(
    @SerializedName("ROOM_CHAT_SRNO")
    val roomChatSrno: String?,
    @SerializedName("NOTICE_STTS")
    val noticeStts: String?,
    @SerializedName("NOTICE_SEE_YN")
    val noticeSeeYn: String?,
    @SerializedName("CNTN")
    val cntn: String?,
    @SerializedName("RGSR_NM")
    val rgsrNm: String?,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String?
)
