/*
 * Forwards each received security action to LoginByAll.handleSecurityAction, so it can serve
 * wherever a (LoginByAllSecurityAction) -> Unit callback is expected.
 */
package com.brilalin.bizplay.collabo

import com.talrero.security.screen.login.model.LoginByAllSecurityAction

class LoginByAllSecurityActionReceiver(private val loginByAll: LoginByAll) : (LoginByAllSecurityAction) -> Unit {
    override fun invoke(securityAction: LoginByAllSecurityAction) {
        loginByAll.handleSecurityAction(securityAction)
    }
}
