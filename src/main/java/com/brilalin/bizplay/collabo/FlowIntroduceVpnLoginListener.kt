/*
 * VPN connect callback that ignores the id and password and moves directly to the collabo list
 * through the login event listener.
 */
package com.brilalin.bizplay.collabo

import com.ui.screen.login.LoginVpnListener

class FlowIntroduceVpnLoginListener(private val introduce: FlowIntroduce) : LoginVpnListener
{
    override fun connect(id: String, password: String)
    {
        introduce.loginEventListener.moveCollaboListActivity(null, false, false)
    }
}
