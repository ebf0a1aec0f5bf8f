package com.talrero.ksfc

/**
 * Receives SSO results raised from web content through KsfcSsoBridge.
 */
interface KsfcSsoBridgeCallback {
    /**
     * SSO 비밀번호 변경 성공 callback
     */
    fun onSuccessPasswordReset()
}
