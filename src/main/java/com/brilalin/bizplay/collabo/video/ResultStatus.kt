package com.brilalin.bizplay.collabo.video

/** Outcome of one video gateway response, as read by [ResultMapper]. */
enum class ResultStatus {
    /** RSLT_CD "0000". */
    SUCCESS,
    /** The gateway answered with another RSLT_CD. */
    RESPONSE_ERROR,
    /** The response could not be read (missing data, unknown type). */
    RUNTIME_ERROR,
}
