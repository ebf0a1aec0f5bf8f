/*
 * Each filter is applied to one action and returns that action, a screen FinishAffinity in its
 * place, or (for the first filter only) null, which mapNotNull then drops from the list.
 */
@file:JvmName("MaterialSlideMenuActivitySecurityActionReducerKt")

package com.talrero.security.screen.main

import com.talrero.conf.EnterConfig
import com.talrero.security.base.SecurityAction
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.screen.main.model.MaterialSlideMenuActivitySecurityAction
import com.talrero.security.vpn.model.VpnAction

fun SecurityAction.filterKsfcAction(): SecurityAction? {
    return when (this) {
        is VpnAction.RegisterAxgateServiceReceiver,
        is VpnAction.UnregisterAxgateServiceReceiver,
        is VpnAction.DisconnectAxgateService -> {
            // These VPN actions are dropped when VPN mode is off. DisconnectAxgateClient is not
            // listed here, so it falls to the else branch and is always kept.
            if (EnterConfig.Ksfc.isEnabledVpnMode) {
                this
            } else {
                null
            }
        }

        is MdmAction.LogoutOfficeOneGuard -> {
            if (EnterConfig.Ksfc.isEnableOneGuard) {
                this
            } else {
                // With the guard disabled, the logout is replaced by a direct FinishAffinity, so
                // the screen still closes, because no logout result event will arrive.
                MaterialSlideMenuActivitySecurityAction.FinishAffinity
            }
        }

        else -> this
    }
}

/**
 * This filter never drops an action; it returns the same action or its replacement.
 */
fun SecurityAction.filterWooriCapAction(): SecurityAction {
    return when (this) {

        is MdmAction.StopJiranMdmService -> {
            if (EnterConfig.WooriCap.isEnableJiranMdm) {
                this
            } else {
                MaterialSlideMenuActivitySecurityAction.FinishAffinity
            }
        }

        else -> this
    }
}
