package com.brilalin.bizplay.collabo.content.detail.data

enum class ProjectInfo(val value: String) {
    PIN("PIN"),  // 프로젝트 공지

    TAG("TAG"),  // 태그

    TASK_REPORT("TASK_REPORT"),  // 태스크 리스트

    /**
     * Sends "NOT_READ_YN", not its own name, so always use value.
     */
    ALARM("NOT_READ_YN"),  // 알람

    SETTING("SETTING"),  // 설정
    INFO("INFO"),  // 기본정보
    INFO_UPDATE("INFO_UPDATE"),  // 수정완료 후 정보 갱신
    ALL("")
}
