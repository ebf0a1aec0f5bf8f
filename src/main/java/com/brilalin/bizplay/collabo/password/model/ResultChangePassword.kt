package com.brilalin.bizplay.collabo.password.model

/**
 * @param resultCd 결과 코드
 * @param resultMsg 응답메시지
 */
data class ResultChangePassword(
    val resultCd : String,
    val resultMsg : String
)

/** Any code other than "0000" is a refused change. */
fun ResultChangePassword.isError(): Boolean = resultCd != "0000"
