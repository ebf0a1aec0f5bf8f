/*
 * Runs the lock screen password screen, which sets or changes a password and can also register
 * fingerprint one-pass. onCreate inflates the binding, runs initView, starts collectEvents and
 * then asks securityActionReceiver for one-pass permission. Events from LockScreenSetViewModel
 * finish the screen, shake the hint, or start fingerprint registration. Callbacks from the
 * receiver go through handleSecurityAction into OnePassViewModel events or reset the stored
 * settings. Cancel and back handling depend on the view model's Mode, and the view model's
 * inputPassword is shared by the event and action paths.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.content.Intent
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talrero.security.screen.lockscreen.LockScreenActivitySecurityActionReceiver
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.RenewalLockscreenSetActivityBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.margin
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class RenewalLockScreenSetActivity : Hilt_RenewalLockScreenSetActivity() {
    val lockScreenSetViewModel by viewModels<LockScreenSetViewModel>()

    private val onePassViewModel by viewModels<OnePassViewModel>()

    lateinit var binding: RenewalLockscreenSetActivityBinding

    /**
     * Time in milliseconds of the back press that last showed the exit toast. At 0 the first press
     * always shows the toast, because the current time is far more than 2000.
     */
    private var lastBackPressTime = 0L

    /**
     * The toast is built once, so the cancel() in onBackPress acts on the same instance that
     * show() displayed.
     */
    private val toast by lazy {
        UIUtils.CollaboToast.makeText(this, getString(R.string.SETTING_A_181), Toast.LENGTH_SHORT)
    }

    /**
     * Collects the view model's event flow inside repeatOnStarted and handles each event by its
     * type or by equality.
     */
    private fun collectEvents() {
        repeatOnStarted {
            lockScreenSetViewModel.event.collect { event ->
                when {
                    event is LockScreenViewEvent.FinishResultOk -> {
                        val data = Intent()
                        // Returns the event's input to the caller under the "DATA" key, with
                        // RESULT_OK.
                        data.putExtra("DATA", event.input)
                        setResult(RESULT_OK, data)
                        finish()
                    }

                    event == LockScreenViewEvent.ShakeNotCorrectPasswordAnimation -> {
                        binding.tvPasswordDescription2.startAnimation(
                            AnimationUtils.loadAnimation(
                                this@RenewalLockScreenSetActivity,
                                R.anim.shake_anim
                            )
                        )
                    }

                    // With fingerprints enrolled, the receiver starts fingerprint registration and
                    // its later actions arrive in handleSecurityAction. Without them, the typed
                    // password is saved directly, or "" when the value is null.
                    event == LockScreenViewEvent.RegisterOnePass -> {
                        val handler = FingerPrintHelper(this@RenewalLockScreenSetActivity)
                        if (handler.hasEnrolledFingerprints(this@RenewalLockScreenSetActivity)) {
                            securityActionReceiver.registerFingerPrint()
                        } else {
                            lockScreenSetViewModel.savePassword(lockScreenSetViewModel.viewState.inputPassword.value ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Built when the activity is constructed, before onCreate, and holds the activity only through
     * a WeakReference. Its callbacks are delivered to handleSecurityAction.
     */
    val securityActionReceiver = LockScreenActivitySecurityActionReceiver(WeakReference(this), ::handleSecurityAction)

    /**
     * Request actions become OnePassViewModel events. The confirm variants wrap the matching
     * Register or Release event in Confirm. FinishPermission and any unlisted action do nothing.
     */
    private fun handleSecurityAction(action: LockScreenActivitySecurityAction) {
        when (action) {
            is LockScreenActivitySecurityAction.RequestOnePassRegister -> {
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Register(action.json))
            }
            is LockScreenActivitySecurityAction.RequestOnePassRegisterConfirm -> {
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Confirm(OnePassViewModel.ViewModelEvent.Register(action.json)))
            }
            is LockScreenActivitySecurityAction.FinishPermission -> {
            }
            is LockScreenActivitySecurityAction.RequestOnePassAvailableDevices -> {
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.AvailableDevices(action.json))
            }
            is LockScreenActivitySecurityAction.ShowLoadingDialog -> {
                showProgress()
            }
            is LockScreenActivitySecurityAction.RequestOnePassUnregister -> {
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Release(action.json))
            }
            is LockScreenActivitySecurityAction.RequestOnePassUnregisterConfirm -> {
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Confirm(OnePassViewModel.ViewModelEvent.Release(action.json)))
            }
            is LockScreenActivitySecurityAction.FinishExtraSetting -> {
                hideProgress()
                val password = lockScreenSetViewModel.viewState.inputPassword.value ?: ""
                // If a password was typed it is saved. Otherwise the fingerprint flag is set to
                // "N", the stored password is cleared and every activity in the task is finished.
                if (password.isNotNullOrEmpty()) {
                    lockScreenSetViewModel.savePassword(password)
                } else {
                    BizPref.Config.putFingerprintYn(this, "N")
                    BizPref.Config.putPassword(this, "")
                    ActivityCompat.finishAffinity(this)
                }
            }
            is LockScreenActivitySecurityAction.FinishAffinity -> {
                // Unlike FinishExtraSetting, this resets both stored values and closes the task
                // without checking for a typed password.
                hideProgress()
                BizPref.Config.putFingerprintYn(this, "N")
                BizPref.Config.putPassword(this, "")
                ActivityCompat.finishAffinity(this)
            }
            else -> {}
        }
    }

    /**
     * Needs binding to be assigned first, because every step below reads it.
     */
    private fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_c9c9c9)

        binding.lifecycleOwner = this
        binding.lockScreenSetViewModel = lockScreenSetViewModel
        binding.tvPadCancel.setText(R.string.SETTING_A_067)
        binding.tvPadCancel.setOnClickListener {
            // In ETC the caller gets RESULT_CANCELED. In SET the stored password is cleared, and
            // the in-house build shows the exit toast instead of finishing the screen.
            if (lockScreenSetViewModel.mode == Mode.ETC) {
                setResult(RESULT_CANCELED)
                finish()
            } else {
                if (lockScreenSetViewModel.mode == Mode.SET) {
                    BizPref.Config.putPassword(this, "")
                }

                if (Conf.IS_KTWORKS_INHOUSE && lockScreenSetViewModel.mode == Mode.SET) {
                    showToastFinishApp()
                } else {
                    finish()
                }
            }
        }

        // Outside ETC the screen is recorded as showing. In ETC a "not setting" button is shown
        // instead, pushed below the status bar, and it finishes with RESULT_OK.
        if(lockScreenSetViewModel.mode != Mode.ETC) {
            BizPref.Config.putShowingLockScreen(this, true)
        } else {
            // On Android R and later the status bar's top inset is read from the window metrics.
            // If that throws, or on older versions, the status_bar_height dimension is used.
            val statusBarHeight = if (OsVersions.isGreaterThanOrEqualsR()) {
                try {
                    val windowMetrics = (getSystemService(WINDOW_SERVICE) as WindowManager).currentWindowMetrics
                    windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.statusBars()).top
                } catch (e: Exception) {
                    resources.getDimensionPixelSize(R.dimen.status_bar_height)
                }
            } else {
                resources.getDimensionPixelSize(R.dimen.status_bar_height)
            }
            binding.tvNotSetting.margin(0, statusBarHeight, 0, 0)
            binding.tvNotSetting.show()
            binding.tvNotSetting.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // SIX shows the fifth and sixth indicators, and any other length hides them.
        if(lockScreenSetViewModel.passwordLength == PasswordLength.SIX) {
            binding.password5.show()
            binding.password6.show()
        } else {
            binding.password5.hide()
            binding.password6.hide()
        }
    }

    private fun showToastFinishApp() {
        toast.show()
    }

    /**
     * 어플리케이션 종료 대기시간 체크
     * */
    override fun onBackPress() {
        super.onBackPress()
        // ETC cancels to the caller. The in-house build in SET needs two presses within 2000 ms to
        // close the task. For example, a press at 10000 sets last to 10000 and shows the toast. A
        // press at 11500 is at or before 12000, so the task closes and the toast is cancelled. A
        // press at 12500 instead shows the toast again. Every other case uses the default back
        // behaviour.
        if (lockScreenSetViewModel.mode == Mode.ETC) {
            setResult(RESULT_CANCELED)
            onSuperBackPressed()
        } else {
            if (Conf.IS_KTWORKS_INHOUSE && lockScreenSetViewModel.mode == Mode.SET) {
                if (System.currentTimeMillis() > lastBackPressTime + 2000) {
                    lastBackPressTime = System.currentTimeMillis()
                    showToastFinishApp()
                } else if(System.currentTimeMillis() <= lastBackPressTime + 2000) {
                    ActivityCompat.finishAffinity(this)
                    toast.cancel()
                }
            } else {
                onSuperBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initView, and event collection starts only after the views
        // are wired. The one-pass permission request comes last, so that its callbacks find both
        // ready.
        binding = RenewalLockscreenSetActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        collectEvents()

        securityActionReceiver.requestPermissionOnePass()
    }

    /**
     * Selects the cancel and back behaviour. Only ETC reports RESULT_CANCELED to the caller, and
     * only SET clears the stored password on cancel.
     */
    enum class Mode {
        MODIFY, SET, ETC
    }

    /**
     * Decides whether initView shows the fifth and sixth password indicators.
     */
    enum class PasswordLength {
        FOUR, SIX
    }
}
