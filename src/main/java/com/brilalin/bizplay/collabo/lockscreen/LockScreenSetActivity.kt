/*
 * Runs a four-digit lock screen PIN setup in two passes: the user types four digits, then types
 * them again to confirm. When both entries match, the PIN is AES-encoded with the user id key and
 * stored in BizPref, possibly after a fingerprint registration step run by the security action
 * receiver. onCreate reads the intent extras, starts the observers and asks the receiver for
 * OnePass permission. Receiver actions become OnePassViewModel events, and the view model's
 * responses are passed back to the receiver. The chain ends in FinishExtraSetting, which either
 * saves the PIN and finishes with RESULT_OK or clears the stored credentials and closes the whole
 * task.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.security.screen.lockscreen.LockScreenActivitySecurityActionReceiver
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.LockscreenActivityBinding
import com.brilalin.bizplay.collabo.invisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.conf.Conf
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LockScreenSetActivity : BaseActivity() {
    private val binding by lazy { LockscreenActivityBinding.inflate(layoutInflater) }
    /**
     * First-pass digits. onCreate sets this to an empty string; until then the input and delete
     * methods do nothing, because they work through ?.let.
     */
    private var password:String? = null
    private var confirmPassword:String? = null
    /**
     * False while the first entry is typed and true during confirmation. It is switched on only
     * inside updatePasswordDots, after the fourth first-pass digit.
     */
    private var isConfirmMode = false
    /**
     * Comes from the ISMODIFY extra. It chooses the heading strings, and whether back and cancel
     * use the exit toast and clear the stored password.
     */
    private var isModify = false
    private val lockScreenSetViewModel by viewModels<LockScreenSetViewModel>()

    private val onePassViewModel by viewModels<OnePassViewModel>()

    /**
     * The receiver holds this activity through a WeakReference and reports its requests back
     * through handleSecurityAction.
     */
    private val securityActionReceiver = LockScreenActivitySecurityActionReceiver(WeakReference(this), ::handleSecurityAction)

    /**
     * Time of the last back press in milliseconds, used for the exit rule that needs two presses
     * within 2000 ms.
     */
    private var lastBackPressedTime = 0L
    private var toast: Toast? = null
    /**
     * Text for the second description line. It defaults to SETTING_A_066 and is replaced by the
     * DESCRIPTION extra when that is present.
     */
    private var description: String? = null
    /**
     * SecurityActionReceiver에 의해 전달된 요청을 처리합니다.
     */
    private fun handleSecurityAction(action: LockScreenActivitySecurityAction) {
        // The Confirm variants wrap a Release or Register event that carries the same json, so the
        // view model can tell a confirmation step from the first request.
        when (action) {
            LockScreenActivitySecurityAction.ShowLoadingDialog -> { showProgress() }
            is LockScreenActivitySecurityAction.RequestOnePassAvailableDevices ->
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.AvailableDevices(action.json))
            is LockScreenActivitySecurityAction.RequestOnePassUnregister ->
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Release(action.json))
            is LockScreenActivitySecurityAction.RequestOnePassUnregisterConfirm ->
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Confirm(OnePassViewModel.ViewModelEvent.Release(action.json)))
            is LockScreenActivitySecurityAction.RequestOnePassRegister ->
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Register(action.json))
            is LockScreenActivitySecurityAction.RequestOnePassRegisterConfirm ->
                onePassViewModel.sendEvent(OnePassViewModel.ViewModelEvent.Confirm(OnePassViewModel.ViewModelEvent.Register(action.json)))
            LockScreenActivitySecurityAction.FinishPermission -> Unit
            // Final step of setup, reached from the receiver or from SuccessAuth. If a PIN was
            // entered, it is encoded and stored and the activity returns RESULT_OK. If encoding
            // throws or the PIN is empty, the fingerprint flag is set to "N", the stored password
            // is cleared and every activity in the task is finished.
            LockScreenActivitySecurityAction.FinishExtraSetting -> {

                hideProgress()
                if (password.isNotNullOrEmpty()) {
                    try {
                        val userPassword = AES256Util.aesEncode(password, BizPref.Config.userIdKey)

                        BizPref.Config.putPassword(this, userPassword)
                        setResult(RESULT_OK)
                        finish()
                    } catch (e: Exception) {
                        BizPref.Config.putFingerprintYn(this, "N")
                        BizPref.Config.putPassword(this, "")
                        ActivityCompat.finishAffinity(this)
                    }
                } else {
                    BizPref.Config.putFingerprintYn(this, "N")
                    BizPref.Config.putPassword(this, "")
                    ActivityCompat.finishAffinity(this)
                }
            }
            is LockScreenActivitySecurityAction.FinishAffinity -> {
                // Does the same cleanup as the failure branch of FinishExtraSetting, but never
                // tries to save the PIN.
                hideProgress()
                BizPref.Config.putFingerprintYn(this, "N")
                BizPref.Config.putPassword(this, "")
                ActivityCompat.finishAffinity(this)
            }
            else -> {}
        }
    }

    /**
     * Both OnePass flows are collected inside repeatOnStarted blocks; global errors from
     * lockScreenSetViewModel open a dialog.
     */
    private fun initObservers() {
        repeatOnStarted {
            /**원패스 인증처리 리턴용*/
            onePassViewModel.viewEvent.collect {
                handleViewEvent(it)
            }
        }

        repeatOnStarted {
            /**원패스 기기 공통*/
            onePassViewModel.sideEffect.collect {
                handleSideEffect(it)
            }
        }

        /**에러처리*/
        observingGlobalErrorMessage(lockScreenSetViewModel) {
            showGlobalErrorDialog(it)
        }
    }

    private fun handleViewEvent(event: OnePassViewModel.ViewEvent) {
        // Passes each OnePass response back to the receiver. The unregister confirmation is
        // followed by makeRegisterOnePass, so unregistering leads straight into registration, and
        // SuccessAuth finishes setup through FinishExtraSetting.
        when(event){
            is OnePassViewModel.ViewEvent.ResponseAuthCheckDevice -> {
                securityActionReceiver.supportedDevices(event.json)
            }
            is OnePassViewModel.ViewEvent.ResponseAuthUnregister -> {
                securityActionReceiver.unRegisterOnePass(BizPref.Config.getUserId(this), event.json)
            }
            is OnePassViewModel.ViewEvent.ResponseAuthUnregisterConfirm -> {
                securityActionReceiver.makeRegisterOnePass()
            }
            is OnePassViewModel.ViewEvent.ResponseAuthRegister -> {
                securityActionReceiver.registerOnePass(BizPref.Config.getUserId(this), event.json)
            }
            is OnePassViewModel.ViewEvent.SuccessAuth -> {
                handleSecurityAction(LockScreenActivitySecurityAction.FinishExtraSetting)
            }
        }
    }


    private fun handleSideEffect(effect: OnePassViewModel.SideEffect){
        when(effect){
            is OnePassViewModel.SideEffect.Toast -> {
                with(effect) { UIUtils.CollaboToast.makeText(this@LockScreenSetActivity, msg, Toast.LENGTH_SHORT).show() }
            }
        }
    }
    /**
     * Dot n is filled when length is at least n. For example, length 2 fills dots 1 and 2 and
     * leaves dots 3 and 4 empty.
     */
    private fun updatePasswordDots(length: Int){
        binding.password1.setBackgroundResource(
            if (length > 0) {
                R.drawable.shape_password_check
            }else {
                R.drawable.shape_password_uncheck
            }
        )

        binding.password2.setBackgroundResource(
            if (length > 1) {
                R.drawable.shape_password_check
            }else {
                R.drawable.shape_password_uncheck
            }
        )

        binding.password3.setBackgroundResource(
            if (length > 2) {
                R.drawable.shape_password_check
            }else {
                R.drawable.shape_password_uncheck
            }
        )

        binding.password4.setBackgroundResource(
            if (length > 3) {
                R.drawable.shape_password_check
            }else {
                R.drawable.shape_password_uncheck
            }
        )
        // After the fourth first-pass digit, waits 150 ms so the fourth dot is seen filled, then
        // switches to confirm mode and clears the dots. The nested call with 0 does not start this
        // block again. Digits pressed during the delay go to inputPasswordDigit, which ignores
        // them because the PIN already has four digits.
        if(length == 4 && !isConfirmMode){
            lifecycleScope.launch {
                delay(150)
                isConfirmMode = true
                binding.tvPasswordDescription1.setText(if(isModify) R.string.SETTING_A_064 else R.string.SETTING_A_070)
                // description already holds the extra when it is present; otherwise the second
                // line is left empty in confirm mode.
                if (intent.hasExtra("DESCRIPTION")) {
                    binding.tvPasswordDescription2.text = description
                } else {
                    binding.tvPasswordDescription2.text = ""
                }

                updatePasswordDots(0)
                return@launch
            }
        }
    }

    fun deleteConfirmDigit(){
        confirmPassword?.let { conPwd ->
            if (conPwd.isNotEmpty()) {
                val length = conPwd.length - 1
                confirmPassword = conPwd.substring(0, length)
                // The new length is read back from the field, so the dots match what is stored.
                updatePasswordDots(confirmPassword?.length.orZero())
            }
        }
    }

    fun deletePasswordDigit(){
        password?.let { pwd ->
            if (pwd.isNotEmpty()) {
                val length = pwd.length - 1
                password = pwd.substring(0, length)
                // length is already the shortened size after the last digit is removed.
                updatePasswordDots(length)
            }
        }
    }

    fun inputConfirmDigit(digit: String){
        confirmPassword?.let { pwd ->
            if(pwd.length < 4){
                confirmPassword += digit
                updatePasswordDots(confirmPassword?.length.orZero())
            }
        }

        // On a mismatch, only the confirmation is reset, after 150 ms. The SETTING_A_068 text
        // shakes, then it is cleared 350 ms later along with the dots. The first PIN and confirm
        // mode are kept, so the user types only the confirmation again.
        if(password != confirmPassword && confirmPassword?.length == 4){
            lifecycleScope.launch {
                delay(150)
                confirmPassword = ""
                binding.tvPasswordDescription2.setText(R.string.SETTING_A_068)
                binding.tvPasswordDescription2.startAnimation(AnimationUtils.loadAnimation(this@LockScreenSetActivity, R.anim.shake_anim))
                delay(350)
                binding.tvPasswordDescription2.setText("")
                updatePasswordDots(0)
                return@launch
            }
            return
        }

        // On a match, builds with IS_WOORI_CAP and enrolled fingerprints hand over to
        // registerFingerPrint, and the result arrives later as a security action. Other builds
        // encode and save the PIN directly. If that throws, the stack trace is printed and the
        // activity stays open.
        if(password == confirmPassword && confirmPassword?.length == 4){
            lifecycleScope.launch {
                delay(150)
                //                    Get Finger Print
                if (Conf.IS_WOORI_CAP &&FingerPrintHelper( this@LockScreenSetActivity).hasEnrolledFingerprints(this@LockScreenSetActivity) ) {
                    securityActionReceiver.registerFingerPrint()
                } else {
                    try {
                        BizPref.Config.putPassword(this@LockScreenSetActivity, AES256Util.aesEncode(password, BizPref.Config.userIdKey))
                        setResult(RESULT_OK)
                        finish()
                    }catch (e: Exception){
                        e.printStackTrace()
                    }


                }
                return@launch
            }
        }
    }

    fun inputPasswordDigit(digit: String){
        password?.let { pwd ->
            if(pwd.length < 4){
                password += digit
                updatePasswordDots(password?.length.orZero())
            }
        }
    }

    /**
     * The && groups before ||, so the two-press rule applies to first-time setup on
     * IS_KTWORKS_INHOUSE or IS_WOORI_CAP builds, or whenever the DESCRIPTION extra is present. For
     * example, a press at t=0 shows the toast, a press at 1500 ms closes the task, and a press at
     * 2500 ms shows the toast again.
     */
    override fun onBackPress() {
        super.onBackPress()

        if((Conf.IS_KTWORKS_INHOUSE || Conf.IS_WOORI_CAP) && !isModify || intent.hasExtra("DESCRIPTION")) {
            if(System.currentTimeMillis() > lastBackPressedTime + 2000) {
                lastBackPressedTime = System.currentTimeMillis()
                showToastFinishApp()
                return
            }

            if(System.currentTimeMillis() <= lastBackPressedTime + 2000) {
                ActivityCompat.finishAffinity(this)
                // The reference is dropped after cancelling so the toast is not kept past exit.
                toast?.cancel()
                toast = null
            }

        } else {
            // Every other case falls back to normal back handling.
            onSuperBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        window.statusBarColor = resources.getColor(R.color.color_c9c9c9)

        isConfirmMode = false
        isModify = intent.getBooleanExtra("ISMODIFY", false)
        // Defaults to true. When it is false, the cancel key is hidden and disabled, so the user
        // cannot leave this way.
        val isCancellableModify = intent.getBooleanExtra("ISCANCELLABLE", true)

        description = getString(R.string.SETTING_A_066)

        if(intent.hasExtra("DESCRIPTION")){
            description = intent.getStringExtra("DESCRIPTION")
        }

        password = ""
        confirmPassword = ""

        binding.tvPasswordDescription1.setText(if(isModify) R.string.SETTING_A_063 else R.string.SETTING_A_065)
        binding.tvPasswordDescription2.setText(description)

        binding.tvPadCancel.setText(R.string.SETTING_A_067)
        if (isCancellableModify) {
            binding.tvPadCancel.show()
        } else {
            binding.tvPadCancel.invisible()
            binding.tvPadCancel.isEnabled = false
        }

        initObservers()

        // Starts the OnePass sequence; each later step comes back through handleSecurityAction.
        securityActionReceiver.requestPermissionOnePass()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    fun onViewClick(view: View) {
        when(view.id){
            R.id.tv_pad_0, R.id.tv_pad_1, R.id.tv_pad_2, R.id.tv_pad_3, R.id.tv_pad_4,
            R.id.tv_pad_5, R.id.tv_pad_6, R.id.tv_pad_7, R.id.tv_pad_8, R.id.tv_pad_9->{
                // Each digit key sends its own label text as the digit, which is then routed by
                // the current mode.
                val msg = (view as? TextView)?.text.toString()
                if (isConfirmMode) {
                    inputConfirmDigit(msg)
                } else {
                    inputPasswordDigit(msg)
                }
            }

            R.id.rl_pad_delete ->{
                if (isConfirmMode) {
                    deleteConfirmDigit()
                } else {
                    deletePasswordDigit()
                }
            }

            R.id.tv_pad_cancel ->{
                // Cancelling a first-time setup clears the stored password. IS_KTWORKS_INHOUSE
                // builds then show the exit toast instead of finishing.
                if (!isModify) BizPref.Config.putPassword(this, "")

                if (Conf.IS_KTWORKS_INHOUSE && !isModify) showToastFinishApp()
                else finish()
            }

        }
    }

    /**
     * 앱 종료 안내 토스트를 표시합니다.
     */
    fun showToastFinishApp() {
        // The toast is kept in a field so that the exiting back press can cancel it.
        toast = UIUtils.CollaboToast.makeText(this, getString(R.string.SETTING_A_181), Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * 에러 메시지가 있으면 다이얼로그로 보여주고, 확인을 누르면 화면을 종료합니다.
     */
    private fun showGlobalErrorDialog(e: FlowResponseError) {
        // Errors with an empty message are ignored. Pressing the positive button closes only this
        // activity.
        if(e.resultMsg.isNotEmpty()){
            MaterialDialog.Builder(this)
                .title(R.string.ANOT_A_000)
                .content(e.resultMsg)
                .positiveText(R.string.ANOT_A_001)
                .onPositive { _, _ ->
                    finish()
                }.show()
        }
    }
}
