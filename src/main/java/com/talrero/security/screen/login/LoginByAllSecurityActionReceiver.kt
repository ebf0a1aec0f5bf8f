/*
 * Bridges a login screen to several security modules. The public methods wrap screen input into
 * LoginByAllSecurityEvent values, and sendEvent runs each event through the event reducer and then
 * the action reducer, queuing every resulting action on actionContainer. A collector started in
 * init drains that queue and routes each action by type, either back to the screen through
 * securityActionCallback or to one of five facades. The facades report their own events through
 * sendEvent, so module results pass through the same reducers. Everything depends on the activity
 * still being reachable through the weak reference; once it is cleared, events are dropped and
 * facade calls are skipped.
 */
package com.talrero.security.screen.login

import android.content.Context
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.BaseActionReceiver
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.keypad.KeypadFacade
import com.talrero.security.keypad.KeypadFacadeImpl
import com.talrero.security.keypad.model.KeypadAction
import com.talrero.security.keypad.model.KeypadEvent
import com.talrero.security.mdm.MdmFacade
import com.talrero.security.mdm.MdmFacadeImpl
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.screen.login.model.LoginByAllSecurityAction
import com.talrero.security.screen.login.model.LoginByAllSecurityEvent
import com.talrero.security.sso.SsoFacade
import com.talrero.security.sso.SsoFacadeImpl
import com.talrero.security.sso.model.SsoAction
import com.talrero.security.sso.model.SsoEvent
import com.talrero.security.vaccine.VaccineFacade
import com.talrero.security.vaccine.VaccineFacadeImpl
import com.talrero.security.vaccine.model.VaccineAction
import com.talrero.security.vaccine.model.VaccineEvent
import com.talrero.security.vpn.VpnFacade
import com.talrero.security.vpn.VpnFacadeImpl
import com.talrero.security.vpn.model.VpnAction
import com.talrero.security.vpn.model.VpnEvent
import com.valrorel.module.lockincomp.view.LockInCompKeyboard
import com.brilalin.sws.comm.debug.PrintLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The activity is held weakly so this receiver does not keep the screen alive;
 * securityActionCallback receives the LoginByAllSecurityAction values the screen handles itself,
 * including RequestLoginR103 and ShowToast.
 */
