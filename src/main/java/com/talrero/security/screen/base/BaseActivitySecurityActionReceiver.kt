/*
 * Bridges an activity to the security reducers. sendEvent runs an event through the event reducer
 * and then the action reducer, and sends each resulting action into actionContainer within the
 * activity's lifecycleScope. While the activity is started, the collector set up in init drains
 * actionContainer: it hands activity actions to the callback and routes MDM actions to a lazily
 * built MdmFacade. The facade's own MDM events re-enter through sendEvent, so MDM results loop
 * back through the same pipeline. The activity is held weakly, and once it has been collected,
 * events are dropped and no facade is made.
 */
package com.talrero.security.screen.base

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
import com.talrero.security.screen.base.model.BaseActivitySecurityAction
import com.talrero.security.screen.base.model.BaseActivitySecurityEvent
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.sws.comm.debug.PrintLog

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow

class BaseActivitySecurityActionReceiver(
    private val activityRef: WeakReference<ComponentActivity>,
    private val securityActionCallback: (BaseActivitySecurityAction) -> Unit
) : BaseActionReceiver<SecurityEvent, SecurityAction>() {

    companion object {
        private const val TAG = "BaseActivitySecurityActionReceiver"
    }

    /**
     * Declared as a getter, so every access builds a new reducer and sendEvent gets one per event.
     */
    override val eventReducer: EventReducer<SecurityEvent, SecurityAction>
        get() = BaseActivitySecurityEventReducer()

    override val actionReducer: ActionReducer<SecurityAction, SecurityAction>
        get() = BaseActivitySecurityActionReducer()

    /**
     * If the activity is already gone on first use, lazy caches the null result, and every later
     * MDM action is then ignored.
     */
    private val mdmFacade: MdmFacade? by lazy { createMdmFacade() }

    init {
        activityRef.get()?.repeatOnStarted {
            // With receiveAsFlow, each action is consumed only once, by whichever collector
            // receives it.
            actionContainer.receiveAsFlow().collect { action ->
                when (action) {
                    is BaseActivitySecurityAction -> {
                        securityActionCallback.invoke(action)
                    }

                    is MdmAction -> {
                        handleMdmAction(action)
                    }
                }
            }
        }
    }

    override fun sendEvent(event: SecurityEvent) {
        activityRef.get()?.lifecycleScope?.launch {
            eventReducer.invoke(event)
                .let(actionReducer::invoke)
                .forEach { actionContainer.send(it) }
        }
    }

    fun applyEnterpriseLogoutPolicy() {
        sendEvent(BaseActivitySecurityEvent.ApplyEnterpriseLogoutPolicy)
    }

    fun loginMdm() {
        sendEvent(BaseActivitySecurityEvent.LoginMdm)
    }

    private fun createMdmFacade(): MdmFacade? {
        return activityRef.get()?.let { activity ->
            object : MdmFacadeImpl(activity) {
                override fun sendMdmEvent(event: MdmEvent) {
                    sendEvent(event)
                }
            }
        }
    }

    private fun handleMdmAction(action: MdmAction) {
        when (action) {
            is MdmAction.LogoutOfficeOneGuard -> {
                mdmFacade?.logoutDalleRiaOffice(
                    isHard = action.isHard,
                    callback = action.callback
                )
            }

            is MdmAction.LoginOfficeOneGuard -> {
                mdmFacade?.loginDalleRiaOffice()
            }

            else -> {
                PrintLog.printSingleLog(TAG, "handleMDMAction :: check this case >> $action")
            }
        }
    }
}
