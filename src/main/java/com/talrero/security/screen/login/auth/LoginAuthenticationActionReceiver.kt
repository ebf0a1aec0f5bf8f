/*
 * Connects the login screen to the VPN, SSO and MDM facades through one event-to-action loop.
 * Events come from the screen methods and from the facades' overridden send hooks, and they all go
 * to sendEvent. On the activity's lifecycleScope, sendEvent runs the event reducer and then the
 * action reducer, and pushes each resulting action into actionContainer. The collector started in
 * init takes actions off that channel and routes login actions to the callback and the others to
 * the matching facade. All of this needs the activity to still be reachable through the weak
 * reference, because sendEvent returns without doing anything once it is cleared.
 */
package com.talrero.security.screen.login.auth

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
import com.talrero.security.screen.login.auth.model.LoginAuthenticationAction
import com.talrero.security.screen.login.auth.model.LoginAuthenticationEvent
import com.talrero.security.sso.SsoFacade
import com.talrero.security.sso.SsoFacadeImpl
import com.talrero.security.sso.model.SsoAction
import com.talrero.security.sso.model.SsoEvent
import com.talrero.security.vpn.VpnFacade
import com.talrero.security.vpn.VpnFacadeImpl
import com.talrero.security.vpn.model.VpnAction
import com.talrero.security.vpn.model.VpnEvent
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class LoginAuthenticationActionReceiver(
    activity: WeakReference<ComponentActivity>,
    private val securityActionCallback: (LoginAuthenticationAction) -> Unit
) : BaseActionReceiver<SecurityEvent, SecurityAction>() {

    private val activityRef = activity

    /**
     * Each facade is built once, at construction. If the activity was already cleared at that
     * point, the facade stays null and later actions meant for it are skipped silently by the ?.
     * calls.
     */
    private val vpnFacade: VpnFacade? = activityRef.get()?.let { activity ->
        object : VpnFacadeImpl(activity) {
            // Overriding the facade's event hook feeds its results, such as VPN status changes,
            // back into this receiver's reducer loop.
            override fun sendVpnEvent(event: VpnEvent) = this@LoginAuthenticationActionReceiver.sendEvent(event)
        }
    }

    private val ssoFacade: SsoFacade? = activityRef.get()?.let { activity ->
        object : SsoFacadeImpl(activity) {
            override fun sendSsoEvent(event: SsoEvent) = this@LoginAuthenticationActionReceiver.sendEvent(event)
        }
    }

    private val mdmFacade: MdmFacade? = activityRef.get()?.let { activity ->
        object : MdmFacadeImpl(activity) {
            override fun sendMdmEvent(event: MdmEvent) = this@LoginAuthenticationActionReceiver.sendEvent(event)
        }
    }

    init {
        // Nothing is collected if the activity is already gone when the receiver is built. Actions
        // of any SecurityAction type not listed here fall through the when and are ignored.
        activityRef.get()?.repeatOnStarted {
            actionContainer.receiveAsFlow().collect { action ->
                when (action) {
                    is LoginAuthenticationAction -> securityActionCallback(action)
                    is VpnAction -> handleVpnAction(action)
                    is SsoAction -> handleSsoAction(action)
                    is MdmAction -> handleMdmAction(action)
                }
            }
        }
    }

    /**
     * Like the SSO and VPN handlers, this logs an unhandled case instead of failing, so a new
     * action type that should do something needs its own branch.
     */
    private fun handleMdmAction(action: MdmAction) {
        when (action) {
            MdmAction.LoginOfficeOneGuard -> mdmFacade?.loginDalleRiaOffice()
            else -> PrintLog.printSingleLog(TAG, "handleMDMAction :: check this case >> $action")
        }
    }

    private fun handleSsoAction(action: SsoAction) {
        when (action) {
            is SsoAction.AuthIdRaon -> ssoFacade?.authIdSsoRaon(id = action.id, password = action.password)
            else -> PrintLog.printSingleLog(TAG, "handleSSOAction :: check this case >> $action")
        }
    }

    /**
     * Entry point for the login form. In KSFC builds the event reducer turns this into
     * SsoAction.AuthIdRaon, which the action reducer may replace with the OneGuard login and the
     * menu start when SSO is disabled.
     */
    fun authSso(id: String, password: String) {
        sendEvent(LoginAuthenticationEvent.AuthSso(id = id, password = password))
    }

    private fun handleVpnAction(action: VpnAction) {
        when (action) {
            VpnAction.RegisterAxgateServiceReceiver -> vpnFacade?.registerAxgateServiceReceiver()
            VpnAction.UnregisterAxgateServiceReceiver -> vpnFacade?.unregisterAxgateServiceReceiver()
            VpnAction.DisconnectAxgateService -> vpnFacade?.disconnectAxgateService()
            else -> PrintLog.printSingleLog(TAG, "handleVPNAction :: check this case >> $action")
        }
    }

    /**
     * Both getters build a new reducer on every access. The reducers hold no fields, so each fresh
     * instance behaves the same.
     */
    override val actionReducer: ActionReducer<SecurityAction, SecurityAction>
        get() = LoginAuthenticationActionReducer()

    override val eventReducer: EventReducer<SecurityEvent, SecurityAction>
        get() = LoginAuthenticationEventReducer()

    /**
     * Call from the activity's creation. In KSFC builds with VPN mode enabled, this ends in
     * registering the Axgate service receiver.
     */
    fun onCreate() {
        sendEvent(LoginAuthenticationEvent.OnCreate)
    }

    fun onDestroy() {
        // The lifecycleScope and the collector are already gone here, so the actions run in place.
        val actions = actionReducer(eventReducer(LoginAuthenticationEvent.OnDestroy))
        // This uses the same dispatch as the collector in init, but runs synchronously so that
        // UnregisterAxgateServiceReceiver still reaches the VPN facade.
        actions.forEach { action ->
            when (action) {
                is LoginAuthenticationAction -> securityActionCallback(action)
                is VpnAction -> handleVpnAction(action)
                is SsoAction -> handleSsoAction(action)
                is MdmAction -> handleMdmAction(action)
            }
        }
    }

    override fun sendEvent(event: SecurityEvent) {
        val activity = activityRef.get() ?: return
        // Both reducers run inside one coroutine, and the actions from one event are sent in list
        // order.
        activity.lifecycleScope.launch {
            val actions = eventReducer(event)
            actionReducer(actions).forEach { action ->
                actionContainer.send(action)
            }
        }
    }

    companion object {
        private const val TAG = "LoginAuthenticationActionReceiver"
    }
}
