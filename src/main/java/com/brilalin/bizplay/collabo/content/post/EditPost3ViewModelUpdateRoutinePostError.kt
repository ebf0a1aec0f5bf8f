package com.brilalin.bizplay.collabo.content.post

import com.data.repository.file.FileLogger

/**
 * 루틴 API 호출 에러 메시지를 기록합니다.
 */
internal fun EditPost3ViewModel.logRoutinePostUpdateError(e: Throwable?) {
    // The error may be null and is logged as given.
    FileLogger.log("updateRoutineSetting Error : ", e, "DEV")
}
