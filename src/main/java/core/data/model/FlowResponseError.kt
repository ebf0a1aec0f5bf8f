/*
 * Mutable holder for an error's result code and message, plus an optional global code and message,
 * with shared key and code constants.
 */
package core.data.model

data class FlowResponseError(
    var resultCd: String,
    var resultMsg: String,
    var globalCd: String? = "",
    var globalMsg: String? = ""
) {
    companion object {
        /**
         * This is the same DEBUG key that BaseResponse and BaseResponseK map to their debug field.
         */
        const val KEY_RES_ERROR_DATA = "DEBUG"
        const val KEY_RSLT_ERROR_CODE = "ERROR_INTERNATIONAL_CODE"
        const val KEY_RSLT_ERROR_MESSAGE = "ERROR_MSG"

        /**
         * Result codes are kept as strings, including the numeric-looking 413.
         */
        const val KEY_RSLT_ERROR_JEXD3000000 = "JEXD3000000"
        const val KEY_RSLT_ERROR_FILE_LIMIT = "413"

        // 월 AI 사용량 초과
        const val MONTHLY_USAGE_EXCEEDED = "AI_MONTHLY_USAGE_EXCEEDED"

        // AI 기능 권한 없음
        const val NO_PERMISSION_FEATURE = "AI_NO_PERMISSION_FEATURE"
    }
}
