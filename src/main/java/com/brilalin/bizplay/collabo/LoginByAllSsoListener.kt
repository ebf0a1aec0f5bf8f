/*
 * SSO login callback: shows LoginByAll's progress first, then hands id and password to the
 * security manager's authSso.
 */
package com.brilalin.bizplay.collabo

import com.ui.screen.login.LoginSsoListener

class LoginByAllSsoListener(private val loginByAll: LoginByAll) : LoginSsoListener {
    override fun auth(id: String, password: String) {
        loginByAll.showProgress()
        loginByAll.securityManager.authSso(id, password)
    }
}
