package com.talrero.security.mdm.dalleria

/**
 * 라온시큐어 MDM 상수 객체
 *
 * 라온시큐어 MDM SDK 연동에 필요한 상수값들을 정의합니다.
 */
object RaonMdmConst {
    /**
     * 저장소 쓰기 권한 요청 코드 (MDM 용)
     */
    const val REQUEST_STORAGE_WRITE_ACCESS_PERMISSION_MDM = 0x66

    /**
     * 저장소 쓰기 권한 요청 코드 (Flow 용)
     */
    const val REQUEST_STORAGE_WRITE_ACCESS_PERMISSION_FLOW = 0x67

    /**
     * 에이전트 버전이 마지막 버전이 아님 오류 코드
     */
    const val ERR_MDM_AGENT_NOT_LAST_VERSION = -103

    /**
     * 앱 버전이 마지막 버전이 아님 오류 코드
     */
    const val ERR_MDM_APP_NOT_LAST_VERSION = -202

    /**
     * 이미 오피스 모드 상태 오류 코드
     */
    const val ERR_MDM_ALREADY_OFFICE_MODE = -1004

    /**
     * OneGuard 에이전트 정보 스킴
     */
    const val MDM_SCHEME_AGENT_INFO = "mguard://agentinfo"

    /**
     * OneGuard 오피스 모드 스킴
     */
    const val MDM_SCHEME_OFFICE = "mguard://mam/office"
}
