package com.brilalin.bizplay.collabo.content.input

/** 국가번호를 가져오는 flow 의 onCompletion 함수 */
fun InputPhoneNumberViewModel.getNationalCodesOnCompletion(){
    // This runs after both success and error.
    setVisibleProgressBar(false)
}
