/*
 * Turns screen lifecycle callbacks and user input into security events, passes each through an
 * event reducer and then an action reducer, and queues the resulting actions on a channel. A
 * collector started in the constructor drains that channel and sends each action either to the
 * screen callback or to one of four facades. Each facade reports its outcome by calling sendEvent,
 * so results re-enter the same event-to-action path. Every step needs the activity in the weak
 * reference, and work is silently skipped once it is gone.
 */
package com.talrero.security.screen.splash

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.talrero.security.appiron.AppIronFacade
import com.talrero.security.appiron.AppIronFacadeImpl
import com.talrero.security.appiron.model.AppIronAction
import com.talrero.security.appiron.model.AppIronEvent
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.BaseActionReceiver
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.MdmFacade
import com.talrero.security.mdm.MdmFacadeImpl
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityAction
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityEvent
import com.talrero.security.vaccine.VaccineFacade
import com.talrero.security.vaccine.VaccineFacadeImpl
import com.talrero.security.vaccine.model.VaccineAction
import com.talrero.security.vaccine.model.VaccineEvent
import com.talrero.security.vpn.VpnFacade
import com.talrero.security.vpn.VpnFacadeImpl
import com.talrero.security.vpn.model.VpnAction
import com.talrero.security.vpn.model.VpnEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the activity weakly, so this receiver does not keep the activity alive after the screen
 * has ended.
 */
