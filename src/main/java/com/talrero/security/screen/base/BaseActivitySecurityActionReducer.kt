/*
 * Filters actions by deployment flag. KSFC is checked before KRX, so it wins when both are set,
 * and each flag drops LogoutOfficeOneGuard unless its setting allows it.
 */
package com.talrero.security.screen.base

import com.talrero.security.base.ActionReducer
import com.talrero.security.base.SecurityAction

import core.conf.Conf

class BaseActivitySecurityActionReducer : ActionReducer<SecurityAction, SecurityAction> {

    override fun invoke(actions: List<SecurityAction>): List<SecurityAction> {
        return when {
            Conf.IS_KSFC -> actions.mapNotNull { it.filterKsfc() }
            Conf.IS_KRX -> actions.mapNotNull { it.filterKrx() }
            else -> actions
        }
    }
}
