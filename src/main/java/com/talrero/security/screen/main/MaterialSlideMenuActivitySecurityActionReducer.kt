/*
 * Filters the reduced actions by build flag: under IS_KSFC each action goes through
 * filterKsfcAction, otherwise under IS_WOORI_CAP through filterWooriCapAction, and any other build
 * returns the list unchanged.
 */
package com.talrero.security.screen.main

import com.talrero.security.base.ActionReducer
import com.talrero.security.base.SecurityAction
import core.conf.Conf

class MaterialSlideMenuActivitySecurityActionReducer: ActionReducer<SecurityAction, SecurityAction> {
    override fun invoke(actions: List<SecurityAction>): List<SecurityAction> {
        // IS_KSFC is checked first, so if both flags are set, the IS_WOORI_CAP filter never runs.
        if (Conf.IS_KSFC) {
            return actions.mapNotNull { securityAction ->
                securityAction.filterKsfcAction()
            }
        }

        if (Conf.IS_WOORI_CAP) {
            return actions.mapNotNull { securityAction ->
                securityAction.filterWooriCapAction()
            }
        }
        return actions
    }
}
