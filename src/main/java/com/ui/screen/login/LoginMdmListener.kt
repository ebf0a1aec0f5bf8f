package com.ui.screen.login

/**
 * MDM 윈도우 엔터 접속 리스너 정의
 */

interface LoginMdmListener {
    /**
     * Called with only the id, unlike the SSO and VPN callbacks, which also take a password.
     */
    fun auth(id: String)
}
