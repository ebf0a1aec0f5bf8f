/*
 * Turns lock screen security events into actions and carries them out for one activity. sendEvent
 * maps each event to a list of actions with the event reducer, rewrites that list with the action
 * reducer, and sends the result in order into actionContainer. A collector started in init reads
 * that container: it hands lock screen actions to actionCallback and routes auth actions to an
 * AuthFacadeImpl. Events raised by that facade come back through sendEvent, which closes the loop.
 * The public helper methods only wrap their arguments in a LockScreenActivitySecurityEvent and
 * send it.
 */
package com.talrero.security.screen.lockscreen

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.talrero.security.auth.AuthFacade
import com.talrero.security.auth.AuthFacadeImpl
import com.talrero.security.auth.model.AuthAction
import com.talrero.security.auth.model.AuthEvent
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.BaseActionReceiver
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityEvent
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.sws.comm.debug.PrintLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LockScreenActivitySecurityActionReceiver(
    private val activityRef: WeakReference<ComponentActivity>,
    private val actionCallback: (LockScreenActivitySecurityAction) -> Unit,
) : BaseActionReceiver<SecurityEvent, SecurityAction>() {

    /**
     * This is a getter, so each access builds a new reducer, and sendEvent reads it once per
     * event.
     */
    override val eventReducer: EventReducer<SecurityEvent, SecurityAction>
        get() = LockScreenActivitySecurityEventReducer()

    override val actionReducer: ActionReducer<SecurityAction, SecurityAction>
        get() = LockScreenActivitySecurityActionReducer()

    /**
     * The facade is built once, at construction, for the activity held at that moment. If the
     * reference is already cleared, it stays null and every AuthAction becomes a no-op.
     */
    private val authFacade: AuthFacade? = activityRef.get()?.let { activity ->
        object : AuthFacadeImpl(activity) {
            override fun sendAuthEvent(event: AuthEvent) {
                // Sends each AuthEvent the facade raises back through this receiver, so facade
                // results pass through the same reducers as events from the screen.
                this@LockScreenActivitySecurityActionReceiver.sendEvent(event)
            }
        }
    }

    init {
        // Collection is set up only if the activity is still reachable at construction; otherwise
        // nothing here consumes the actions sent to actionContainer.
        activityRef.get()?.repeatOnStarted {
            // Actions that are neither lock screen actions nor auth actions are read and dropped.
            actionContainer
                .receiveAsFlow()
                .collect { action ->
                    when (action) {
                        is LockScreenActivitySecurityAction -> actionCallback.invoke(action)
                        is AuthAction -> dispatchAuthAction(action)
                        else -> {
                            /*ignore*/
                        }
                    }
                }
        }
    }

    private fun dispatchAuthAction(authAction: AuthAction) {
        // Forwards userId, json and devices to the matching facade call unchanged; the safe calls
        // make this a no-op when authFacade is null.
        when (authAction) {
            is AuthAction.InitRaonAuth -> authFacade?.initDalleRiaAuth()
            is AuthAction.CheckDeviceRaonAuth -> authFacade?.deviceCheckDalleRiaAuth()
            is AuthAction.SupportedDeviceRaonAuth -> authFacade?.supportedDeviceDalleRiaAuth(authAction.devices)
            is AuthAction.UnregisterRaonAuth -> authFacade?.unregisterDalleRiaAuth(
                id = authAction.userId,
                json = authAction.json
            )

            is AuthAction.MakeRegisterRaonAuth -> authFacade?.makeRegisterDalleRiaAuth()
            is AuthAction.RegisterRaonAuth -> authFacade?.registerDalleRiaAuth(
                id = authAction.userId,
                json = authAction.json
            )
            is AuthAction.MakeCheckRaonAuth -> authFacade?.makeCheckDalleRiaAuth()
            is AuthAction.CheckRaonAuth -> authFacade?.checkDalleRiaAuth(
                id = authAction.userId,
                json = authAction.json
            )
        }
    }

    /**
     * An event is dropped silently once the activity is gone. Otherwise the work runs in a
     * coroutine in the activity's lifecycleScope, so it happens later and stops if that scope is
     * cancelled.
     */
    override fun sendEvent(event: SecurityEvent) {
        activityRef.get()?.lifecycleScope?.launch {
            val actions = eventReducer.invoke(event)

            PrintLog.printSingleLog("SG2", "JJJJJ LockScreenActivitySecurityActionReceiver $event makes $actions")

            // The action reducer may grow, replace or drop entries, so reducedActions can be
            // longer or shorter than actions.
            val reducedActions = actionReducer.invoke(actions)
            PrintLog.printSingleLog("SG2", "JJJJJ LockScreenActivitySecurityActionReceiver $actions ---> $reducedActions")

            // Actions are sent one at a time in list order, and send may suspend until the
            // collector takes them.
            reducedActions.forEach { action ->
                actionContainer.send(action)
            }
        }
    }

    /**
     * This helper, like the ones below it, only queues the event; any resulting actions arrive
     * later through the collector in init.
     */
    fun unRegisterOnePass(userId: String, json: String) {
        sendEvent(
            LockScreenActivitySecurityEvent.UnregisterOnePass(
                userId = userId,
                json = json
            )
        )
    }

    fun supportedDevices(devices: String) {
        sendEvent(
            LockScreenActivitySecurityEvent.SupportedDevicesOnePass(
                devices = devices
            )
        )
    }

    fun makeRegisterOnePass() {
        sendEvent(
            LockScreenActivitySecurityEvent.MakeRegisterOnePass
        )
    }

    fun registerOnePass(userId: String, json: String) {
        sendEvent(
            LockScreenActivitySecurityEvent.RegisterOnePass(
                userId = userId,
                json = json
            )
        )
    }

    fun registerFingerPrint() {
        sendEvent(
            LockScreenActivitySecurityEvent.RegisterFingerPrint
        )
    }

    fun requestPermissionOnePass() {
        sendEvent(LockScreenActivitySecurityEvent.RequestPermissionOnePass)
    }

    fun finishAffinity(context: Context) {
        // The Context travels inside the event, so it is not released until the reducers have
        // handled that event.
        sendEvent(
            LockScreenActivitySecurityEvent.FinishAffinity(context)
        )
    }

    fun checkOnePass(userId: String, json: String) {
        sendEvent(
            LockScreenActivitySecurityEvent.CheckOnePass(
                userId = userId,
                json = json
            )
        )
    }

    fun fingerPrint(userId: String) {
        sendEvent(
            LockScreenActivitySecurityEvent.CheckFingerPrint(userId)
        )
    }
}
