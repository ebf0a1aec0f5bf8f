/*
 * Adapts several device-management services to one facade bound to a single activity, turning
 * their outcomes into MdmEvent values handed to the subclass through sendMdmEvent. The Jiran and
 * DalleRia calls go to the delegates supplied by interface delegation. PSNM goes through the
 * object from PsnmMDM.getInstance, and the MiraeAsset install check goes through MaMdmCheckUtil.
 * Most check, init and login methods report back through callbacks that log and then emit a
 * success or failure event; two paths first show a non-cancelable dialog. For PSNM, initPsnmMdm
 * sets the flag that checkPsnmMdm needs before it runs a real check.
 */
package com.talrero.security.mdm

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.ksfc.SsoLogger
import com.talrero.security.mdm.model.MdmEvent
import com.valrorel.module.jiranmdm.JiranMdmDelegate
import com.valrorel.module.jiranmdm.JiranMdmDelegateImpl
import com.valrorel.module.dalleria.DalleRiaDelegate
import com.valrorel.module.dalleria.DalleRiaDelegateImpl
import com.valrorel.module.dalleria.model.DalleRiaOptions
import com.ui.base.ActivityPermissionRequestDelegator
import com.brilalin.bizplay.collabo.intro.miraeasset.mdm.MaMdmCheckResult
import com.brilalin.bizplay.collabo.intro.miraeasset.mdm.MaMdmCheckUtil
import com.brilalin.bizplay.collabo.intro.miraeasset.mdm.MaMdmListener
import com.brilalin.bizplay.collabo.thirdparty.psnm.PsnmMDM
import com.brilalin.sws.comm.debug.PrintLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * MDM 관련 기능을 제공하는 Facade 구현
 */
