package com.ui.screen.login

/**
 * VPN 접속 콜백 정의
 */

interface LoginVpnListener {
    /**
     * Receives both the id and the password needed to open the VPN connection.
     */
    fun connect(id: String, password: String)
}
