package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

/**
 * 캘린더 리스트 조회 요청 데이터 클래스
 *
 * @property userId 사용자 ID
 * @property rgsnDttm 등록 일시
 */
data class RequestActFindCalendarList(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String
) {
    // 요청에 사용되는 API 키
    val apiKey: String = "ACT_FIND_CALENDAR_LIST"
}
