/*
 * Handles a failed code-confirmation flow: it publishes CERT_ERROR to phoneState, then logs the
 * exception message under tag SG2.
 */
package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.InputPhoneState
import util.ErrorLogger

/** 인증번호 확인 flow 의 error 함수 */
suspend fun InputPhoneNumberViewModel.confirmSmsError(e: Throwable) {
    phoneState.emit(InputPhoneState.CERT_ERROR)
    ErrorLogger.log(" confirmSms : ", e.message, "SG2")
}
