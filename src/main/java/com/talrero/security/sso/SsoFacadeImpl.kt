/*
 * Turns Raon SSO delegate calls into a stream of SsoEvent values. Every SsoDelegate method is
 * handed on unchanged to one private SsoDelegateImpl. The two SsoFacade methods instead pass
 * private callbacks, so that each success, failure or loading change becomes an SsoEvent given to
 * sendSsoEvent, which a subclass supplies. The activity supplies the contexts and the class name
 * shown in each log line.
 */
package com.talrero.security.sso

import android.content.Context
import androidx.activity.ComponentActivity
import com.talrero.security.sso.model.SsoEvent
import com.valrorel.module.sso.delegate.SsoDelegate
import com.valrorel.module.sso.delegate.SsoDelegateImpl
import com.brilalin.sws.comm.debug.PrintLog.printErrorLog
import com.brilalin.sws.comm.debug.PrintLog.printSingleLog

abstract class SsoFacadeImpl constructor(
    private val activity: ComponentActivity
) : SsoDelegate, SsoFacade {
    companion object {
        private const val TAG = "SSOFacade"
    }

    /**
     * Each facade creates its own delegate, and every SsoDelegate override below forwards to this
     * one instance.
     */
    private val ssoDelegate = SsoDelegateImpl()

    /**
     * Subclasses decide where events go; the two facade flows report their outcomes only through
     * this method.
     */
    abstract fun sendSsoEvent(event: SsoEvent)

    /**
     * The parameters match the successCallback of ssoAuthID, so this can be passed as
     * ::onAuthIdSuccess. The login token is carried in OnSuccessAuthIdRaon.
     */
    private fun onAuthIdSuccess(message: String, loginToken: String) {
        printSingleLog(TAG, "[${activity.javaClass.simpleName}] SSO(Raon) :: Success auth")
        sendSsoEvent(SsoEvent.OnSuccessAuthIdRaon(token = loginToken))
    }

    private fun onAuthIdFailure(message: String) {
        printErrorLog(TAG, "[${activity.javaClass.simpleName}] SSO(Raon) :: Fail auth >> $message")
        sendSsoEvent(SsoEvent.OnFailureAuthIdRaon(message = message))
    }

    /**
     * Receives each loading toggle from ssoInitKey, so a subscriber can track progress while the
     * key is set up.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        sendSsoEvent(SsoEvent.OnLoadingRaon(isLoading = isLoading))
    }

    private fun onInitSuccess(message: String) {
        printSingleLog(TAG, "[${activity.javaClass.simpleName}] SSO(Raon) :: Success init")
        sendSsoEvent(SsoEvent.OnSuccessInitRaon(message = message))
    }

    private fun onInitFailure(message: String) {
        printErrorLog(TAG, "[${activity.javaClass.simpleName}] SSO(Raon) :: Fail init")
        sendSsoEvent(SsoEvent.OnFailureInitRaon(message = message))
    }

    /**
     * Passes the application context rather than the activity to the auth call. Results come back
     * only through onAuthIdSuccess or onAuthIdFailure.
     */
    override fun authIdSsoRaon(id: String, password: String) {
        printSingleLog(TAG, "[${activity.javaClass.simpleName}] SSO(Raon) :: Auth($id)")
        ssoAuthID(
            context = activity.applicationContext,
            id = id,
            pw = password,
            successCallback = ::onAuthIdSuccess,
            failCallback = ::onAuthIdFailure
        )
    }

    /**
     * Calls initSso with the bridge URL first, then ssoInitKey with the activity itself as
     * context. The loading, success and failure callbacks map to OnLoadingRaon, OnSuccessInitRaon
     * and OnFailureInitRaon.
     */
    override fun initSsoRaon(mobileBridgeUrl: String) {
        printSingleLog(TAG, "[${activity.javaClass.simpleName}] SSO(Raon) :: Init")
        initSso(mobileBridgeUrl = mobileBridgeUrl)
        ssoInitKey(
            context = activity,
            loadingCallback = ::onLoadingChanged,
            successCallback = ::onInitSuccess,
            failCallback = ::onInitFailure
        )
    }

    /**
     * This method and ssoUrlScheme pass the caller's callbacks through untouched, so their results
     * never become SsoEvents.
     */
    override fun ssoChromeIntent(
        context: Context,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {
        ssoDelegate.ssoChromeIntent(
            context = context,
            successCallback = successCallback,
            failCallback = failCallback
        )
    }

    override fun ssoUrlScheme(
        context: Context,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {
        ssoDelegate.ssoUrlScheme(
            context = context,
            successCallback = successCallback,
            failCallback = failCallback
        )
    }

    /**
     * Plain delegate pass-through; authIdSsoRaon calls it with this class's own callbacks.
     */
    override fun ssoAuthID(
        context: Context,
        id: String,
        pw: String,
        successCallback: (msg: String, loginToken: String) -> Unit,
        failCallback: (msg: String) -> Unit
    ) {
        ssoDelegate.ssoAuthID(
            context = context,
            id = id,
            pw = pw,
            successCallback = successCallback,
            failCallback = failCallback
        )
    }

    /**
     * Handed on as is; unlike ssoAuthID, this call takes no context.
     */
    override fun ssoUserChkPwdByUid(
        id: String,
        pw: String,
        successCallback: (msg: String) -> Unit,
        failCallback: (msg: String) -> Unit
    ) {
        ssoDelegate.ssoUserChkPwdByUid(
            id = id,
            pw = pw,
            successCallback = successCallback,
            failCallback = failCallback
        )
    }

    override fun ssoInitKey(
        context: Context,
        loadingCallback: (Boolean) -> Unit,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {
        ssoDelegate.ssoInitKey(
            context = context,
            loadingCallback = loadingCallback,
            successCallback = successCallback,
            failCallback = failCallback
        )
    }

    override fun initSso(mobileBridgeUrl: String) {
        ssoDelegate.initSso(mobileBridgeUrl = mobileBridgeUrl)
    }

    /**
     * Returns, synchronously, whatever token the delegate gives for the given context.
     */
    override fun getSsoToken(context: Context): String {
        return ssoDelegate.getSsoToken(context)
    }
}
