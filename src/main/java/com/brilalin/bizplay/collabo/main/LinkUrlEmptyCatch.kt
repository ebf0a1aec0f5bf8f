package com.brilalin.bizplay.collabo.main

/**
 * Errors reaching this point are swallowed without being logged.
 */
internal fun linkUrlEmptyCatch() {
    // 예외 발생 시 처리할 내용이 없음
}
