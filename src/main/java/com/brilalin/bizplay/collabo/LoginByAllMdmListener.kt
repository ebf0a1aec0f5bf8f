/*
 * MDM login callback: shows LoginByAll's progress first, then passes the id to its security
 * manager's authMdm.
 */
package com.brilalin.bizplay.collabo

import com.ui.screen.login.LoginMdmListener

class LoginByAllMdmListener(private val loginByAll: LoginByAll) : LoginMdmListener {
    override fun auth(id: String) {
        loginByAll.showProgress()
        loginByAll.securityManager.authMdm(id)
    }
}
