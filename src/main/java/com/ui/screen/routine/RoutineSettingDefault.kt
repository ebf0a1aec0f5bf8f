package com.ui.screen.routine

import com.domain.entity.routine.RoutineSettingRec
import kotlinx.coroutines.flow.FlowCollector

// Emits a default setting, so an empty load still initializes the screen
internal suspend fun FlowCollector<RoutineSettingRec>.routineSettingDefault() {
    // GMT+09:00 is the fallback zone also used by routineSettingError.
    emit(RoutineSettingRec(commtRegisterTimeZone = "GMT+09:00"))
}
