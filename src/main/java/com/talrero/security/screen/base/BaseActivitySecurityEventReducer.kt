/*
 * Maps a security event to the list of actions it triggers, choosing first by event type and then
 * by the deployment flags in Conf. Activity events yield MDM logout or login actions, and the MDM
 * login result yields a lock-screen start. Any other event, or a deployment with no matching flag,
 * yields an empty list, so nothing is queued.
 */
package com.talrero.security.screen.base

import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.screen.base.model.BaseActivitySecurityAction
import com.talrero.security.screen.base.model.BaseActivitySecurityEvent

import core.conf.Conf

class BaseActivitySecurityEventReducer : EventReducer<SecurityEvent, SecurityAction> {

    override fun invoke(event: SecurityEvent): List<SecurityAction> = when (event) {
        is BaseActivitySecurityEvent -> event.mapActivityEvent()
        is MdmEvent -> event.mapMdmEvent()
        else -> emptyList()
    }

    private fun BaseActivitySecurityEvent.mapActivityEvent(): List<SecurityAction> = when (this) {
        BaseActivitySecurityEvent.ApplyEnterpriseLogoutPolicy -> {
            // KSFC and KRX both request a soft logout with isHard false, and the action reducer's
            // filters decide later whether it is kept.
            when {
                Conf.IS_KSFC -> listOf(MdmAction.LogoutOfficeOneGuard(isHard = false))
                Conf.IS_KRX -> listOf(MdmAction.LogoutOfficeOneGuard(isHard = false))
                else -> emptyList()
            }
        }

        BaseActivitySecurityEvent.LoginMdm -> {
            when {
                Conf.IS_DBFINANCE -> listOf(MdmAction.LoginOfficeOneGuard)
                else -> emptyList()
            }
        }
    }

    private fun MdmEvent.mapMdmEvent(): List<SecurityAction> = when (this) {
        MdmEvent.OnResultLoginOneGuard -> {
            when {
                Conf.IS_DBFINANCE -> {
                    listOf(BaseActivitySecurityAction.StartLockScreenActivity)
                }

                else -> {
                    emptyList()
                }
            }
        }
        else -> emptyList()
    }
}
