package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestColabo2SetU101 (
    @SerializedName("USER_ID")
    val userId : String,
    @SerializedName("RGSN_DTTM")
    val rgsnDttm : String,
    @SerializedName("COMMT_ALAM")
    val commtAlarm : String = "", // 댓글
    @SerializedName("FLOW_ALAM_YN")
    val flowAlarmYn : String = "", // 워크플로
    @SerializedName("MAIL_ALAM_YN")
    val mailAlarmYn : String = "", // 메일
    @SerializedName("BOARD_ALAM_YN")
    val boardAlarmYn : String = "", // 게시/결재
    @SerializedName("CHAT_ALAM_YN")
    val chatAlarmYn : String = "", // 대화 메시지
    @SerializedName("SOUND_ALAM_YN")
    val soundAlarmYn : String = "", // 소리
    @SerializedName("VIBE_ALAM_YN")
    val vibeAlarmYn : String = "", // 진동
    @SerializedName("NOTDISTURB_ALAM")
    val notDisturbAlarm : String = "", // 방해 금지
    @SerializedName("NOTDISTURB_STIME")
    val notDisturbStartTime : String = "", // 시작시간
    @SerializedName("NOTDISTURB_ETIME")
    val notDisturbEndTime : String = "", // 종료시간
    @SerializedName("DESKTOP_ALAM")
    val desktopAlarm : String = "", // 데스크탑 알림
    @SerializedName("SORT_DESC")
    val sortDesc : String = "", // 목록 정렬
    @SerializedName("LIST_VIEW_CD")
    val listViewCd : String = "", // 목록 보기
    @SerializedName("PJT_FILTER")
    val projectFilter : String = "", // 업무 필터
    @SerializedName("RANDOM_COLOR_YN")
    val randomColorYn : String = "", // 내 프로젝트 아이콘 랜덤 칼라
    @SerializedName("DESKTOP_FLOW_ALAM_YN")
    val desktopFlowAlarmYn : String = "", // 데스크탑 워크플로 알림
    @SerializedName("DESKTOP_CHAT_ALAM_YN")
    val desktopChatAlarmYn : String = "", // 데스크탑 대화 메시지 알림
    @SerializedName("PROJ_PUSH_SOUND")
    val projectPushSound : String = "", // 다른 프로젝트
    @SerializedName("CHAT_PUSH_SOUND")
    val chatPushSound : String = "", // 대화
    @SerializedName("BOARD_PUSH_SOUND")
    val boardPushSound : String = "", // 게시/결재
    @SerializedName("MAIL_PUSH_SOUND")
    val mailPushSound : String = "", // 메일
    @SerializedName("NOTDISTURB_DAY")
    val notDisturbDay : String = "", // 방해금지기능 주기
    @SerializedName("ALAM_STTS")
    val alamStts : String = "", // 알림 상태
    @SerializedName("MESSAGE_ALAM_YN")
    val messageAlamYn: String = "", // 메시지 알림
    @SerializedName("MOBILE_SETTING")
    val mobileSetting: String = "", // 설정 관리
    @SerializedName("PUSH_OPEN_TYPE")
    val pushOpenType: String = "" // 푸시 팝업 설정
) {
    // Declared in the body, not the constructor, so it is left out of equals, hashCode, toString
    // and copy. Gson still writes it as a plain field named apiKey with this fixed value.
    val apiKey: String = "COLABO2_SET_U101"
}
