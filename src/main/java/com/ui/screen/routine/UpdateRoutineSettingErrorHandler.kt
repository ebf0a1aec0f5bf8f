/*
 * Records a failed routine settings update through FileLogger, passing the throwable and the "DEV"
 * argument.
 */
package com.ui.screen.routine

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.data.repository.file.FileLogger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun WriteRoutineSettingViewModel.handleUpdateRoutineSettingError(
    collector: FlowCollector<List<ResponseRoutinePostSrno>>,
    e: Throwable
) {
    FileLogger.logError("updateRoutineSetting Error : ", e, "DEV")
}
