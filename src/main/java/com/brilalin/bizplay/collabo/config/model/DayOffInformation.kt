package com.brilalin.bizplay.collabo.config.model

/**
 * description : 휴무 정보 조회 Data Class
 */
data class DayOffInformation(
    /** 휴무 코드 */
    var dayoffCd: String,
    /** 사용 여부 */
    var useYn: String,
    /** 휴무명 */
    var dayoffNm: String,
    /** 사용 기관 아이디  */
    var useInttId: String?,
    /** 휴무 순서  */
    var otptSqnc: String?,
    /** 휴무 캘린더 운영 시 휴무 설정 색상  */
    var dayoffColor: String?
)
