package com.talrero.security.auth.model

import com.talrero.security.base.SecurityEvent

// 지식정보 보안플랫폼 이벤트 타입 분리
sealed interface AuthEvent: SecurityEvent {
    // >>> From API, callback to app
    data class OnFailureDalleRiaCheckAuth(val errCode: Int) : AuthEvent

    /**
     * Register failure carries its own integer error code, kept separate from the check failure so
     * a receiver can tell which flow failed.
     */
    data class OnFailureDalleRiaRegisterAuth(val errCode: Int) : AuthEvent

    data object OnSuccessDalleRiaPermission : AuthEvent      // 권한 요청 후 획득하면 호출

    /**
     * Unlike the other failures, forced registration failure carries no error code.
     */
    data object OnFailureDalleRiaForceRegister : AuthEvent

    // >>> From APP to API
    data class RequestDalleRiaAvailableDevice(val json: String) : AuthEvent

    /**
     * Each request holds its payload as a raw JSON string; nothing here parses or validates it.
     */
    data class RequestDalleRiaRegister(val json: String) : AuthEvent

    data class RequestDalleRiaRegisterConfirm(val json: String) : AuthEvent

    data class RequestDalleRiaCheck(val json: String) : AuthEvent

    data class RequestDalleRiaCheckConfirm(val json: String) : AuthEvent

    data class RequestDalleRiaUnregister(val json: String) : AuthEvent

    data class RequestDalleRiaUnregisterConfirm(val json: String) : AuthEvent
    // <<< From APP to API
}
