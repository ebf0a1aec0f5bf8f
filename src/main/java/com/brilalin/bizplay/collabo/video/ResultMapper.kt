package com.brilalin.bizplay.collabo.video

/**
 * Reads a video gateway response into its payload and a [ResultStatus]. The payload is the
 * meeting serial number for SAEHA, a [Collaboration] with the first data row for the token
 * reads, and null otherwise.
 */
object ResultMapper {
    /**
     * Only this exact code counts as success. Any other code, including an empty one, gives
     * RESPONSE_ERROR.
     */
    private const val SUCCESS_CODE = "0000"

    /**
     * This never throws. Any exception becomes RUNTIME_ERROR with a null payload.
     */
    fun toResultStatus(response: Any?): Pair<Any?, ResultStatus> = try {
        // A type not listed here yields a null code, and so RUNTIME_ERROR, even if it carries a
        // result code.
        val resultCd = when (response) {
            is ResponseSaehaC001 -> response.resultCd
            is ResponseColaboMsteamsTokenR001 -> response.resultCd
            is ResponseColaboMsTeamsTokenU001 -> response.resultCd
            is ResponseColaboMsTeamsTokenD001 -> response.resultCd
            is ResponseColaboWebexTokenR001 -> response.resultCd
            is ResponseColaboWebexTokenU001 -> response.resultCd
            is ResponseColaboWebexTokenD001 -> response.resultCd
            is ResponseColaboZoomTokenU001 -> response.resultCd
            is ResponseColaboZoomTokenD001 -> response.resultCd
            else -> null
        }
        when {
            // A missing code is treated as unreadable, not as a gateway error.
            resultCd == null -> null to ResultStatus.RUNTIME_ERROR
            // On success, the token U001/D001 types other than Zoom U001 give SUCCESS with a null
            // payload.
            resultCd != SUCCESS_CODE -> null to ResultStatus.RESPONSE_ERROR
            else -> when (response) {
                is ResponseSaehaC001 -> response.respData.first().vcSrno
                is ResponseColaboMsteamsTokenR001 -> Collaboration(response.respData.first())
                is ResponseColaboWebexTokenR001 -> Collaboration(response.respData.first())
                is ResponseColaboZoomTokenU001 -> Collaboration(response.respData.first())
                else -> null
            } to ResultStatus.SUCCESS
        }
    } catch (e: Exception) {
        // first() on an empty respData throws NoSuchElementException. That lands here as
        // RUNTIME_ERROR even when the code was "0000".
        null to ResultStatus.RUNTIME_ERROR
    }
}
