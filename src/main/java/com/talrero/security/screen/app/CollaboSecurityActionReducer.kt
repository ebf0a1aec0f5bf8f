package com.talrero.security.screen.app

import com.talrero.security.base.ActionReducer
import com.talrero.security.base.SecurityAction
import core.conf.Conf

/**
 * Filters the event reducer's actions by enterprise flag: KSFC, KRX and WOORI_CAP pass each action
 * through their own filter and drop the nulls, while other enterprises get the list back
 * unchanged.
 */
class CollaboSecurityActionReducer : ActionReducer<SecurityAction, SecurityAction> {
    override fun invoke(actions: List<SecurityAction>): List<SecurityAction> {
        // The flags are checked in order, so if several are set, the first matching branch wins.
        when {
            Conf.IS_KSFC -> {
                return actions
                    .mapNotNull { action ->
                        filterKsfcAction(action)
                    }
            }

            Conf.IS_KRX -> {
                return actions
                    .mapNotNull { action ->
                        filterKrxAction(action)
                    }
            }

            Conf.IS_WOORI_CAP -> {
                return actions
                    .mapNotNull { action ->
                        filterWooriCapAction(action)
                    }
            }

            else -> {
                return actions
            }
        }
    }
}
