/*
 * Turns app lifecycle calls into security work. Each public init, notify or terminate call wraps
 * its arguments in a CollaboSecurityEvent. sendEvent runs that event through the event reducer and
 * then the enterprise action reducer on the process lifecycle scope, and queues the surviving
 * actions in actionContainer. The init block collects that queue and sends vaccine actions to
 * vaccineFacade and MDM actions to mdmFacade. Events raised by the MDM facade come back into the
 * same pipeline through sendEvent, while the two check methods skip the pipeline and ask the
 * vaccine facade directly.
 */
package com.talrero.security.screen.app

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.BaseActionReceiver
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.MdmApplicationFacade
import com.talrero.security.mdm.MdmApplicationFacadeImpl
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.screen.app.model.CollaboSecurityEvent
import com.talrero.security.vaccine.VaccineApplicationFacade
import com.talrero.security.vaccine.VaccineApplicationFacadeImpl
import com.talrero.security.vaccine.model.VaccineAction
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CollaboSecurityActionReceiver(val application: Application) :
    BaseActionReceiver<SecurityEvent, SecurityAction>() {

    /**
     * Created on first use, so the vaccine implementation is only built once an action or a check
     * method needs it.
     */
    private val vaccineFacade by lazy { createVaccineFacade(this) }

    private fun createVaccineFacade(vaccineFacadeReceiver: CollaboSecurityActionReceiver): VaccineApplicationFacade {
        return object : VaccineApplicationFacadeImpl(vaccineFacadeReceiver.application) {
        }
    }

    private val mdmFacade by lazy { createMdmFacade(this) }

    private fun createMdmFacade(mdmFacadeReceiver: CollaboSecurityActionReceiver): MdmApplicationFacade {
        return object : MdmApplicationFacadeImpl() {
            /**
             * Sends every MDM event back into sendEvent; the event reducer turns events that are
             * not CollaboSecurityEvent into an empty list, so these produce no actions there.
             */
            override fun sendMdmEvent(event: MdmEvent) {
                mdmFacadeReceiver.sendEvent(event)
            }
        }
    }

    init {
        ProcessLifecycleOwner.get().repeatOnStarted {
            // Actions are handled one at a time in the order they reach the channel; anything that
            // is neither a VaccineAction nor an MdmAction is dropped.
            actionContainer.receiveAsFlow().collect { action ->
                when (action) {
                    is VaccineAction -> {
                        handleVaccineAction(action)
                    }

                    is MdmAction -> {
                        handleMdmAction(action)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only the six listed MdmAction subtypes reach the facade; any other subtype falls to the
     * empty else and is ignored.
     */
    private fun handleMdmAction(action: MdmAction) {
        when (action) {
            is MdmAction.LoginPsnmMdm -> {
                mdmFacade.loginPsnmMdm()
            }

            is MdmAction.LogoutPsnmMdm -> {
                mdmFacade.logoutPsnmMdm()
            }

            is MdmAction.ReleasePsnmMdm -> {
                mdmFacade.releasePsnmMdm()
            }

            is MdmAction.StartJiranMdmService -> {
                mdmFacade.startJiranMdm(action.context)
            }

            is MdmAction.StopJiranMdmService -> {
                mdmFacade.stopJiranMdm(action.context)
            }

            is MdmAction.LogoutOfficeOneGuard -> {
                mdmFacade.logoutDalleRiaOffice(action.isHard, action.callback)
            }

            else -> {}
        }
    }

    private fun handleVaccineAction(action: VaccineAction) {
        when (action) {
            is VaccineAction.InitApplicationMVaccine -> {
                vaccineFacade.initApplicationMVaccine(action.isDebugMode, action.flavorName)
            }

            is VaccineAction.ReleaseMVaccine -> {
                vaccineFacade.releaseMVaccine()
            }
            else -> {}
        }
    }

    fun initEnterpriseModule(isDebugMode: Boolean, flavorName: String) {
        sendEvent(
            CollaboSecurityEvent.InitEnterpriseModule(
                isDebugMode,
                flavorName
            )
        )
    }

    fun notifyForeground(context: Context) {
        sendEvent(
            CollaboSecurityEvent.NotifyForeground(
                context
            )
        )
    }

    fun notifyBackground(context: Context) {
        sendEvent(
            CollaboSecurityEvent.NotifyBackground(
                context
            )
        )
    }

    fun onTerminate() {
        sendEvent(
            CollaboSecurityEvent.OnTerminate
        )
    }

    /**
     * Answers directly from the vaccine facade without going through either reducer, so the
     * enterprise filters in CollaboSecurityActionReducer do not apply here.
     */
    fun checkMvcIsolService(context: Context): Boolean {
        return vaccineFacade.checkMvcIsolService(context)
    }

    fun checkIsolateProcess(context: Context): Boolean {
        return vaccineFacade.checkIsolateProcess(context)
    }

    override fun sendEvent(event: SecurityEvent) {
        // Each call launches its own coroutine that reduces the event, filters the resulting
        // actions and sends each remaining one to actionContainer. For example, under KSFC
        // OnTerminate becomes [ReleaseMVaccine], which is kept only if isEnableMVaccine is true.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val actions: List<SecurityAction> = eventReducer.invoke(event)
            val reducedActions: List<SecurityAction> = actionReducer.invoke(actions)
            reducedActions.forEach {
                actionContainer.send(it)
            }
        }
    }

    /**
     * The getter builds a new reducer on every access; the reducers hold no state, so this changes
     * nothing but allocation.
     */
    override val eventReducer: EventReducer<SecurityEvent, SecurityAction>
        get() = CollaboSecurityEventReducer()

    override val actionReducer: ActionReducer<SecurityAction, SecurityAction>
        get() = CollaboSecurityActionReducer()
}
