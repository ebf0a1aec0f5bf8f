package com.data.remote.dto.task

import com.google.gson.annotations.SerializedName

// 대화내용 이메일 공유
data class RequestEmailExportC001(
    @SerializedName("USER_ID") val userId: String = "",        // 사용자 아이디
    @SerializedName("RGSN_DTTM") val rgsnDttm: String = "",      // 요청 일시
    @SerializedName("COLABO_SRNO") val colaboSrno: String = "",    // 콜라보 방 고유번호
    @SerializedName("COLABO_COMMT_SRNO") val colaboCommtSrno: String = "", // 콜라보 댓글 고유번호
    @SerializedName("ROOM_SRNO") val roomSrno: String = "",      // 대화방 고유번호
    @SerializedName("ROOM_CHAT_SRNO") val roomChatSrno: String = "", // 대화 고유번호
    @SerializedName("GUBUN") val gubun: String = "",           // 구분
    @SerializedName("MOBILE_YN") val mobileYn: String = ""        // 모바일 여부(Y or N)
) {
    /**
     * A body property, not a constructor parameter, so no caller can change the key and copy()
     * always keeps it. Gson still serializes it, so each email export request carries API_KEY.
     */
    @SerializedName("API_KEY") val apiKey: String = "EMAIL_EXPORT_C001"     // API KEY
}
