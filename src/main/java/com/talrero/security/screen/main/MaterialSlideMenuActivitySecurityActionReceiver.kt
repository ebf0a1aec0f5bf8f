/*
 * Routes the security work behind the main slide-menu screen through two steps: an event reducer
 * turns events into actions, and an action reducer filters them. Each resulting action goes into
 * actionContainer. A collector started from the activity takes actions out of actionContainer in
 * order. It passes screen actions to securityActionCallback and VPN, MDM and vaccine actions to
 * one of three facades. Each facade reports its results back through sendEvent, so one event can
 * lead to further actions. The activity is held only weakly, and every step that needs it does
 * nothing once it has been cleared.
 */
package com.talrero.security.screen.main

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.BaseActionReceiver
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.MdmFacade
import com.talrero.security.mdm.MdmFacadeImpl
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.screen.main.model.MaterialSlideMenuActivitySecurityAction
import com.talrero.security.screen.main.model.MaterialSlideMenuActivitySecurityEvent
import com.talrero.security.vaccine.VaccineFacade
import com.talrero.security.vaccine.VaccineFacadeImpl
import com.talrero.security.vaccine.model.VaccineAction
import com.talrero.security.vaccine.model.VaccineEvent
import com.talrero.security.vpn.VpnFacade
import com.talrero.security.vpn.VpnFacadeImpl
import com.talrero.security.vpn.model.VpnAction
import com.talrero.security.vpn.model.VpnEvent
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MaterialSlideMenuActivitySecurityActionReceiver(
    private val activity: WeakReference<ComponentActivity>,
    private val securityActionCallback: (MaterialSlideMenuActivitySecurityAction) -> Unit,
) : BaseActionReceiver<SecurityEvent, SecurityAction>() {

    /**
     * The facade is built once, when the receiver is constructed, and is null if the activity is
     * already gone at that point; the matching actions then do nothing. The override sends the
     * facade's result events back into sendEvent, so they pass through the same two reducers.
     */
    private val vpnFacade: VpnFacade? = activity.get()?.let { object : VpnFacadeImpl(it) {
        override fun sendVpnEvent(event: VpnEvent) {
            this@MaterialSlideMenuActivitySecurityActionReceiver.sendEvent(event)
        }
    } }

    private val mdmFacade: MdmFacade? = activity.get()?.let { object : MdmFacadeImpl(it) {
        override fun sendMdmEvent(event: MdmEvent) {
            this@MaterialSlideMenuActivitySecurityActionReceiver.sendEvent(event)
        }
    } }

    private val vaccineFacade: VaccineFacade? = activity.get()?.let { object : VaccineFacadeImpl(it) {
        override fun sendVaccineEvent(event: VaccineEvent) {
            this@MaterialSlideMenuActivitySecurityActionReceiver.sendEvent(event)
        }
    } }


    /**
     * Collection is set up only if the activity exists during construction, and it is tied to the
     * activity through repeatOnStarted.
     */
    init {
        activity.get()?.let { activity ->
            activity.repeatOnStarted {
                actionContainer.receiveAsFlow().collect { action ->
                    dispatchAction(action)
                }
            }
        }
    }

    /**
     * Screen actions go to the host through the callback, and VPN, MDM and vaccine actions go to
     * their facade; any other action type is dropped.
     */
    private fun dispatchAction(action: SecurityAction) {
        when (action) {
            is MaterialSlideMenuActivitySecurityAction -> {
                securityActionCallback.invoke(action)
            }
            is VpnAction -> {
                handleVpnAction(action)
            }
            is MdmAction -> {
                handleMdmAction(action)
            }
            is VaccineAction -> {
                handleVaccineAction(action)
            }

            else -> {}
        }
    }


        private fun handleMdmAction(mdmAction: MdmAction) {
        when (mdmAction) {
            is MdmAction.StopJiranMdmService -> {
                mdmFacade?.stopJiranMdm()
            }
            is MdmAction.LogoutOfficeOneGuard -> {
                // Passes isHard and the callback from the action through unchanged.
                mdmFacade?.logoutDalleRiaOffice(mdmAction.isHard, mdmAction.callback)
            }
            else -> {}
        }
    }

    private fun handleVaccineAction(vaccineAction: VaccineAction) {
        when (vaccineAction) {
            is VaccineAction.FinishDroidX -> {
                vaccineFacade?.finishDroidX()
            }
            else -> {}
        }
    }


    private fun handleVpnAction(vpnAction: VpnAction) {
        when (vpnAction) {
            is VpnAction.RegisterAxgateServiceReceiver -> {
                vpnFacade?.registerAxgateServiceReceiver()
            }
            is VpnAction.UnregisterAxgateServiceReceiver -> {
                vpnFacade?.unregisterAxgateServiceReceiver()
            }
            is VpnAction.DisconnectAxgateClient -> {
                vpnFacade?.disconnectAxgateClient()
            }
            is VpnAction.DisconnectAxgateService -> {
                vpnFacade?.disconnectAxgateService()
            }
            else -> {}
        }
    }

    fun disconnectVpn() {
        // Sends an event, not an action, so the result depends on build flags: a build with IS_KRX
        // set disconnects the client, a build with IS_KSFC set disconnects the service, and any
        // other build does nothing.
        sendEvent(MaterialSlideMenuActivitySecurityEvent.DisconnectVpn)
    }

    // Jiran MDM 서비스 종료 (WOORI_CAP)
    // Activity finishAffinity
    fun finishAffinity(context: Context) {
        // Under IS_WOORI_CAP this leads to a stop-MDM action followed by a screen FinishAffinity,
        // both handled in that order.
        sendEvent(MaterialSlideMenuActivitySecurityEvent.FinishAffinity(context))
    }

    /**
     * This getter returns a new reducer on every access; the shown reducers keep no state, so the
     * results are the same.
     */
    override val actionReducer: ActionReducer<SecurityAction, SecurityAction>
        get() = MaterialSlideMenuActivitySecurityActionReducer()

    override val eventReducer: EventReducer<SecurityEvent, SecurityAction>
        get() = MaterialSlideMenuActivitySecurityEventReducer()

    fun onStart() {
        sendEvent(MaterialSlideMenuActivitySecurityEvent.OnStart)
    }

    fun onStop() {
        sendEvent(MaterialSlideMenuActivitySecurityEvent.OnStop)
    }

    /**
     * For example, FinishAffinity under IS_KSFC becomes [UnregisterAxgateServiceReceiver,
     * LogoutOfficeOneGuard(isHard=false)]. With VPN mode off, the first action is dropped. With
     * the guard disabled, the second action becomes the screen's FinishAffinity, which reaches the
     * callback.
     */
    override fun sendEvent(event: SecurityEvent) {
        activity.get()?.let { activity ->
            activity.lifecycleScope.launch {
                val actions: List<SecurityAction> =
                    eventReducer.invoke(event)
                val securityActions: List<SecurityAction> =
                    actionReducer.invoke(actions)
                // Actions are sent in list order, so a facade call such as stopping MDM is queued
                // before the screen FinishAffinity that follows it.
                for (securityAction in securityActions) {
                    actionContainer.send(securityAction)
                }
            }
        }

    }
}
