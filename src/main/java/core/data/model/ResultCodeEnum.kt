package core.data.model

/**
 * Codes are compared as exact strings; PARTICIPATION uses an alphanumeric code unlike the others.
 */
enum class ResultCodeEnum(val code: String) {
    SUCCESS("0000"),
    LOGOUT("0001"),
    PARAMETER("6001"),// 필수 파라미터 오류
    PARTICIPATION("WCB008"),
    NETWORK("8000"), //네트워크오류
    UNNECESSARY_ERROR("8001"),
    ERROR("9000"), //서버오류
}
