package com.brilalin.bizplay.collabo.content.input

/** 인증번호 확인 flow 의 onCompletion 함수 */
fun InputPhoneNumberViewModel.confirmSmsOnCompletion(){
    // This runs on success and on failure, so the progress bar is always hidden.
    setVisibleProgressBar(false)
}
