package com.brilalin.bizplay.collabo.content.input

/** 국가번호를 가져오는 flow 의 onStart 함수 */
fun InputPhoneNumberViewModel.getNationalCodesOnStart(){
    // The progress bar is hidden again in getNationalCodesOnCompletion.
    setVisibleProgressBar(true)
}