class LoginByAllSecurityActionReceiver(
    private val activity: WeakReference<ComponentActivity>,
    private val securityActionCallback: (LoginByAllSecurityAction) -> Unit
) : BaseActionReceiver<SecurityEvent, SecurityAction>() {

    /**
     * Built once at construction: if the activity is already gone this stays null, and every MDM
     * action is then silently skipped by the ?. calls below. The same holds for the other four
     * facades.
     */
    private val mdmFacade: MdmFacade? = activity.get()?.let { activity ->
        object : MdmFacadeImpl(activity) {
            // Each MdmEvent the facade emits is fed to sendEvent, so it is reduced and dispatched
            // exactly like a screen event.
            override fun sendMdmEvent(event: MdmEvent) = sendEvent(event)
        }
    }

    private val keypadFacade: KeypadFacade? = activity.get()?.let { activity ->
        object : KeypadFacadeImpl(activity) {
            override fun sendKeypadEvent(event: KeypadEvent) = sendEvent(event)
        }
    }

    private val vpnFacade: VpnFacade? = activity.get()?.let { activity ->
        object : VpnFacadeImpl(activity) {
            override fun sendVpnEvent(event: VpnEvent) = sendEvent(event)
        }
    }

    private val vaccineFacade: VaccineFacade? = activity.get()?.let { activity ->
        object : VaccineFacadeImpl(activity) {
            override fun sendVaccineEvent(event: VaccineEvent) = sendEvent(event)
        }
    }

    private val ssoFacade: SsoFacade? = activity.get()?.let { activity ->
        object : SsoFacadeImpl(activity) {
            override fun sendSsoEvent(event: SsoEvent) = sendEvent(event)
        }
    }

    init {
        // Dispatches queued actions to their handlers while the activity is at least created.
        activity.get()?.let { activity ->
            activity.lifecycleScope.launch {
                // Because this runs inside lifecycleScope, the handlers below run on the main
                // dispatcher, and collection is cancelled once the activity falls below CREATED.
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // receiveAsFlow hands each queued action to one collector only; actions sent
                    // while no collector is active stay in the channel until collection resumes.
                    actionContainer.receiveAsFlow().collect { action ->
                        PrintLog.printSingleLog("SG2", "JJJJJ $TAG action : ${action.javaClass.simpleName}")
                        // The when is a statement, so an action of any other SecurityAction type
                        // matches no branch and is dropped without a log, unlike the else branches
                        // in the handlers.
                        when (action) {
                            is LoginByAllSecurityAction -> securityActionCallback(action)
                            is MdmAction -> handleMdmAction(action)
                            is VpnAction -> handleVpnAction(action)
                            is VaccineAction -> handleVaccineAction(action)
                            is SsoAction -> handleSsoAction(action)
                            is KeypadAction -> handleKeypadAction(action)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each MdmAction onto the matching facade call, and unknown MDM actions are only logged
     * under TAG. GetOneGuardDeviceUserInfo passes a callback that asks the screen for
     * RequestLoginR103 through requestLoginR103.
     */
    private fun handleMdmAction(action: MdmAction) {
        when (action) {
            is MdmAction.InitOneGuard -> mdmFacade?.initDalleRia(action.options)
            MdmAction.CheckOneGuard -> mdmFacade?.checkDalleRia()
            is MdmAction.LoginOneGuard -> mdmFacade?.loginDalleRia(action.id)
            MdmAction.LoginOfficeOneGuard -> mdmFacade?.loginDalleRiaOffice()
            is MdmAction.LogoutOfficeOneGuard ->
                mdmFacade?.logoutDalleRiaOffice(isHard = action.isHard, action.callback)

            MdmAction.ReleaseOneGuard -> mdmFacade?.releaseDalleRia()
            is MdmAction.GetOneGuardDeviceUserInfo ->
                mdmFacade?.getDalleRiaDeviceUserInfo(action.id) { requestLoginR103() }

            is MdmAction.LoginJiranMdm -> mdmFacade?.loginJiranMdm(action.id)
            is MdmAction.StopJiranMdmService -> mdmFacade?.stopJiranMdm()
            else -> PrintLog.printSingleLog(TAG, "handleMDMAction :: check this case >> $action")
        }
    }

    /**
     * Passes the id and password of the connect actions to the VPN facade unchanged; disconnect
     * and receiver registration take no arguments.
     */
    private fun handleVpnAction(action: VpnAction) {
        when (action) {
            is VpnAction.ConnectAxgateClient -> vpnFacade?.connectAxgateClient(
                action.id,
                action.password
            )
            is VpnAction.ConnectAxgateService -> vpnFacade?.connectAxgateService(
                action.id,
                action.password
            )
            is VpnAction.DisconnectAxgateService -> vpnFacade?.disconnectAxgateService()
            is VpnAction.RegisterAxgateServiceReceiver -> vpnFacade?.registerAxgateServiceReceiver()
            is VpnAction.UnregisterAxgateServiceReceiver -> vpnFacade?.unregisterAxgateServiceReceiver()
            else -> PrintLog.printSingleLog(TAG, "handeVPNAction :: check this case >> $action")
        }
    }

    /**
     * Only FinishDroidX is handled; any other VaccineAction is logged and ignored.
     */
    private fun handleVaccineAction(action: VaccineAction) {
        when (action) {
            VaccineAction.FinishDroidX -> vaccineFacade?.finishDroidX()
            else -> PrintLog.printSingleLog(TAG, "handleVaccineAction :: check this case >> $action")
        }
    }

    /**
     * Keypad actions carry view objects: RegisterLockInCompKeypad binds the given EditText list to
     * the keyboard, and GetKeypadEncryptedString asks the facade for the input of one EditText.
     */
    private fun handleKeypadAction(action: KeypadAction) {
        when (action) {
            is KeypadAction.RegisterLockInCompKeypad ->
                keypadFacade?.registerLockInCompKeypad(action.editTextList, action.keyboard)

            is KeypadAction.GetKeypadEncryptedString -> keypadFacade?.getLockInCompInputString(action.editText)
        }
    }

    /**
     * InitRaon passes the bridge URL, and AuthIdRaon passes the credentials straight to the SSO
     * facade.
     */
    private fun handleSsoAction(action: SsoAction) {
        when (action) {
            is SsoAction.InitRaon -> ssoFacade?.initSsoRaon(action.mobileBridgeUrl)
            is SsoAction.AuthIdRaon -> ssoFacade?.authIdSsoRaon(action.id, action.password)
        }
    }

    /**
     * These lifecycle hooks only emit an event, so what happens on create, start or stop is
     * decided by the event reducer.
     */
    fun onCreate() {
        sendEvent(LoginByAllSecurityEvent.OnCreate)
    }

    fun onStart() {
        sendEvent(LoginByAllSecurityEvent.OnStart)
    }

    fun onStop() {
        sendEvent(LoginByAllSecurityEvent.OnStop)
    }

    fun onBackPress(context: Context) {
        sendEvent(LoginByAllSecurityEvent.OnBackPress(context))
    }

    fun onClickResetPasswordTextView(id: String, password: String) {
        sendEvent(LoginByAllSecurityEvent.OnClickResetPasswordTextView(id, password))
    }

    /**
     * The event carries a showToast callback instead of a result, so whichever code runs the
     * logout decides when the message reaches the screen.
     */
    fun onClickMdmLogoutOfficeTextView() {
        sendEvent(
            LoginByAllSecurityEvent.OnClickMdmLogoutOfficeTextView(
                { showToast() }
            )
        )
    }

    fun authMdm(id: String) {
        sendEvent(LoginByAllSecurityEvent.AuthMdm(id))
    }

    fun checkUserLoginData() {
        sendEvent(LoginByAllSecurityEvent.CheckUserLoginData)
    }

    fun loginByEmailClick(id: String, password: String) {
        sendEvent(LoginByAllSecurityEvent.LoginByEmailClick(id, password))
    }

    fun connectVpn(id: String, password: String) {
        sendEvent(LoginByAllSecurityEvent.ConnectVpn(id, password))
    }

    fun disconnectVpn() {
        sendEvent(LoginByAllSecurityEvent.DisconnectVpn)
    }

    /**
     * The EditText list and keyboard are placed into the event unchanged.
     */
    fun registerKeypad(editTextList: List<EditText>, keyboard: LockInCompKeyboard) {
        sendEvent(LoginByAllSecurityEvent.RegisterKeypad(editTextList, keyboard))
    }

    fun getCustomKeypadValue(editText: EditText) {
        sendEvent(LoginByAllSecurityEvent.GetKeypadValue(editText))
    }

    fun loginAccountCheck() {
        sendEvent(LoginByAllSecurityEvent.LoginAccountCheck)
    }

    fun authSso(id: String, password: String) {
        sendEvent(LoginByAllSecurityEvent.AuthSso(id, password))
    }

    /**
     * This getter builds a new reducer on every access, so each sendEvent call gets a fresh
     * instance and no reducer state carries over between events.
     */
    override val actionReducer: ActionReducer<SecurityAction, SecurityAction>
        get() = LoginByAllSecurityActionReducer()

    override val eventReducer: EventReducer<SecurityEvent, SecurityAction>
        get() = LoginByAllSecurityEventReducer()

    /**
     * Each call launches its own coroutine in lifecycleScope. The event reducer turns the event
     * into actions, the action reducer rewrites that result, and the actions are sent to
     * actionContainer in the order returned. For example, loginByEmailClick(id, password) becomes
     * LoginByEmailClick, and its reduced actions reach the collector in init, which routes them by
     * type. If the activity has been cleared, the event is dropped.
     */
    override fun sendEvent(event: SecurityEvent) {
        activity.get()?.let { activity ->
            activity.lifecycleScope.launch {
                // send can suspend, which is why it runs inside the launched coroutine rather than
                // in the caller.
                actionReducer.invoke(eventReducer.invoke(event)).forEach { action ->
                    actionContainer.send(action)
                }
            }
        }
    }

    companion object {
        private const val TAG = "LoginByAllSecurityActionReceiver"

        /**
         * The lifecycleScope launch delivers RequestLoginR103 to the screen on the main
         * dispatcher, even when the MDM facade invokes its callback from another thread. Nothing
         * is sent if the activity is gone.
         */
        private fun LoginByAllSecurityActionReceiver.requestLoginR103() {
            activity.get()?.let {
                it.lifecycleScope.launch {
                    securityActionCallback(LoginByAllSecurityAction.RequestLoginR103)
                }
            }
        }

        /**
         * Runs the callback directly on the calling thread; if the activity has been collected,
         * the toast text falls back to an empty string rather than the callback being skipped.
         */
        private fun LoginByAllSecurityActionReceiver.showToast() {
            val context = activity.get()
            securityActionCallback(
                LoginByAllSecurityAction.ShowToast(
                    context?.getString(core.conf.R.string.DBFI_A_029) ?: ""
                )
            )
        }
    }
}
