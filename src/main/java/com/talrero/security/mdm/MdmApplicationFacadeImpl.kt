/*
 * Implements the application MDM facade by sending each call to one of three backends: the shared
 * PSNM instance, or the office-logout and Jiran service methods supplied by the two interface
 * delegates. Subclasses must supply sendMdmEvent, which is called once the Jiran service has been
 * started.
 */
package com.talrero.security.mdm

import android.app.Activity
import android.content.Context
import com.talrero.security.mdm.model.MdmEvent
import com.valrorel.module.jiranmdm.JiranMdmDelegate
import com.valrorel.module.jiranmdm.JiranMdmDelegateImpl
import com.valrorel.module.dalleria.DalleRiaDelegate
import com.valrorel.module.dalleria.DalleRiaDelegateImpl
import com.valrorel.module.dalleria.model.DalleRiaOptions
import com.brilalin.bizplay.collabo.thirdparty.psnm.PsnmMDM
import com.brilalin.sws.comm.debug.PrintLog

/**
 * Application에서 사용될 Facade Implement
 */

abstract class MdmApplicationFacadeImpl :
    MdmApplicationFacade,
    DalleRiaDelegate by DalleRiaDelegateImpl(),
    JiranMdmDelegate by JiranMdmDelegateImpl() {

    companion object {
        /**
         * Log tag for the PSNM and office-logout messages; the Jiran methods log under a separate
         * literal tag.
         */
        const val TAG = "MDMApplicationFacade"

        /** The callback given for the office logout: the result is ignored. */
        @JvmStatic
        fun ignoreLogout(): Any = Unit
    }

    // PSNM MDM 사용 Facade
    override fun loginPsnmMdm() {
        PrintLog.printSingleLog(TAG, "[Application] MDM(PSNM) :: Login")
        // Login state is a flag on the shared PSNM instance, and logout clears the same flag.
        PsnmMDM.getInstance(null).setLogin(true)
    }
    override fun logoutPsnmMdm() {
        PrintLog.printSingleLog(TAG, "[Application] MDM(PSNM) :: Logout")
        PsnmMDM.getInstance(null).setLogin(false)
    }
    override fun releasePsnmMdm() {
        PrintLog.printSingleLog(TAG, "[Application] MDM(PSNM) :: Release")
        PsnmMDM.getInstance(null).release()
    }

    override fun logoutDalleRiaOffice(isHard: Boolean, callback: () -> Unit) {
        PrintLog.printSingleLog(TAG, "[Application] MDM(OneGuard) :: Logout office")
        // Passes the same isHard flag to the delegate and runs the caller's callback from inside
        // the delegate's completion lambda.
        dalleRiaMdmLogoutOffice(isHard) { callback() }
    }

    // JIRAN MDM 사용 Facade
    override fun startJiranMdm(context: Context) {
        PrintLog.printSingleLog("SG2", "JJJJJ startJiranMdm()")
        // The service is started with false as its second argument.
        startJiranMdmService(context, false)
        // The success event is sent as soon as the start call returns.
        sendMdmEvent(MdmEvent.OnSuccessServiceJiranMdm)
    }

    override fun stopJiranMdm(context: Context) {
        PrintLog.printSingleLog("SG2", "JJJJJ stopJiranMdm()")
        stopJiranMdmService(context)
    }

    // MDM Event
    abstract fun sendMdmEvent(event: MdmEvent)

}
