/*
 * Runs three device-security checks (V3 Mobile, MVaccine with its rooting check, and DroidX) for
 * one activity, and reports every outcome as a VaccineEvent through the abstract sendVaccineEvent,
 * which subclasses implement. The MVaccine and DroidX work goes to MVaccineDelegateImpl and
 * DroidXDelegateImpl through Kotlin interface delegation. So calls that take a context, such as
 * initMVaccine(context), reach the delegates, while the no-argument overrides are the facade's
 * entry points. Callbacks from result launchers, permission requests and listeners pass through
 * private handlers, which log and then emit an event. The activity-result launcher is registered
 * while the object is built, so the facade must be created before the activity reaches STARTED.
 */
package com.talrero.security.vaccine

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.ksfc.SsoLogger
import com.talrero.security.vaccine.model.VaccineEvent
import com.valrorel.module.droidx.delegate.DroidXDelegate
import com.valrorel.module.droidx.delegate.DroidXDelegateImpl
import com.valrorel.module.mvaccine.delegate.MVaccineDelegate
import com.valrorel.module.mvaccine.delegate.MVaccineDelegateImpl
import com.ui.base.ActivityPermissionRequestDelegator
import com.brilalin.bizplay.collabo.SystemUtil
import com.brilalin.bizplay.collabo.intro.miraeasset.v3mobile.V3MobileController
import com.brilalin.bizplay.collabo.intro.miraeasset.v3mobile.V3MobileListener
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The facade emits events and does not act on them itself: each event has to be handled in the
 * subclass's sendVaccineEvent.
 */
