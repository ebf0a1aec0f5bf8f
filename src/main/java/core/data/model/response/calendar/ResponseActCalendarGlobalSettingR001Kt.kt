package core.data.model.response.calendar

import core.model.calendar.FlowCalendarGlobalSettingEntity

/**
 * 캘린더 글로벌 설정 정보를 도메인 엔티티로 변환
 *
 * @receiver ResponseActCalendarGlobalSettingR001 API 응답 모델
 * @return FlowCalendarGlobalSettingEntity 도메인 엔티티
 */
fun ResponseActCalendarGlobalSettingR001.toDomain(): FlowCalendarGlobalSettingEntity {
    // userId is not carried into the entity; only the view, GMT time and default calendar id are.
    return FlowCalendarGlobalSettingEntity(
        currentCalendarView = currentCalendarView,
        gmtTime = gmtTime,
        defaultCalendarId = defaultCalendarId
    )
}
