/*
 * Connects one activity to two AppIron checks and reports each outcome as an AppIronEvent.
 * startAppIron runs the task2 check against the configured inspect URL. startAppIronSuite creates
 * the suite and then runs detection on it. Each callback from either check is logged and mapped to
 * exactly one event, which is handed to the abstract sendAppIronEvent for a subclass to handle.
 * The delegate interface methods are forwarded unchanged to private implementation instances that
 * each facade creates for itself.
 */
package com.talrero.security.appiron

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import com.talrero.conf.EnterpriseConst
import com.talrero.ksfc.SsoLogger
import com.talrero.security.appiron.model.AppIronEvent
import com.valrorel.module.appiron2.delegate.AppIron2Delegate
import com.valrorel.module.appiron2.delegate.AppIron2DelegateImpl
import com.valrorel.module.appironsuite.AppIronSuiteDelegate
import com.valrorel.module.appironsuite.AppIronSuiteDelegateImpl
import com.brilalin.sws.comm.debug.PrintLog

/**
 * The activity serves three purposes: it is the prefix in every log line, the activity reference
 * for the task2 check, and the Context used to create the suite.
 */
abstract class AppIronFacadeImpl(
        private val activity: ComponentActivity
) : AppIronFacade, AppIron2Delegate, AppIronSuiteDelegate {

    /**
     * AppIronDelegate
     */
    private val appIron2Delegate = AppIron2DelegateImpl()

    /**
     * Passes every argument through by name to the owned AppIron2DelegateImpl, so startAppIron
     * reaches it through this override.
     */
    override fun startAppIronTask2(
            onAppIronSuccess: (pScode: String?, pProcesstime: Long, pXcode: String?, pResultmessage: String?) -> Unit,
            onAppIronError: (pScode: String?, pProcesstime: Long, pErrorcode: Int, pEtcmessage: String?) -> Unit,
            onAppUnknownError: (pEtcmessage: String) -> Unit,
            pActivityReference: Activity?,
            pInspectUrl: String
    ) {
        appIron2Delegate.startAppIronTask2(
                onAppIronSuccess = onAppIronSuccess,
                onAppIronError = onAppIronError,
                onAppUnknownError = onAppUnknownError,
                pActivityReference = pActivityReference,
                pInspectUrl = pInspectUrl
        )
    }

    /**
     * AppIronSuiteDelegate
     */
    private val appIronSuiteDelegate = AppIronSuiteDelegateImpl()

    /**
     * Must run before detectAppIronSuite; startAppIronSuite keeps that order by calling this first
     * with the activity.
     */
    override fun createAppIronSuite(context: Context) {
        appIronSuiteDelegate.createAppIronSuite(context)
    }

    /**
     * Forwards the three callbacks unchanged. Which callback fires and with what string is decided
     * by the suite delegate.
     */
    override fun detectAppIronSuite(
            onSuccess: (xCode: String) -> Unit,
            onFail: (msg: String) -> Unit,
            onError: (errMsg: String) -> Unit
    ) {
        appIronSuiteDelegate.detectAppIronSuite(
                onSuccess = onSuccess,
                onFail = onFail,
                onError = onError
        )
    }

    /**
     * Forwarded like the others, but nothing in this class calls it; it is not part of
     * startAppIronSuite.
     */
    override fun updateAppIronSuite(context: Context, onSuccess: (code: String) -> Unit, onFail: (errorMsg: String) -> Unit) {
        appIronSuiteDelegate.updateAppIronSuite(
                context = context,
                onSuccess = onSuccess,
                onFail = onFail
        )
    }

    /**
     * AppIron 구동
     */
    override fun startAppIron() {
        PrintLog.printSingleLog(
                TAG,
                "[${activity.javaClass.simpleName}] AppIron :: Start"
        )
        // Only the error code and messages reach the events; pScode, pProcesstime, pXcode and
        // pResultmessage are dropped. For example, error code 5 with a null message yields
        // OnError(title = "AppIron: 5", message = ""). An unknown error "x" yields title "AppIron:
        // Error" and message "UnKnown Error: x". Success logs through SsoLogger rather than
        // PrintLog.
        startAppIronTask2(
                onAppIronSuccess = { pScode: String?, pProcesstime: Long, pXcode: String?, pResultmessage: String? ->
                    SsoLogger.log(
                            "[",
                            activity.javaClass.simpleName,
                            "] AppIron :: Success",
                            TAG
                    )
                    sendAppIronEvent(AppIronEvent.OnSuccess)
                },
                onAppIronError = { pScode: String?, pProcesstime: Long, pErrorcode: Int, pEtcmessage: String? ->
                    PrintLog.printErrorLog(
                            TAG,
                            "[${activity.javaClass.simpleName}] AppIron :: Error($pErrorcode) >> $pEtcmessage"
                    )
                    sendAppIronEvent(
                            AppIronEvent.OnError(
                                    title = "AppIron: $pErrorcode",
                                    message = pEtcmessage ?: ""
                            )
                    )
                },
                onAppUnknownError = { pErrorMessage: String ->
                    PrintLog.printErrorLog(
                            TAG,
                            "[${activity.javaClass.simpleName}] AppIron :: Error(Unknown) >> $pErrorMessage"
                    )
                    sendAppIronEvent(
                            AppIronEvent.OnError(
                                    title = "AppIron: Error",
                                    message = "UnKnown Error: $pErrorMessage"
                            )
                    )
                },
                pActivityReference = activity,
                pInspectUrl = EnterpriseConst.KSFC.APPIRON_URL
        )
    }

    /**
     * AppIronSuite 구동
     */
    override fun startAppIronSuite() {
        SsoLogger.log(
                "[",
                activity.javaClass.simpleName,
                "] AppIron(Suite) :: Start",
                TAG
        )
        // Creation comes first so that the detect call runs against a created suite.
        createAppIronSuite(activity)
        // On success the xCode string becomes the OnSuccessSuite token. Fail and error both
        // produce OnErrorSuite titled "ERROR" with the raw text, so a receiver can tell them apart
        // only by the message.
        detectAppIronSuite(
                onSuccess = {
                    PrintLog.printSingleLog(
                            TAG,
                            "[${activity.javaClass.simpleName}] AppIron(Suite) :: Success"
                    )
                    sendAppIronEvent(
                            AppIronEvent.OnSuccessSuite(token = it)
                    )
                },
                onFail = {
                    PrintLog.printErrorLog(
                            TAG,
                            "[${activity.javaClass.simpleName}] AppIron(Suite) :: Fail >> $it"
                    )
                    sendAppIronEvent(
                            AppIronEvent.OnErrorSuite(
                                    title = "ERROR",
                                    message = it
                            )
                    )
                },
                onError = {
                    PrintLog.printErrorLog(
                            TAG,
                            "[${activity.javaClass.simpleName}] AppIron(Suite) :: Error >> $it"
                    )
                    sendAppIronEvent(
                            AppIronEvent.OnErrorSuite(
                                    title = "ERROR",
                                    message = it
                            )
                    )
                }
        )
    }

    /**
     * StartAppIron 이벤트 전송
     */
    abstract fun sendAppIronEvent(event: AppIronEvent)

    companion object {
        // One tag is shared by every PrintLog and SsoLogger call in this class.
        const val TAG = "AppIronFacade"
    }
}
