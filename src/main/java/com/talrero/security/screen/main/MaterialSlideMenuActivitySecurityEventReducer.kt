/*
 * Maps each security event to an ordered list of actions for the receiver. Screen events branch on
 * Conf build flags, and the first matching branch wins. VPN and MDM result events become screen
 * actions that close the screen or report a disconnect. Any event type that has no branch maps to
 * an empty list, so nothing happens.
 */
package com.talrero.security.screen.main

import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.screen.main.model.MaterialSlideMenuActivitySecurityAction
import com.talrero.security.screen.main.model.MaterialSlideMenuActivitySecurityEvent
import com.talrero.security.vaccine.model.VaccineAction
import com.talrero.security.vpn.model.VpnAction
import com.talrero.security.vpn.model.VpnEvent
import core.conf.Conf

class MaterialSlideMenuActivitySecurityEventReducer : EventReducer<SecurityEvent, SecurityAction> {

    private fun reduceScreenEvent(screenEvent: MaterialSlideMenuActivitySecurityEvent): List<SecurityAction> {
        when (screenEvent) {
            is MaterialSlideMenuActivitySecurityEvent.OnStart -> {
                // Only an IS_KSFC build registers the service receiver on start, and it
                // unregisters the receiver again on stop; other builds get no actions.
                return when {
                    Conf.IS_KSFC -> {
                        listOf(VpnAction.RegisterAxgateServiceReceiver)
                    }
                    else -> {
                        emptyList()
                    }
                }
            }
            is MaterialSlideMenuActivitySecurityEvent.OnStop -> {
                return when {
                    Conf.IS_KSFC -> {
                        listOf(VpnAction.UnregisterAxgateServiceReceiver)
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            is MaterialSlideMenuActivitySecurityEvent.DisconnectVpn -> {
                return when {
                    // vpnFacade?.disconnectAxgateClient() 실행
                    Conf.IS_KRX -> {
                        listOf(VpnAction.DisconnectAxgateClient)
                    }
                    Conf.IS_KSFC -> {
                        listOf(VpnAction.DisconnectAxgateService)
                    }
                    else -> {
                        emptyList()
                    }
                }
            }

            is MaterialSlideMenuActivitySecurityEvent.FinishAffinity -> {
                return when {
                    // The IS_KSFC branch does not close the screen directly. The close comes
                    // either from the logout result, which reduceMdmEvent maps to FinishAffinity,
                    // or from the action filter, which swaps in FinishAffinity when the guard is
                    // disabled.
                    Conf.IS_KSFC -> {
                        listOf(
                            VpnAction.UnregisterAxgateServiceReceiver,
                            MdmAction.LogoutOfficeOneGuard(
                                isHard = false,
                            )
                        )
                    }

                    Conf.IS_DBFINANCE ||
                            Conf.IS_TRUEFRIEND -> {
                        listOf(
                            VaccineAction.FinishDroidX,
                            MdmAction.LogoutOfficeOneGuard(
                                isHard = false,
                            )
                        )
                    }

                    // The context is carried from the event into the stop action, and
                    // FinishAffinity is placed after the stop so that it is handled second.
                    Conf.IS_WOORI_CAP -> {
                        listOf(
                            MdmAction.StopJiranMdmService(
                                context = screenEvent.context,
                            ),
                            MaterialSlideMenuActivitySecurityAction.FinishAffinity,
                        )
                    }

                    else -> {
                        // Builds with none of the flags above close the screen immediately.
                        listOf(MaterialSlideMenuActivitySecurityAction.FinishAffinity)
                    }
                }
            }

            else -> {
                return emptyList()
            }

        }
    }

    private fun reduceVpnEvent(vpnEvent: VpnEvent): List<SecurityAction> {
        when (vpnEvent) {

            // vpn client disconnected -> finish activity
            is VpnEvent.OnSuccessDisconnectAxgateClient -> {
                // A successful client disconnect closes the screen, which completes the IS_KRX
                // branch of DisconnectVpn.
                return listOf(MaterialSlideMenuActivitySecurityAction.FinishAffinity)
            }

            is VpnEvent.OnStatusDisconnectedAxgateService -> {
                // A disconnected service status is passed to the screen as OnVpnDisconnected
                // rather than closing it.
                return listOf(MaterialSlideMenuActivitySecurityAction.OnVpnDisconnected)
            }


            else -> return emptyList()
        }
    }

    private fun reduceMdmEvent(mdmEvent: MdmEvent): List<SecurityAction> {
        return when (mdmEvent) {
            is MdmEvent.OnResultLogoutOneGuard -> {
                // The screen closes once the logout result arrives, whatever that result holds.
                listOf(MaterialSlideMenuActivitySecurityAction.FinishAffinity)
            }

            else -> emptyList()
        }

    }

    override fun invoke(event: SecurityEvent): List<SecurityAction> {
        // Chooses the reducer by event type; the receiver passes both screen events and facade
        // results through this method.
        return when (event) {
            is MaterialSlideMenuActivitySecurityEvent -> {
                reduceScreenEvent(event)
            }

            is VpnEvent -> {
                reduceVpnEvent(event)
            }

            is MdmEvent -> {
                reduceMdmEvent(event)
            }

            else -> {
                emptyList()
            }
        }
    }
}
