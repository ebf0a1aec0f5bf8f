package com.domain.entity.video

/**
 *  영상 통화 요청 결과
 */
data class KtBizMeet(
    /** 실패 시 출력할 메시지 */
    val message: String = "",
    /** 1-A Type (설정에 따라 사용 여부 결정) */
    val msgDelimiter: String = "",
    /** 서버 내 영상 회의실 ID: 회의 시작, 삭제 요청시 사용 */
    val vcSrno: String = "",
    /** 영상 회의실 예약 ID */
    val reservationId: String = ""
)
