/*
 * VPN login callback: shows LoginByAll's progress first, then hands id and password to the
 * security manager's connectVpn.
 */
package com.brilalin.bizplay.collabo

import com.ui.screen.login.LoginVpnListener

class LoginByAllVpnListener(private val loginByAll: LoginByAll) : LoginVpnListener {
    override fun connect(id: String, password: String) {
        loginByAll.showProgress()
        loginByAll.securityManager.connectVpn(id, password)
    }
}
