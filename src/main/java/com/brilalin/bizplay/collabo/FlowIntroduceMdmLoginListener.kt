/*
 * MDM login callback that shows progress before passing the id to the screen's security delegate
 * for authentication.
 */
package com.brilalin.bizplay.collabo

import com.ui.screen.login.LoginMdmListener

class FlowIntroduceMdmLoginListener(private val introduce: FlowIntroduce) : LoginMdmListener
{
    override fun auth(id: String)
    {
        introduce.showProgress()
        introduce.securityDelegate.authMdm(id)
    }
}
