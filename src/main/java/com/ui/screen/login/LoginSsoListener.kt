package com.ui.screen.login

/**
 * SSO 인증 정보 콜백 리스너 정의
 */

interface LoginSsoListener {
    /**
     * Receives both the id and the password for SSO authentication.
     */
    fun auth(id: String, password: String)
}