abstract class VaccineFacadeImpl(
    private val activity: ComponentActivity,
) : VaccineFacade,
    MVaccineDelegate by MVaccineDelegateImpl(),
    DroidXDelegate by DroidXDelegateImpl() {

    companion object {
        const val TAG = "VaccineFacade"

        /** Shows the facade's "V3 Mobile not installed" alert. */
        @JvmStatic
        fun showInstallV3AlertEntry(facade: VaccineFacadeImpl): Any {
            // Gives static callers a way to reach the private alert. The Unit return is typed as
            // Any.
            facade.showInstallV3Alert()
            return Unit
        }
    }

    /**
     * V3MobileController.getInstance is not called until the v3MobileController getter is first
     * read, so DroidX-only or MVaccine-only flows never create it.
     */
    private val v3MobileControllerLazy: Lazy<V3MobileController> = lazy { createV3MobileController() }

    /**
     * When the permission is granted, OnGrantedMVaccinePermission is sent. When it is denied, a
     * rationale dialog is shown, and that dialog's only button requests the permission again. As a
     * result, each denial leads back into another request.
     */
    private val mVaccineLauncher = object : ActivityPermissionRequestDelegator(
        WeakReference(activity),
        "KEY_IS_RESPONSE_PERMISSIONS_NOTIFICATION",
        this@VaccineFacadeImpl::onMVaccinePermissionGranted,
        this@VaccineFacadeImpl::onNotificationPermissionDenied
    ) {}

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * run before the activity is STARTED. Results from startMVaccine arrive here.
     */
    private val mVaccineResultLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onMVaccineResult(it)
    }

    private fun showInstallV3Alert() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            MaterialDialog.Builder(activity)
                .content("V3 Mobile 2.0(백신 프로그램)이 설치되어있지 않습니다.\n안정적인 이용을 위해 V3 Mobile 다운로드 화면으로 이동합니다.")
                .positiveText(R.string.ANOT_A_001)
                .onPositive { _, _ -> onInstallConfirmed() }
                .cancelable(false)
                .show()
        }
    }

    private fun onInstallConfirmed() {
        sendVaccineEvent(VaccineEvent.InstallV3Mobile)
    }

    private fun finishActivity() {
        activity.finish()
    }

    private fun onMVaccinePermissionGranted() {
        sendVaccineEvent(VaccineEvent.OnGrantedMVaccinePermission)
    }

    private fun onNotificationPermissionDenied(deniedPermissionList: List<String>) {
        showNotificationPermissionRationale()
    }

    private fun onMVaccineResult(result: ActivityResult) {
        when (result.resultCode) {
            // Only result codes 1000 and 1400 count as success. Any other code is reported as a
            // failure that carries it. For example, RESULT_CANCELED (0) from a back press yields
            // OnFailureMVaccine(0).
            1000, 1400 -> {
                // 성공 처리
                PrintLog.printSingleLog(TAG,"[${activity::class.java.simpleName}] Vaccine(MVaccine) :: Success(${result.resultCode})")
                sendVaccineEvent(VaccineEvent.OnSuccessMVaccine)
            }

            else -> {
                // 실패 처리
                PrintLog.printErrorLog(TAG,"[${activity::class.java.simpleName}] Vaccine(MVaccine) :: Fail(${result.resultCode})")
                sendVaccineEvent(VaccineEvent.OnFailureMVaccine(result.resultCode))
            }
        }
    }

    private fun onRootingCheckSuccess(message: String) {
        SsoLogger.printLog(
            "[",
            activity::class.java.simpleName,
            "] Vaccine(MVaccine) :: Success check rooting",
            TAG
        )
        sendVaccineEvent(VaccineEvent.OnSuccessRootingCheckMVaccine)
    }

    private fun onRootingCheckFailure(message: String) {
        PrintLog.printErrorLog(TAG ,"[${activity::class.java.simpleName}] Vaccine(MVaccine) :: Fail check rooting >> $message")
        // The failure event pairs a fixed label for the rooting check with the message from the
        // delegate.
        sendVaccineEvent(
            VaccineEvent.OnFailureRootingCheckMVaccine(
                "루팅 검사",
                message
            )
        )
    }

    abstract fun sendVaccineEvent(event: VaccineEvent)

    private fun createV3MobileController(): V3MobileController {
        // Passes the application context, not the activity, to the controller singleton.
        return V3MobileController.getInstance(activity.applicationContext)
    }

    override fun installV3Mobile() {
        PrintLog.printSingleLog(TAG,"[${activity::class.java.simpleName}] Vaccine(V3) :: Install")
        v3MobileController.installV3MobilePlus()
    }

    override fun checkDroidXInstall() {
        // If DroidX is installed, it is only started, and no event is sent from here. Only the
        // not-installed path reports OnFailureDroidX.
        if (isDroidXInstalled()) {
            PrintLog.printSingleLog(TAG,"[${activity::class.java.simpleName}] Vaccine(DroidX) :: Start")
            startDroidX()
        } else {
            PrintLog.printErrorLog(TAG,"[${activity::class.java.simpleName}] Vaccine(DroidX) :: Fail >> DroidX is not install")
            sendVaccineEvent(VaccineEvent.OnFailureDroidX)
        }
    }

    override fun checkV3MobileRun() {
        PrintLog.printSingleLog(TAG,"[${activity::class.java.simpleName}] Vaccine(V3) :: Check")
        // Both failure paths (not installed, and a start that returns a message) share this
        // lambda, so each of them shows the same install alert.
        val callback = { showInstallV3Alert() }
        // This branch handles the case where V3 is not installed at all, and it never tries to
        // start it. The second branch starts an installed V3 that is not running. The last branch
        // sends success right away because V3 is already running.
        if (!v3MobileController.isInstalledV3MobilePlus) {
            PrintLog.printErrorLog(TAG,"[${activity::class.java.simpleName}] Vaccine(V3) :: Fail >> V3 is not install.")
            callback.invoke()
        } else if (!v3MobileController.isRunV3MobilePlus) {
            PrintLog.printSingleLog(TAG,"[${activity::class.java.simpleName}] Vaccine(V3) :: start")
            v3MobileController.startV3MobilePlus(
                object : V3MobileListener {
                    override fun onV3MobileStarted() {
                        SsoLogger.printLog(
                            "[",
                            activity::class.java.simpleName,
                            "] Vaccine(V3) :: Success",
                            TAG
                        )
                        sendVaccineEvent(VaccineEvent.OnSuccessCheckRunV3Mobile)
                    }

                    // Any message, including null, is treated as a failure to start.
                    override fun showV3MobileMessage(msg: String?) {
                        PrintLog.printErrorLog(TAG,"[${activity::class.java.simpleName}] Vaccine(V3) :: Fail >> ${msg ?: ""}")
                        callback.invoke()
                    }
                }
            )
        } else {
            SsoLogger.printLog("[", activity::class.java.simpleName, "] Vaccine(V3) :: Success", TAG)
            sendVaccineEvent(VaccineEvent.OnSuccessCheckRunV3Mobile)
        }
    }

    internal val v3MobileController: V3MobileController
        get() = v3MobileControllerLazy.value

    override fun startMVaccineRootingCheck() {
        SsoLogger.printLog("[", activity::class.java.simpleName, "] Vaccine(MVaccine) :: Check rooting", TAG)
        // rootingCheckMVaccine comes from the MVaccine delegate. Its two callbacks turn the result
        // into a success event or a failure event.
        rootingCheckMVaccine(
            context = activity,
            successCallback = this::onRootingCheckSuccess,
            failCallback = this::onRootingCheckFailure
        )
    }

    override fun finishDroidX() {
        SsoLogger.printLog("[", activity::class.java.simpleName, "] Vaccine(DroidX) :: Finish", TAG)
        // This call resolves to the DroidXDelegate overload that takes a Context, not to this
        // override, so it does not recurse.
        finishDroidX(activity.applicationContext)
    }

    override fun initDroidX() {
        SsoLogger.printLog("[", activity::class.java.simpleName, "] Vaccine(DroidX) :: Init", TAG)
        // Unlike finishDroidX, this passes the activity itself rather than the application
        // context.
        initDroidX(activity)
    }

    override fun initMVaccine() {
        SsoLogger.printLog("[", activity::class.java.simpleName, "] Vaccine(MVaccine) :: Init", TAG)

        initMVaccine(activity.applicationContext)
        initSmartMedic(activity.applicationContext)

        // On Android 13 and above, the notification permission is requested first, and
        // startMVaccine is not called here. A grant only sends OnGrantedMVaccinePermission, so
        // starting the vaccine is left to the subclass.
        if (OsVersions.isGreaterThanOrEqualsTIRAMISU()) {
            mVaccineLauncher.requestPermissionLauncher()
        } else {
            // Below Android 13, if the app channel's notifications are off, a dialog is shown and
            // its callback finishes the activity. Otherwise MVaccine starts at once.
            if (SystemUtil.isAppChannelNotificationOff()) {
                checkNotificationPermissionDialog(activity) {
                    finishActivity()
                }
            } else {
                startMVaccine()
            }
        }
    }

    fun showNotificationPermissionRationale() {
        // Launched on lifecycleScope, which by default runs on the main thread, so the dialog is
        // cancelled if the activity is destroyed before it shows.
        activity.lifecycleScope.launch {
            MaterialDialog.Builder(activity)
                .title("알림 권한 요청")
                .content("알림 권한이 없는 경우,\n백신 기능 사용에 제약이 발생합니다.\n알림 권한을 허용해주시길 부탁드립니다.")
                .positiveText(R.string.ANOT_A_001)
                .onPositive { _, _ ->
                    onRationaleConfirmed()
                }
                .cancelable(false)
                .show()
        }
    }

    private fun onRationaleConfirmed() {
        mVaccineLauncher.requestPermissionLauncher()
    }

    override fun startMVaccine() {
        SsoLogger.printLog("[", activity::class.java.simpleName, "] Vaccine(MVaccine) :: Start", TAG)
        // Passes mVaccineResultLauncher so that the outcome returns through onMVaccineResult as a
        // success event or a failure event.
        startMVaccineMini(activity, mVaccineResultLauncher)
    }
}
