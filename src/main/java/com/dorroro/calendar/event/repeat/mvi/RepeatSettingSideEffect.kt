package com.dorroro.calendar.event.repeat.mvi

import com.dorroro.calendar.event.write.model.WriteEventContent

/**
 * 반복 설정 사이드 이펙트
 */
sealed interface RepeatSettingSideEffect {
    /**
     * 한 단계 상위 화면으로 이동(navigate up)
     */
    data object NavigateUp : RepeatSettingSideEffect

    /**
     * 반복 설정 결과 전달
     *
     * @property content 반복 설정 결과 데이터
     */
    data class SetResult(
        val content: WriteEventContent.Repeat,
    ) : RepeatSettingSideEffect

    /**
     * Moves to a separate screen for choosing how the repetition ends, unlike ShowEndDatePicker,
     * which stays on this screen.
     */
    data object NavigateToRepeatEndDateSetting : RepeatSettingSideEffect

    /**
     * Opens a picker on this screen to choose the repeat end date.
     */
    data object ShowEndDatePicker : RepeatSettingSideEffect
}
