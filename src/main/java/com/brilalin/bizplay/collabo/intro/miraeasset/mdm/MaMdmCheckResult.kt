package com.brilalin.bizplay.collabo.intro.miraeasset.mdm

/**
 * Outcome of checkInstalledMdm, passed to the listener with a user message.
 */
enum class MaMdmCheckResult {
    NONE_CHECK,                 // MDM 미체크
    RESULT_OK,                  // MDM 정상 체크
    RESULT_NOT_AVAILABLE,       // MDM 설치 상태 이용불가
    RESULT_NEED_PERMISSION      // 권한 미부여
}