class FlowIntroduceSecurityActionReceiver(
    private val activityRef: WeakReference<ComponentActivity>,
    private val securityActionCallback: (FlowIntroduceSecurityAction) -> Unit
) : BaseActionReceiver<SecurityEvent, SecurityAction>() {
    /**
     * All four facades are built only once, at construction. If the activity is already gone by
     * then, the facade stays null for the receiver's whole life and its actions become no-ops.
     */
    private val mdmFacade: MdmFacade? = activityRef.get()?.let {
        object : MdmFacadeImpl(it) {
            override fun sendMdmEvent(event: MdmEvent) {
                sendEvent(event)
            }
        }
    }

    private val vaccineFacade: VaccineFacade? = activityRef.get()?.let {
        object : VaccineFacadeImpl(it) {
            override fun sendVaccineEvent(event: VaccineEvent) {
                sendEvent(event)
            }
        }
    }

    private val appIronFacade: AppIronFacade? = activityRef.get()?.let {
        object : AppIronFacadeImpl(it) {
            override fun sendAppIronEvent(event: AppIronEvent) {
                sendEvent(event)
            }
        }
    }

    private val vpnFacade: VpnFacade? = activityRef.get()?.let {
        object : VpnFacadeImpl(it) {
            override fun sendVpnEvent(event: VpnEvent) {
                sendEvent(event)
            }
        }
    }


    /**
     * Both getters create a new reducer on every access, so a reducer must not expect to keep
     * state from one event to the next.
     */
    override val eventReducer: EventReducer<SecurityEvent, SecurityAction>
        get() = FlowIntroduceSecurityEventReducer()
    override val actionReducer: ActionReducer<SecurityAction, SecurityAction>
        get() = FlowIntroduceSecurityActionReducer()


    init {
        // Dispatches queued actions while the activity is at least CREATED.
        activityRef.get()?.run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // With receiveAsFlow, each queued action is delivered to only one collector
                    // and is then removed from the channel.
                    actionContainer.receiveAsFlow().collect {
                        handleSecurityAction(it)
                    }
                }
            }
        }
    }

    /**
     * Any SecurityAction that is not one of these five kinds matches no branch and is dropped.
     */
    private fun handleSecurityAction(action: SecurityAction) {
        when (action) {
            is FlowIntroduceSecurityAction -> securityActionCallback(action)
            is MdmAction -> handleMdmAction(action)
            is VaccineAction -> handleVaccineAction(action)
            is AppIronAction -> handleAppIronAction(action)
            is VpnAction -> handleVpnAction(action)
        }
    }

    /**
     * Action types missing from this list fall to the empty else branch and do nothing, as they do
     * in the vaccine and VPN handlers.
     */
    private fun handleMdmAction(action: MdmAction) {
        when (action) {
            is MdmAction.InitOneGuard -> mdmFacade?.initDalleRia(action.options)
            is MdmAction.CheckOneGuard -> mdmFacade?.checkDalleRia()
            is MdmAction.StartOneGuard -> mdmFacade?.startDalleRia()
            is MdmAction.InstallOneGuardAgent -> mdmFacade?.installDalleRiaAgent()
            is MdmAction.InstallOneGuardDeployApp -> mdmFacade?.installDalleRiaDeployApp()
            is MdmAction.LogoutOfficeOneGuard -> mdmFacade?.logoutDalleRiaOffice(action.isHard, action.callback)
            is MdmAction.ReleaseOneGuard -> mdmFacade?.releaseDalleRia()
            is MdmAction.CheckInstalledMaMdm -> mdmFacade?.checkMaMdm()
            is MdmAction.InitPsnmMdm -> mdmFacade?.initPsnmMdm()
            is MdmAction.CheckPsnmMdm -> mdmFacade?.checkPsnmMdm()
            is MdmAction.ReleasePsnmMdm -> mdmFacade?.releasePsnmMdm()
            is MdmAction.CheckJiranMdmPermission -> mdmFacade?.checkJiranMdm()
            is MdmAction.StartJiranMdmService -> mdmFacade?.startJiranMdm()
            is MdmAction.LoginJiranMdm -> mdmFacade?.loginJiranMdm(action.id)
            else -> {}
        }
    }

    private fun handleVaccineAction(action: VaccineAction) {
        when (action) {
            is VaccineAction.InitMVaccine -> vaccineFacade?.initMVaccine()
            is VaccineAction.InstallV3Mobile -> vaccineFacade?.installV3Mobile()
            is VaccineAction.CheckRunV3Mobile -> vaccineFacade?.checkV3MobileRun()
            is VaccineAction.StartMVaccine -> vaccineFacade?.startMVaccine()
            is VaccineAction.StartRootingCheckMVaccine -> vaccineFacade?.startMVaccineRootingCheck()
            is VaccineAction.InitDroidX -> vaccineFacade?.initDroidX()
            is VaccineAction.CheckInstallDroidX -> vaccineFacade?.checkDroidXInstall()
            is VaccineAction.FinishDroidX -> vaccineFacade?.finishDroidX()
            else -> {}
        }
    }

    private fun handleVpnAction(action: VpnAction) {
        when (action) {
            is VpnAction.CheckAxgate -> vpnFacade?.checkAxgateConnection()
            else -> {}
        }
    }

    private fun handleAppIronAction(action: AppIronAction) {
        when (action) {
            is AppIronAction.Start -> appIronFacade?.startAppIron()
            is AppIronAction.StartSuite -> appIronFacade?.startAppIronSuite()
        }
    }

    /**
     * The context comes from the caller and is carried inside the event, so it need not be the
     * activity held by this receiver.
     */
    fun startEnterprise(context: Context) {
        sendEvent(FlowIntroduceSecurityEvent.StartEnterprise(context))
    }

    fun onCreate() {
        sendEvent(FlowIntroduceSecurityEvent.OnCreate)
    }

    /**
     * Without an MDM facade, no OnResume event is sent at all. Otherwise the event carries the
     * facade's current maMdmCheckResult, which a prior CheckInstalledMaMdm action may have set.
     */
    fun onResume() {
        mdmFacade?.let {
            sendEvent(FlowIntroduceSecurityEvent.OnResume(it.maMdmCheckResult))
        }
    }

    fun onStart() {
        sendEvent(FlowIntroduceSecurityEvent.OnStart)
    }

    fun onStop() {
        sendEvent(FlowIntroduceSecurityEvent.OnStop)
    }

    fun authMdm(id: String) {
        sendEvent(FlowIntroduceSecurityEvent.AuthMdm(id))
    }

    fun onActivityResult() {
        sendEvent(FlowIntroduceSecurityEvent.OnActivityResult)
    }

    /**
     * Only the request code is forwarded. The permission names and grant results never reach the
     * reducers.
     */
    fun onRequestPermissionsResult(requestCode: Int) {
        sendEvent(FlowIntroduceSecurityEvent.OnRequestPermissionResult(requestCode))
    }

    /**
     * Trace: onCreate sends OnCreate here. The event reducer maps it to a list of actions, the
     * action reducer rewrites that list, and each resulting action is queued for the collector.
     */
    override fun sendEvent(event: SecurityEvent) {
        // Each event runs in its own coroutine in the activity's lifecycleScope. If the activity
        // has been collected, the event is dropped without any notice.
        activityRef.get()?.lifecycleScope?.launch {
            eventReducer(event).let { actions->
                actionReducer(actions).forEach {
                    // send suspends while the channel cannot accept more elements. Because of
                    // this, actions from one event keep their order relative to each other.
                    actionContainer.send(it)
                }
            }
        }
    }
}
