package com.ui.screen.routine

import com.data.repository.file.FileLogger

/**
 * 플랜 정보 조회 에러
 */
private fun logPlanInfoError(error: Throwable) {
    // A plan lookup error is only written to the file log.
    FileLogger.log("getPlanInfo Error : ", error, "DEV")
}
