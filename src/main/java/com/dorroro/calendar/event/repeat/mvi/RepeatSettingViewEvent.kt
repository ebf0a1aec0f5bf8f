package com.dorroro.calendar.event.repeat.mvi

import com.dorroro.calendar.event.common.model.DayOfWeekType
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatMonthlyOption
import com.dorroro.calendar.event.repeat.model.RepeatSettingType

/**
 * 반복 설정 뷰 이벤트
 */
sealed interface RepeatSettingViewEvent {
    /**
     * Bottom Sheet 닫기 클릭
     */
    data object OnDismissBottomSheet : RepeatSettingViewEvent

    /**
     * 뒤로가기 클릭
     */
    data object OnBackPressed : RepeatSettingViewEvent

    /**
     * 저장 클릭
     */
    data object OnSaveClicked : RepeatSettingViewEvent

    /**
     * 반복 주기 선택
     *
     * @property period 반복 주기
     */
    data class OnPeriodSelected(
        val period: Int,
    ) : RepeatSettingViewEvent

    /**
     * 반복 주기 클릭
     */
    data object OnPeriodClicked : RepeatSettingViewEvent

    /**
     * 반복 타입 클릭
     *
     * @property type 클릭한 타입
     */
    data class OnTypeClicked(
        val type: RepeatSettingType,
    ) : RepeatSettingViewEvent

    /**
     * 월간 반복 옵션 선택
     *
     * @property option 선택한 옵션
     */
    data class OnMonthlyOptionSelected(
        val option: RepeatMonthlyOption,
    ) : RepeatSettingViewEvent

    /**
     * 특정 날짜 선택
     */
    data class OnSpecificDateSelected(
        val date: String,
    ) : RepeatSettingViewEvent

    /**
     * 종료일 설정 타입 클릭
     */
    data class OnEndDateTypeClicked(
        val endDateType: RepeatEndDateSettingType,
    ) : RepeatSettingViewEvent

    /**
     * 주간 반복 타입: 요일 복수 선택
     */
    data class OnDayOfWeekClicked(
        val dayOfWeek: DayOfWeekType,
        val isSelected: Boolean,
    ) : RepeatSettingViewEvent

    /**
     * 종료 일자 설정 클릭
     */
    data object OnEndDateClicked : RepeatSettingViewEvent

    /**
     * 반복 회차 선택
     *
     * @property count 선택한 회차
     */
    data class OnRepeatCountSelected(
        val count: Int,
    ) : RepeatSettingViewEvent
}
