/*
 * Turns each screen event for the repeat settings into a new immutable view state, starting from a
 * state built from the SavedStateHandle. Each event either returns a copy of the current state
 * with some fields changed, or emits a one-time side effect (navigate up, deliver the result, open
 * the end-date screen or the date picker) and returns the state unchanged. Both the period choice
 * and the repeat-count choice open the bottom sheet through the same showBottomSheet flag. The
 * selected type decides which per-type setting receives a chosen period, and changing the type
 * resets the end condition.
 */
package com.dorroro.calendar.event.repeat

import androidx.lifecycle.SavedStateHandle
import com.dorroro.calendar.event.repeat.enddate.model.RepeatEndDateSettingType
import com.dorroro.calendar.event.repeat.model.RepeatSettingType
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingSideEffect
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewEvent
import com.dorroro.calendar.event.repeat.mvi.RepeatSettingViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import team.flow.core.designsystem.base.MviViewModel

@HiltViewModel
class RepeatSettingViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    MviViewModel<RepeatSettingViewState, RepeatSettingViewEvent, RepeatSettingSideEffect>(
        RepeatSettingViewState.getInitialState(
            savedStateHandle
        )
    ) {
    override suspend fun reduceState(
        currentState: RepeatSettingViewState,
        event: RepeatSettingViewEvent
    ): RepeatSettingViewState = when (event) {
        RepeatSettingViewEvent.OnBackPressed -> {
            sideEffect(RepeatSettingSideEffect.NavigateUp)
            currentState
        }

        // Only the flag is cleared here, because values picked in the sheet arrive as their own
        // events.
        RepeatSettingViewEvent.OnDismissBottomSheet -> {
            currentState.copy(
                showBottomSheet = false
            )
        }


        // The whole current state is converted by toRepeatContent and passed out, and the state
        // itself is left as it is.
        RepeatSettingViewEvent.OnSaveClicked -> {
            sideEffect(RepeatSettingSideEffect.SetResult(currentState.toRepeatContent()))
            currentState
        }


        RepeatSettingViewEvent.OnEndDateClicked -> {
            sideEffect(RepeatSettingSideEffect.NavigateToRepeatEndDateSetting)
            currentState
        }

        RepeatSettingViewEvent.OnPeriodClicked -> {
            currentState.copy(
                showBottomSheet = true
            )
        }

        is RepeatSettingViewEvent.OnDayOfWeekClicked -> {
            // The map is copied so the previous state's map is not mutated. put overwrites any
            // earlier entry, so clicking a selected day with isSelected false turns it off.
            val dayOfWeekMap = currentState.weeklySetting.dayOfWeekMap.toMutableMap().apply {
                put(
                    event.dayOfWeek,
                    event.isSelected
                )
            }
            currentState.copy(
                weeklySetting = currentState.weeklySetting.copy(
                    dayOfWeekMap = dayOfWeekMap
                )
            )
        }

        is RepeatSettingViewEvent.OnTypeClicked -> {
            // Picking the type that is already selected keeps the end condition. On reset, endDate
            // is formatted as 12 digits: year, month, day, hour and minute run together.
            if (event.type != currentState.type) {
                // Switching the repeat type resets the end condition
                currentState.copy(
                    type = event.type,
                    endDateType = RepeatEndDateSettingType.NO_PERIOD,
                    repeatCount = 1,
                    endDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
                )
            } else {
                currentState
            }
        }

        is RepeatSettingViewEvent.OnEndDateTypeClicked -> {
            // Only NO_PERIOD changes endDateType at once, and it leaves the old endDate and
            // repeatCount in place. The other two options change endDateType only after the picker
            // or the sheet sends back a value.
            when (event.endDateType) {
                RepeatEndDateSettingType.NO_PERIOD -> {
                    currentState.copy(
                        endDateType = event.endDateType
                    )
                }

                RepeatEndDateSettingType.SPECIFIC_DATE -> {
                    sideEffect(RepeatSettingSideEffect.ShowEndDatePicker)
                    currentState
                }

                RepeatEndDateSettingType.REPEAT_COUNT -> {
                    // This uses the same flag as the period sheet, so nothing in this state
                    // records which choice the sheet is open for.
                    currentState.copy(
                        showBottomSheet = true
                    )
                }
            }

        }

        is RepeatSettingViewEvent.OnSpecificDateSelected -> {
            // The date string is stored as received, without any check of its format.
            currentState.copy(
                endDateType = RepeatEndDateSettingType.SPECIFIC_DATE,
                endDate = event.date
            )
        }

        is RepeatSettingViewEvent.OnPeriodSelected -> {
            // The period goes only to the setting of the current type, so the other types keep
            // their periods, and NOTHING ignores it.
            when (currentState.type) {
                RepeatSettingType.NOTHING -> {
                    currentState
                }

                RepeatSettingType.DAILY -> {
                    currentState.copy(
                        dailySetting = currentState.dailySetting.copy(
                            period = event.period
                        )
                    )
                }

                RepeatSettingType.WEEKLY -> {
                    currentState.copy(
                        weeklySetting = currentState.weeklySetting.copy(
                            period = event.period
                        )
                    )
                }

                RepeatSettingType.MONTHLY -> {
                    currentState.copy(
                        monthlySetting = currentState.monthlySetting.copy(
                            period = event.period
                        )
                    )
                }

                RepeatSettingType.YEARLY -> {
                    currentState.copy(
                        yearlySetting = currentState.yearlySetting.copy(
                            period = event.period
                        )
                    )
                }
            }
        }

        is RepeatSettingViewEvent.OnRepeatCountSelected -> {
            // The sheet is not closed here: showBottomSheet stays true until OnDismissBottomSheet
            // arrives.
            currentState.copy(
                endDateType = RepeatEndDateSettingType.REPEAT_COUNT,
                repeatCount = event.count
            )
        }

        is RepeatSettingViewEvent.OnMonthlyOptionSelected -> {
            currentState.copy(
                monthlySetting = currentState.monthlySetting.copy(
                    option = event.option
                )
            )
        }
    }

}
