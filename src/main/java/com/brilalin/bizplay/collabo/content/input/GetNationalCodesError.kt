package com.brilalin.bizplay.collabo.content.input

import util.ErrorLogger

/** 국가번호를 가져오는 flow 의 error 함수 */
suspend fun InputPhoneNumberViewModel.getNationalCodesError(e: Throwable) {
    // Only logs the error, so nationalCodes and the selection are left unchanged.
    ErrorLogger.log("getNationalCodes Error : ", e.message, "SG2")
}
