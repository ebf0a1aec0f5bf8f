package com.domain.entity.video

/**
 * confType is not unique; create and join variants share a value, so confType alone cannot recover
 * the enum constant.
 */
enum class VideoCallType(val confType: String) {
    /**
     * 1:1 채팅방 대화의 영상 통화 생성
     */
    CHAT_CREATE("CHAT"),

    /**
     * 1:1 채팅방 대화의 영상 통화 생성 UI 이전에 영상 통화 참여 시
     */
    CHAT_JOIN("CHAT"),

    /**
     * 그룹 채팅방 대화의 영상 회의 생성
     */
    SCHEDULE_CREATE("SCHEDULE"),

    /**
     * 그룹 채팅방 대화의 영상 회의 생성 UI 이전에 영상 회의 참여 시
     */
    SCHEDULE_JOIN("SCHEDULE"),

    /**
     * 프로젝트 대화의 영상 회의 생성
     */
    PROJECT_INFO("SCHEDULE"),

    /**
     * 캘린더의 영상 회의 생성
     */
    CALENDAR_EVENT_CREATE("SCHEDULE"),

}
