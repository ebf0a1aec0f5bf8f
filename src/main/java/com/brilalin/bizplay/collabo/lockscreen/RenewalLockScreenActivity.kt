/*
 * Gates the app behind a PIN pad, a biometric prompt and a one-pass security check, and finishes
 * with RESULT_OK once the user is verified. Biometric callbacks and actions from the security
 * receiver are turned into events for the two view models. Three flows, collected while the
 * activity is started, then drive the screen: finishing, the shake animation, the logout dialog,
 * prompts and toasts. The ShowingLockScreen preference is set to true in initView and cleared in
 * onDestroy. When too many wrong entries trigger the logout dialog, logout is sent to Kakao,
 * Google or Firebase according to the stored login type, and each path ends in performLogout.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.security.screen.lockscreen.LockScreenActivitySecurityActionReceiver
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.ui.util.FlowBiometricPromptHelper
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.RenewalLockscreenActivityBinding
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager
import com.brilalin.bizplay.collabo.sign.KakaoService
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class RenewalLockScreenActivity : Hilt_RenewalLockScreenActivity() {

    /**
     * Assigned in onCreate before initView or any collector runs, so every later access sees a
     * bound instance.
     */
    private lateinit var lockScreenBinding : RenewalLockscreenActivityBinding

    /**
     * Holds the pad state and deploy flags read by this screen, and emits the LockScreenViewEvent
     * stream collected below.
     */
    private val lockScreenViewModel : LockScreenViewModel by viewModels()
    private val onePassViewModel: OnePassViewModel by viewModels()

    /**
     * Built at field initialisation with this activity. Each callback only forwards its result to
     * lockScreenViewModel as a BioMetricEvent, so the view model decides what a success, failure
     * or error means for the lock.
     */
    private val biometricPromptHelper = FlowBiometricPromptHelper(
        this,
        object : FlowBiometricPromptHelper.FlowAuthenticationCallback{
            override fun onAuthenticationError(errorCode: Int, errString: String) {
                lockScreenViewModel.setViewModelEvent(
                    LockScreenViewModelEvent.BioMetricEvent.OnBioMetricAuthError(errorCode, errString)
                )
            }

            override fun onAuthenticationFailed() {
                lockScreenViewModel.setViewModelEvent(
                    LockScreenViewModelEvent.BioMetricEvent.OnBioMetricAuthFail
                )
            }

            override fun onAuthenticationSucceeded() {
                lockScreenViewModel.setViewModelEvent(
                    LockScreenViewModelEvent.BioMetricEvent.OnBioMetricAuthSuccess
                )
            }

        }
    )

    /**
     * Holds the activity through a WeakReference so the receiver does not keep a finished activity
     * alive. Every result it produces comes back through handleSecurityAction.
     */
    private val securityActionReceiver = LockScreenActivitySecurityActionReceiver(
        WeakReference(this),
        ::handleSecurityAction
    )

    /**
     * Registered as a field so registration happens before the activity starts, which the result
     * API requires. Only ForceRegister launches it, and the result is acted on only when
     * Conf.IS_WOORI_CAP is set.
     */
    private val activityResultLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if(Conf.IS_WOORI_CAP) {
            if(it.resultCode == Activity.RESULT_OK) {
                hideProgress()

                // Re-registration succeeded, so the stored fingerprint error flag and the
                // wrong-entry count start over.
                BizPref.Config.putFingerprintErrorYn(this, "N")
                BizPref.Config.putIncorrectCount(this, 0)

                setResult(Activity.RESULT_OK)

                // The flag is cleared here only when the LOCK_SCREEN_AOS deploy value is
                // non-empty. onDestroy clears it in every case after finish.
                if(!(TextUtils.isEmpty(lockScreenViewModel.viewState.funcDeployList.LOCK_SCREEN_AOS))) {
                    BizPref.Config.putShowingLockScreen(this, false)
                }

                finish()
            }
            else {
                // Any non-OK result from the forced re-registration closes every activity in the
                // task.
                finishAffinity()
            }
        }
    }

    /**
     * Outside password-setting mode, back works as a double press. A press at 10,000 ms shows the
     * toast and records 10,000. A second press at 11,500 ms (not later than 12,000) exits. A press
     * at 12,500 ms would only show the toast again and reset the time.
     */
    override fun onBackPress() {
        super.onBackPress()
        // When opened from password settings, back behaves as a normal back and leaves the lock
        // screen.
        if(intent.getBooleanExtra("IS_PASSWORDSETTING", false)) {
            onSuperBackPressed()
        }
        else {
            if(System.currentTimeMillis() > lastBackPressTime + 2000) {
                lastBackPressTime = System.currentTimeMillis()
                exitToast.show()
                return
            }
            if(System.currentTimeMillis() <= lastBackPressTime + 2000) {
                // The app is marked as going to the background before every activity in the task
                // is closed.
                BaseActivity.setBackground(true)
                Collabo.setBackground(true)
                exitToast.cancel()
                ActivityCompat.finishAffinity(this)
            }
        }
    }

    /**
     * Created once and reused, so the same Toast that was shown can be cancelled when the app
     * exits.
     */
    private val exitToast: Toast by lazy {
        UIUtils.CollaboToast.makeText(
            this,
            getString(R.string.TFINISH_A_000),
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Starts at 0, so the first press is always later than 0 + 2000 and only shows the toast.
     */
    private var lastBackPressTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model and this lifecycle owner so that data-bound views follow
        // its state.
        lockScreenBinding = RenewalLockscreenActivityBinding.inflate(layoutInflater).apply {
            lockScreenViewModel = this@RenewalLockScreenActivity.lockScreenViewModel
            lifecycleOwner = this@RenewalLockScreenActivity
        }
        setContentView(lockScreenBinding.root)
        initView()

        // Only in password-setting mode does the pad's cancel key work, finishing through
        // onCancelClick. Otherwise it is blanked and not clickable, so the lock cannot be
        // dismissed from the pad.
        if(intent.getBooleanExtra("IS_PASSWORDSETTING", false)) {
            lockScreenBinding.tvPadCancel.apply {
                isClickable = true
                setText(R.string.SETTING_A_067)
                setOnClickListener(::onCancelClick)
            }
        }
        else {
            lockScreenBinding.tvPadCancel.apply {
                isClickable = false
                text = ""
            }
        }

        securityActionReceiver.requestPermissionOnePass()

        collectEvents()
    }

    override fun onStart() {
        super.onStart()
        // Shows the prompt again when the view model has asked for a restart after a cancelled
        // prompt, and only if biometrics are available.
        if(lockScreenViewModel.isRestartWhenCancelBiometricPrompt && FlowBiometricPromptHelper.isBiometricAvailable(this)) {
            biometricPromptHelper.authenticate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any prompt still showing so that no callback reaches a destroyed activity.
        biometricPromptHelper.cancelAuthentication()
        BizPref.Config.putShowingLockScreen(this, false)
    }

    private fun collectEvents() {

        // Each collect call suspends while its flow stays active, so the three flows are collected
        // in separate blocks rather than one after another.
        repeatOnStarted {
            onePassViewModel.viewEvent.collect { viewEvent ->
                when(viewEvent) {
                    is OnePassViewModel.ViewEvent.SuccessAuth -> {
                        // One-pass success ends the same way as FinishExtraSetting, through the
                        // view model's successFinish.
                        lockScreenViewModel.successFinish()
                    }
                    is OnePassViewModel.ViewEvent.ResponseAuthCheck -> {
                        // The auth-check response goes back to the receiver with the stored user
                        // id. The receiver's verdict returns through handleSecurityAction.
                        securityActionReceiver.checkOnePass(BizPref.Config.getUserId(this@RenewalLockScreenActivity), viewEvent.json)
                    }
                }
            }
        }
        repeatOnStarted {
            onePassViewModel.sideEffect.collect { sideEffect ->
                when(sideEffect) {
                    is OnePassViewModel.SideEffect.Toast -> {
                        UIUtils.CollaboToast.makeText(
                            this@RenewalLockScreenActivity,
                            sideEffect.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        repeatOnStarted {
            lockScreenViewModel.getEvent()
                .collect { event ->
                    when (event) {
                        is LockScreenViewEvent.FinishResultOk -> {
                            // The result is set before finish so the caller can see that the
                            // screen was unlocked.
                            setResult(Activity.RESULT_OK)

                            finish()
                        }
                        LockScreenViewEvent.ShakeNotCorrectPasswordAnimation -> {
                            lockScreenBinding.tvPasswordDescription2.startAnimation(
                                AnimationUtils.loadAnimation(this@RenewalLockScreenActivity, R.anim.shake_anim)
                            )
                        }
                        LockScreenViewEvent.ShowExceedIncorrectCountLogoutDialog -> {
                            // The dialog cannot be cancelled, so its only exit is the positive
                            // button, which resets the count and logs out.
                            MaterialDialog.Builder(this@RenewalLockScreenActivity)
                                .title(R.string.ANOT_A_000)
                                .content(R.string.SETTING_A_074)
                                .cancelable(false)
                                .positiveText(R.string.ANOT_A_001)
                                .positiveColor(getColor(R.color.colorPrimary))
                                .onPositive(::onDialogPositiveClick)
                                .show()
                        }
                        LockScreenViewEvent.StartPromptHelper ->{
                            // Without usable biometrics the event is ignored and the PIN pad stays
                            // as the only way in.
                            if(FlowBiometricPromptHelper.isBiometricAvailable(this@RenewalLockScreenActivity)) {
                                biometricPromptHelper.authenticate()
                            }
                        }
                        is LockScreenViewEvent.ShowToast -> {
                            showToastMessage(event.msg)
                        }
                        // Sent only by the password setting screen.
                        LockScreenViewEvent.RegisterOnePass -> {}
                    }
                }
        }
    }

    /**
     * Last step of the older Google path. Whether revokeAccess succeeds or fails, the complete
     * listener runs performLogout.
     */
    private fun revokeGoogleAccess(passedClient: GoogleSignInClient) {
        passedClient.revokeAccess().addOnCompleteListener(
            this
        ) { onRevokeAccessComplete(it)}
    }

    private fun onRevokeAccessComplete(task: Task<Void>) {
        performLogout()
    }

    /**
     * signOut runs first, and its completion starts revokeAccess. Both listeners are scoped to
     * this activity, so the chain stops if the activity stops before a call completes.
     */
    private fun signOutGoogle(passedClient: GoogleSignInClient) {
        passedClient.signOut().addOnCompleteListener(this
        ) { onGoogleSignOutComplete(passedClient, it) }
    }

    private fun onGoogleSignOutComplete(passedClient: GoogleSignInClient, task: Task<Void>) {
        revokeGoogleAccess(passedClient)
    }
    
    private fun handleSecurityAction(securityAction : LockScreenActivitySecurityAction) {
        when(securityAction) {
            // Extra setting finished, so unlock through the same path as a correct PIN.
            LockScreenActivitySecurityAction.FinishExtraSetting -> {
                lockScreenViewModel.successFinish()
            }
            LockScreenActivitySecurityAction.ShowLoadingDialog -> {
                showProgress()
            }
            is LockScreenActivitySecurityAction.RequestOnePassCheck -> {
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Auth(securityAction.json))
            }
            is LockScreenActivitySecurityAction.RequestOnePassCheckConfirm -> {
                // The confirm step carries the same json wrapped in an Auth event.
                onePassViewModel.sendEvent(
                    OnePassViewModel.ViewModelEvent.Confirm(
                        OnePassViewModel.ViewModelEvent.Auth(securityAction.json)
                    )
                )
            }
            LockScreenActivitySecurityAction.FinishPermission -> {

            }
            LockScreenActivitySecurityAction.RequestOsFingerPrint -> {
                if(FlowBiometricPromptHelper.isBiometricAvailable(this@RenewalLockScreenActivity)) {
                    biometricPromptHelper.authenticate()
                }
            }
            // Progress is hidden, the fingerprint error flag is saved as "Y", and the view model
            // is told so it can switch to its fingerprint-error state.
            LockScreenActivitySecurityAction.FailAuthentication -> {
                hideProgress()
                BizPref.Config.putFingerprintErrorYn(this, "Y")
                lockScreenViewModel.setFingerprintError()
            }
            LockScreenActivitySecurityAction.ForceRegister -> {
                UIUtils.CollaboToast.makeText(this, "다시 등록", Toast.LENGTH_SHORT).show()
                // Re-registration cannot be cancelled. REORDER_TO_FRONT brings back an existing
                // LockScreenSetActivity in the task instead of stacking a new one. Its result is
                // handled by activityResultLauncher.
                val intent = Intent(this, LockScreenSetActivity::class.java).apply {
                    putExtra("ISCANCELLABLE", false)
                    putExtra("DESCRIPTION", getString(R.string.SETTING_A_WOORI_CAP_001))
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }

                activityResultLauncher.launch(intent)
            }
            else -> {}
        }
    }

    /**
     * 카카오 및 구글 로그인 시 타고 로그아웃 등 처리
     */

    private fun logoutByLoginType() {
        // The stored login type picks the provider: "2" Kakao, "3" Google, "11" Firebase. Any
        // other value, including an unset one, goes straight to performLogout.
        when {
            "2" == BizPref.Config.getLogintype(this) -> {
                KakaoService.logout(::onKakaoLogoutSuccess, ::onKakaoLogoutError)
            }

            "3" == BizPref.Config.getLogintype(this) -> {
                // A non-empty renewal deploy flag selects GoogleLoginManager. Otherwise the older
                // GoogleSignIn client signs out and revokes access.
                if (lockScreenViewModel.viewState.funcDeployList.GOOGLE_LOGIN_SDK_RENEWAL_AOS.isNotNullOrEmpty()) {
                    GoogleLoginManager.logout(this, ::onGoogleLogoutComplete)
                } else {
                    val passedBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
                    val passedClient = GoogleSignIn.getClient(this, passedBuilder)

                    signOutGoogle(passedClient)
                }
            }

            "11" == BizPref.Config.getLogintype(this) -> {
                // Firebase signOut returns without a callback, so the app logout follows at once.
                FirebaseAuth.getInstance().signOut()

                performLogout()
            }

            else -> {
                performLogout()
            }
        }
    }

    private fun onKakaoLogoutSuccess() {
        performLogout()
    }

    private fun onKakaoLogoutError(t : Throwable) {
        // A Kakao logout error only shows a toast and does not call performLogout. The wrong-entry
        // count was already reset, and the screen stays open.
        Toast.makeText(this, t.message, Toast.LENGTH_SHORT).show()
    }

    private fun onGoogleLogoutComplete() {
        performLogout()
    }

    private fun performLogout() {
        // Every provider path that completes ends here, handing the actual logout to
        // logoutService.
        logoutService.logout(this@RenewalLockScreenActivity)
    }

    private fun onDialogPositiveClick(materialDialog: MaterialDialog, which: DialogAction) {
        // 실패 횟수 초기화 후 로그아웃
        BizPref.Config.putIncorrectCount(this@RenewalLockScreenActivity, 0)

        logoutByLoginType()
    }

    private fun initView() {
        // Status bar colour for the lock screen.
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_c9c9c9)

        lockScreenBinding.tvPasswordDescription1.setText(R.string.SETTING_A_071)
        // Marks the lock screen as showing. onDestroy clears it.
        BizPref.Config.putShowingLockScreen(this, true)
        // Registered with this activity as lifecycle owner, so the callback follows the activity's
        // lifecycle and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this@RenewalLockScreenActivity, onBackPressedCallback)
    }

    private fun onCancelClick(view : View) {
        // Cancel in password-setting mode also returns RESULT_OK, the same result as a successful
        // unlock.
        setResult(Activity.RESULT_OK)

        finish()
    }
}