abstract class MdmFacadeImpl(
    private val activity: ComponentActivity,
) : MdmFacade, DalleRiaDelegate by DalleRiaDelegateImpl(), JiranMdmDelegate by JiranMdmDelegateImpl() {

    /**
     * TAG labels the PSNM, MiraeAsset and OneGuard log lines; the Jiran methods log under "SG2"
     * instead.
     */
    companion object {
        const val TAG: String = "MDMFacade"

        /** Loading callbacks of the OneGuard calls: the state is discarded. */
        @JvmStatic
        fun ignoreLoadingStarted(loading: Boolean?): Any = Unit

        @JvmStatic
        fun ignoreLoadingStopped(loading: Boolean?): Any = Unit
    }

    /**
     * Starts as NONE_CHECK and is assigned only on a failed MiraeAsset install check, inside the
     * coroutine that shows the failure dialog. A RESULT_OK outcome leaves the earlier value in
     * place, so after a failure followed by a success it still holds the failure result.
     */
    final override var maMdmCheckResult: MaMdmCheckResult = MaMdmCheckResult.NONE_CHECK
        private set

    /**
     * Drives the permission flow started by checkJiranMdm. A grant goes to
     * onJiranNotificationPermissionGranted; the other result path goes to
     * onNotificationPermissionsResult, whose dialog requests again. The activity is held through a
     * WeakReference, and the string is passed as the delegator's key.
     */
    private val mdmLauncher = object : ActivityPermissionRequestDelegator(
        WeakReference(activity),
        "KEY_IS_RESPONSE_PERMISSIONS_NOTIFICATION",
        { onJiranNotificationPermissionGranted() },
        ::onNotificationPermissionsResult,
    ) {}

    /**
     * Emit Mdm 결과 이벤트
     */
    abstract fun sendMdmEvent(event: MdmEvent)

    /**
     * OnSuccessServiceJiranMdm is emitted right after startJiranMdmService returns, without
     * waiting for any result from the service.
     */
    override fun startJiranMdm() {
        PrintLog.printSingleLog("SG2", "JJJJJ startJiranMdm()")
        startJiranMdmService(activity, false)
        sendMdmEvent(MdmEvent.OnSuccessServiceJiranMdm)
    }

    override fun stopJiranMdm() {
        PrintLog.printSingleLog("SG2", "JJJJJ stopJiranMdm()")
        stopJiranMdmService(activity)
    }

    override fun loginJiranMdm(id: String) {
        PrintLog.printSingleLog("SG2", "JJJJJ loginJiranMdm()")
        // This resolves to the delegate's three-argument loginJiranMdm, not to this method, so
        // there is no recursion; its code and message go to onJiranMdmLoginResult.
        loginJiranMdm(activity, id) { code, message ->
            onJiranMdmLoginResult(code = code, message = message)
        }
    }

    override fun checkJiranMdm() {
        PrintLog.printSingleLog("SG2", "JJJJJ checkJiranMdm()")
        // Does not query the MDM itself: it only starts the permission request, and the outcome
        // arrives later as OnGrantedJiranNotificationPermission or as the rationale dialog.
        mdmLauncher.requestPermissionLauncher()
    }

    private fun onPsnmCheckResult(mdm: PsnmMDM, success: Boolean) {
        if (success) {
            SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(PSNM) :: Success check", TAG)
            // setLogin(true) runs before OnSuccessPSNMMDM is emitted; a failed check leaves the
            // login state untouched.
            mdm.setLogin(true)
            sendMdmEvent(MdmEvent.OnSuccessPSNMMDM)
        } else {
            PrintLog.printErrorLog(tag = TAG,
                text = "[${activity.javaClass.simpleName}] MDM(PSNM) :: Fail check")
            sendMdmEvent(MdmEvent.OnFailurePSNMMDM)
        }
    }

    override fun initPsnmMdm() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(PSNM) :: Init", TAG)
        val mdm = PsnmMDM.getInstance(activity)
        // Set here so that checkPsnmMdm, which reads this flag on the instance it gets, runs a
        // real check; without this call the check emits failure at once.
        mdm.isInitializing = true
        mdm.initSSM()
    }

    override fun checkPsnmMdm() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(PSNM) :: Check", TAG)
        val mdm = PsnmMDM.getInstance(activity)
        // When the flag is false, for example if initPsnmMdm was never called, OnFailurePSNMMDM is
        // sent immediately and mdm.check is never invoked.
        if (mdm.isInitializing) {
            mdm.check { success ->
                onPsnmCheckResult(mdm, success)
            }
        } else {
            sendMdmEvent(MdmEvent.OnFailurePSNMMDM)
        }
    }

    override fun releasePsnmMdm() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(PSNM) :: Release", TAG)
        val mdm = PsnmMDM.getInstance(activity)
        mdm.release()
    }

    override fun checkMaMdm() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(MiraeAsset) :: Check install", TAG)
        MaMdmCheckUtil.checkInstalledMdm(
            context = activity.applicationContext,
            listener = object : MaMdmListener {
                override fun onCheckInstalledMaMdm(
                    msg: String,
                    result: MaMdmCheckResult,
                ) {
                    // Only RESULT_OK counts as success; any other MaMdmCheckResult value takes the
                    // dialog path.
                    if (result == MaMdmCheckResult.RESULT_OK) {
                        PrintLog.printErrorLog(tag = TAG,
                            text = "[${activity.javaClass.simpleName}] MDM(MiraeAsset) :: Success check install")
                        sendMdmEvent(MdmEvent.OnSuccessCheckMaMdm)
                    } else {
                        PrintLog.printErrorLog(tag = TAG,
                            text = "[${activity.javaClass.simpleName}] MDM(MiraeAsset) :: Fail check install >> $msg")
                        // Dispatchers.Main puts the field write and the dialog on the main thread,
                        // whatever thread the listener runs on. Because the scope is
                        // lifecycleScope, nothing runs and no event is sent if the activity is
                        // destroyed first.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            maMdmCheckResult = result
                            // The failure event carries both the result and the message. It is
                            // emitted only when the positive button is pressed, since
                            // cancelable(false) blocks other ways of dismissing the dialog.
                            MaterialDialog.Builder(activity)
                                .content(msg)
                                .positiveText(core.conf.R.string.ANOT_A_001)
                                .onPositive { _, _ ->
                                    sendMdmEvent(MdmEvent.OnFailureCheckMaMdm(result, msg))
                                }
                                .cancelable(false)
                                .show()
                        }
                    }
                }
            }
        )
    }

    private fun onDalleRiaCheckSuccess() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(OneGuard) :: Success", TAG)
        sendMdmEvent(MdmEvent.OnSuccessOneGuard)
    }

    private fun onDalleRiaCheckFailure(resultCode: Int?) {
        PrintLog.printErrorLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Fail(${resultCode})")
        // A null code is reported as 0, so OnFailureOneGuard(0) cannot tell a null code from a
        // real 0.
        sendMdmEvent(MdmEvent.OnFailureOneGuard(resultCode ?: 0))
    }

    /**
     * Supplied as the loadingCallback of dalleRiaCheck and dalleRiaInit; the empty body drops the
     * loading flag.
     */
    private fun ignoreLoadingStarted(loading: Boolean) {
    }

    override fun checkDalleRia() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(OneGuard) :: Check resource", TAG)
        dalleRiaCheck(
            activity = activity,
            successCallback = ::onDalleRiaCheckSuccess,
            failCallback = ::onDalleRiaCheckFailure,
            loadingCallback = ::ignoreLoadingStarted,
        )
    }

    private fun onDeviceUserInfoSuccess(callback: () -> Unit) {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Success get device info")
        callback()
    }

    override fun getDalleRiaDeviceUserInfo(id: String, callback: () -> Unit) {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(OneGuard) :: Get device info", TAG)
        dalleRiaMdmGetDeviceUserInfo(
            context = activity,
            enterIdText = id,
        ) {
            // The caller's callback runs only from the delegate's completion lambda, after the log
            // line; no MdmEvent is sent on this path.
            onDeviceUserInfoSuccess(callback)
        }
    }

    private fun onDalleRiaInitSuccess() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(OneGuard) :: Success", TAG)
        // Emits the same OnSuccessOneGuard as onDalleRiaCheckSuccess, so a receiver cannot tell
        // init success from check success by the event alone.
        sendMdmEvent(MdmEvent.OnSuccessOneGuard)
    }

    private fun onDalleRiaInitFailure(resultCode: Int?) {
        PrintLog.printErrorLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Fail(${resultCode})")
        // Same mapping as the check failure: a null code becomes OnFailureOneGuard(0).
        sendMdmEvent(MdmEvent.OnFailureOneGuard(resultCode ?: 0))
    }

    override fun initDalleRia(options: DalleRiaOptions) {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(OneGuard) :: Init resource", TAG)
        dalleRiaInit(
            activity = activity,
            options = options,
            successCallback = ::onDalleRiaInitSuccess,
            failCallback = ::onDalleRiaInitFailure,
            loadingCallback = ::ignoreLoadingStarted,
        )
    }

    /**
     * This method and the start, login and release methods below only log and forward to the
     * delegate; none of them emits an MdmEvent here.
     */
    override fun installDalleRiaAgent() {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Install agent")
        dalleRiaInstallAgent()
    }

    override fun installDalleRiaDeployApp() {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Install deploy app")
        dalleRiaInstallDeployApp()
    }

    override fun startDalleRia() {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Start")
        dalleRiaStart()
    }

    private fun onJiranMdmLoginResult(code: String, message: String) {
        PrintLog.printSingleLog(
            tag = "SG2",
            text = "JJJJJ loginJiranMdm result : $code" + "[message: $message]")
        // Only the exact string "0x00000000" counts as success. Any other text, even one differing
        // only in case or padding, is a failure carrying both code and message.
        if ("0x00000000" == code) {
            sendMdmEvent(MdmEvent.OnSuccessLoginJiranMdm)
        } else {
            sendMdmEvent(MdmEvent.OnFailureLoginJiranMdm(
                code = code,
                message = message,
            ))
        }
    }

    private fun onDalleRiaOfficeLoginSuccess() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(OneGuard) :: Success login office", TAG)
        sendMdmEvent(MdmEvent.OnResultLoginOneGuard)
    }

    override fun loginDalleRiaOffice() {
        SsoLogger.printLog("[", activity.javaClass.simpleName, "] MDM(OneGuard) :: Login office", TAG)
        // Only a success callback is given, so OnResultLoginOneGuard is the only event this path
        // can emit.
        dalleRiaMdmLoginOffice(
            context = activity,
            callback = ::onDalleRiaOfficeLoginSuccess
        )
    }

    private fun onDalleRiaOfficeLogoutSuccess(callback: () -> Unit) {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Success logout office")
        // The caller's callback is invoked before OnResultLogoutOneGuard is emitted.
        callback()
        sendMdmEvent(MdmEvent.OnResultLogoutOneGuard)
    }

    override fun logoutDalleRiaOffice(
        isHard: Boolean,
        callback: () -> Unit,
    ) {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Logout office")
        // isHard is forwarded unchanged. Only the delegate's completion lambda leads to the
        // caller's callback and the logout event.
        dalleRiaMdmLogoutOffice(isHard) {
            onDalleRiaOfficeLogoutSuccess(callback)
        }
    }

    override fun loginDalleRia(id: String) {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Login >> id($id)")
        dalleRiaMdmLogin(id)
    }

    override fun releaseDalleRia() {
        PrintLog.printSingleLog(tag = TAG,
            text = "[${activity.javaClass.simpleName}] MDM(OneGuard) :: Release")
        dalleRiaRelease()
    }

    private fun onJiranNotificationPermissionGranted() {
        // The activity itself travels inside the event, so the receiver can act on it.
        sendMdmEvent(MdmEvent.OnGrantedJiranNotificationPermission(activity))
    }

    private fun showNotificationPermissionRationale() {
        // launch without a dispatcher uses lifecycleScope's main dispatcher, so the dialog is
        // built on the UI thread and skipped once the scope is cancelled. The positive button
        // calls requestPermissionLauncher again and the dialog is not cancelable, so each time
        // this path is reached the user can only request again.
        activity.lifecycleScope.launch {
            MaterialDialog.Builder(activity)
                .title("알림 권한 요청")
                .content("알림 권한이 없는 경우,\nMdm 기능 사용에 제약이 발생합니다.\n알림 권한을 허용해주시길 부탁드립니다.")
                .positiveText(core.conf.R.string.ANOT_A_001)
                .onPositive { _, _ ->
                    mdmLauncher.requestPermissionLauncher()
                }
                .cancelable(false)
                .show()
        }
    }

    private fun onNotificationPermissionsResult(permissions: List<String>) {
        // The permissions list is not inspected: every result routed here shows the rationale
        // dialog.
        showNotificationPermissionRationale()
    }
}
