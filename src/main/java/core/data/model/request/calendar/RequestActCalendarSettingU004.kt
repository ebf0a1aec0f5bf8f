package core.data.model.request.calendar

import com.google.gson.annotations.SerializedName

/**
 * 캘린더 설정 업데이트 요청 데이터 클래스
 *
 * @property userId 사용자 ID
 * @property rgsnDttm 등록 일시
 * @property type 업데이트 타입
 * @property valueRec 캘린더 설정 값 리스트
 */
data class RequestActCalendarSettingU004(
        @SerializedName("USER_ID")
        val userId: String,

        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String,

        @SerializedName("TYPE")
        val type: String,

        @SerializedName("VALUE_REC")
        val valueRec: List<Value>,
) {
    // 요청에 사용되는 API 키
    val apiKey: String = "ACT_CALENDAR_SETTING_U004"

    /**
     * 캘린더 설정 값 (하위 리스트 항목)
     *
     * @property calendarSrno 캘린더 번호
     * @property value 변경할 값
     */
    data class Value(
            @SerializedName("CALENDAR_SRNO")
            val calendarSrno: String,

            @SerializedName("VALUE")
            val value: String,
    )
}
