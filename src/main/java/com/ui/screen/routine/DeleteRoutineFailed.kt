package com.ui.screen.routine

import com.data.repository.file.FileLogger

/**
 * 반복 일정 삭제 에러
 */
private fun deleteRoutineFailed(error: Throwable) {
    // Logs a delete error to the file log; nothing is emitted.
    FileLogger.log("deleteRoutineInfo Error : ", error, "DEV")
}
