package com.brilalin.bizplay.collabo.content.input

import com.brilalin.bizplay.collabo.content.input.data.InputPhoneState
import com.brilalin.bizplay.collabo.content.input.data.ResponseColabo2CrtcR002

/** 인증번호 확인 결과를 받는 flow 의 collect 함수, 결과 코드 "0000" 이면 인증 성공 */
suspend fun InputPhoneNumberViewModel.confirmSmsCollect(data: ResponseColabo2CrtcR002.ResponseColabo2CrtcR002Data){
    // Any result code other than "0000" counts as a failed check.
    if(data.resultCode != "0000"){
        phoneState.emit(InputPhoneState.CERT_ERROR)
    } else {
        phoneState.emit(InputPhoneState.CERT_SUCCESS)
        // The countdown is cleared only on success, so a wrong code can be retried before it
        // expires.
        clearCountDownJob()
    }
}
