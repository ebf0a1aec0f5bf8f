package com.talrero.security.screen.app

import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.screen.app.model.CollaboSecurityEvent
import com.talrero.security.vaccine.model.VaccineAction
import core.conf.Conf

/**
 * Maps each CollaboSecurityEvent to the actions the current enterprise needs, reading the Conf
 * flags each time it is called. Foreground and background events come in pairs per enterprise:
 * OneGuard office login and logout, PSNM login and logout, or Jiran service start and stop using
 * the event's context. Any other event, including one that is not a CollaboSecurityEvent, yields
 * an empty list.
 */
class CollaboSecurityEventReducer : EventReducer<SecurityEvent, SecurityAction> {
    override fun invoke(event: SecurityEvent): List<SecurityAction> {
        return when (event) {
            is CollaboSecurityEvent.InitEnterpriseModule -> {
                // Only KSFC and KRX request the vaccine here, and the action reducer may still
                // drop it depending on that enterprise's vaccine setting.
                if (Conf.IS_KSFC || Conf.IS_KRX) {
                    listOf(
                        VaccineAction.InitApplicationMVaccine(
                            event.isDebugMode,
                            event.flavorName
                        )
                    )
                } else {
                    emptyList()
                }
            }

            is CollaboSecurityEvent.NotifyForeground -> {
                when {
                    Conf.IS_DBFINANCE || Conf.IS_TRUEFRIEND -> {
                        listOf(MdmAction.LoginOfficeOneGuard)
                    }

                    Conf.IS_PSNM -> {
                        listOf(MdmAction.LoginPsnmMdm)
                    }

                    Conf.IS_WOORI_CAP -> {
                        listOf(MdmAction.StartJiranMdmService(event.context))
                    }

                    else -> {
                        emptyList()
                    }
                }
            }

            is CollaboSecurityEvent.NotifyBackground -> {
                when {
                    Conf.IS_DBFINANCE || Conf.IS_TRUEFRIEND -> {
                        // Going to the background asks for a soft logout with isHard = false.
                        listOf(MdmAction.LogoutOfficeOneGuard(isHard = false))
                    }

                    Conf.IS_PSNM -> {
                        listOf(MdmAction.LogoutPsnmMdm)
                    }

                    Conf.IS_WOORI_CAP -> {
                        listOf(MdmAction.StopJiranMdmService(event.context))
                    }

                    else -> {
                        emptyList()
                    }
                }
            }

            is CollaboSecurityEvent.OnTerminate -> {
                when {
                    // PSNM is checked first, so a build with both PSNM and KSFC or KRX flags
                    // releases only the PSNM MDM and not the vaccine.
                    Conf.IS_PSNM -> {
                        listOf(MdmAction.ReleasePsnmMdm)
                    }

                    Conf.IS_KSFC || Conf.IS_KRX -> {
                        listOf(VaccineAction.ReleaseMVaccine)
                    }

                    else -> {
                        emptyList()
                    }
                }
            }

            else -> {
                emptyList()
            }
        }
    }
}
