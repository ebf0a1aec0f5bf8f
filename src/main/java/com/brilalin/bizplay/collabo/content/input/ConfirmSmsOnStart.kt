package com.brilalin.bizplay.collabo.content.input

/** 인증번호가 정확한지 확인하는 flow의 onStart 함수 */
fun InputPhoneNumberViewModel.confirmSmsOnStart(){
    // The progress bar stays visible until the matching onCompletion hides it.
    setVisibleProgressBar(true)
}
