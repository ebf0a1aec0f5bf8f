/*
 * Post-processes the actions produced for the lock screen. When Conf.IS_WOORI_CAP is set, each
 * action is expanded by expandRaonAuthAction; otherwise the list passes through unchanged.
 */
package com.talrero.security.screen.lockscreen

import com.talrero.security.base.ActionReducer
import com.talrero.security.base.SecurityAction
import core.conf.Conf

class LockScreenActivitySecurityActionReducer : ActionReducer<SecurityAction, SecurityAction> {
    override fun invoke(actions: List<SecurityAction>): List<SecurityAction> {
        return if (Conf.IS_WOORI_CAP) {
            actions.flatMap { action ->
                expandRaonAuthAction(action).orEmpty()
            }
        } else {
            actions
        }
    }
}
