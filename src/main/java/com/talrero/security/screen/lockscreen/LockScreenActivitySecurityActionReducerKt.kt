/*
 * Expands one lock screen action into the actions to run, depending on
 * EnterConfig.WooriCap.isEnableDalleRiaAuth.
 */
package com.talrero.security.screen.lockscreen

import com.talrero.conf.EnterConfig
import com.talrero.security.auth.model.AuthAction
import com.talrero.security.base.SecurityAction
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction

/**
 * A null result means the action is dropped, because the reducer maps it to an empty list.
 */
fun expandRaonAuthAction(action: SecurityAction): List<SecurityAction>? {
    return when (action) {
        is AuthAction.CheckDeviceRaonAuth -> {
            if (EnterConfig.WooriCap.isEnableDalleRiaAuth) {
                // For example, when enabled, CheckDeviceRaonAuth becomes [ShowLoadingDialog,
                // CheckDeviceRaonAuth], so the loading dialog is queued first.
                listOf(LockScreenActivitySecurityAction.ShowLoadingDialog, action)
            } else {
                listOf(LockScreenActivitySecurityAction.FinishExtraSetting)
            }
        }
        is AuthAction.MakeCheckRaonAuth -> {
            if (EnterConfig.WooriCap.isEnableDalleRiaAuth) {
                listOf(LockScreenActivitySecurityAction.ShowLoadingDialog, action)
            } else {
                // When disabled, MakeCheckRaonAuth yields no action at all, whereas
                // CheckDeviceRaonAuth is replaced by FinishExtraSetting.
                null
            }
        }
        else -> listOf(action)
    }
}
