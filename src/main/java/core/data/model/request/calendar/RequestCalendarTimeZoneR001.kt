package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

/**
 * 캘린더 타임존 조회 요청 데이터 클래스
 *
 * @property userId 사용자 ID
 * @property rgsnDttm 등록 일시
 * @property locale 로케일
 */
data class RequestCalendarTimeZoneR001(
    @SerializedName("USER_ID")
    val userId: String,

    @SerializedName("RGSN_DTTM")
    val rgsnDttm: String,

    @SerializedName("LOCALE")
    val locale: String
) {
    // 요청에 사용되는 API 키
    val apiKey: String = "CALENDAR_TIMEZONE_R001"
}
