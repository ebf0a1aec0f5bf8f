package com.ui.screen.routine

import com.domain.entity.routine.RoutineSettingRec
import kotlinx.coroutines.flow.FlowCollector

// Builds a default setting; the value is not emitted
internal suspend fun FlowCollector<RoutineSettingRec>.routineSettingDefault() {
    // GMT+09:00 is the fallback zone also used by routineSettingError.
    RoutineSettingRec(commtRegisterTimeZone = "GMT+09:00")
}
