/*
 * Runs a PIN lock screen in one of four ViewType modes: create a PIN, change it, check it, or
 * check by fingerprint only. Digits are typed in CustomTransKeyActivity, started through
 * transKeyLauncher. Its cipher and secure strings go into the view model, and requestPassword
 * turns the current mode into a create, update or check call. The view model answers through the
 * three observers set up in initEvent, which close the screen, show an error, offer fingerprint
 * setup or count wrong attempts. FingerPrintHelper calls back into the FingerPrintHelperI methods
 * at the end, and BizPref holds the state shared with other screens: the showing flag, the
 * wrong-attempt count, the fingerprint flags and the last successful check time.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.quarira.transkey.da
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.CustomTransKeyActivity
import com.brilalin.bizplay.collabo.databinding.SecureLockscreenActivityBinding
import com.brilalin.bizplay.collabo.lockscreen.domain.PasswordType
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf
import core.data.pref.BizPref

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SecureLockScreenActivity : Hilt_SecureLockScreenActivity(), FingerPrintHelper.FingerPrintHelperI {
    lateinit var binding: SecureLockscreenActivityBinding

    /**
     * Set once the first keypad entry passes the policy check, so later keypad results in CREATE
     * or UPDATE are compared with the stored cipher. Nothing here sets it back to false, so after
     * a mismatch the next entry is compared again.
     */
    private var hasCipherData: Boolean = false     //이전에 입력한 디지털 암호가 저장되었는지 체크
    /**
     * Time of the first back press, used for the 2000 ms double-press window in onBackPress.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Kept so the second back press can cancel the toast that the first press showed.
     */
    private var exitToast: Toast? = null
    private var fingerPrintHelper: FingerPrintHelper? = null

    @Inject
    lateinit var keyguardManager: KeyguardManager

    private val viewModel: SecureLockScreenViewModel by viewModels()

    /**
     * Replaced in onCreate by the intent extra; it becomes null if the extra is missing, and null
     * then falls into the else branches of every when on it.
     */
    private var viewType: ViewType? = ViewType.CREATE

    val maxIncorrectCount = 5        //5번 틀리면 로그아웃

    /**
     * Equals the six dots in updatePasswordDots; passing it fills all of them.
     */
    val passwordLength = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SecureLockscreenActivityBinding>(this, R.layout.secure_lockscreen_activity).run {
            binding = this
        }

        // Must run before initViews, which picks texts and starts fingerprint auth from viewType.
        setIntent()

        //상태바 색 설정
        window.statusBarColor = resources.getColor(R.color.color_c9c9c9)

        initViews()

        initEvent()

        //잠금 화면 표시 중 상태 저장
        BizPref.Config.putShowingLockScreen(this@SecureLockScreenActivity, true)
        // The showing flag set above is cleared only in closeActivity, so leaving through the
        // double back press keeps it true.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen restarts fingerprint listening once the
        // helper reports it is initialised.
        resumeFingerprintAuth()
    }

    /**
     * 뒤로가기를 2번 눌렀을 때 앱을 종료한다.
     */
    override fun onBackPress() {
        super.onBackPress()
        // UPDATE mode just goes back; the other modes need a second press within 2000 ms to leave
        // the app.
        if (viewType == ViewType.UPDATE) {
            onSuperBackPressed()
        } else if (System.currentTimeMillis() > lastBackPressTime + 2000) {
            lastBackPressTime = System.currentTimeMillis()
            showToastFinishApp()
        } else if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
            // Both background flags are set before finishAffinity closes every activity in this
            // task.
            BaseActivity.setBackground(true)
            Collabo.setBackground(true)
            ActivityCompat.finishAffinity(this)
            exitToast!!.cancel()
            exitToast = null
        }
    }

    private fun initFingerprint() {
        fingerPrintHelper = FingerPrintHelper(this, this)
        // Marks the new helper as set up. resumeFingerprintAuth checks isInitFingerprint instead,
        // before restarting auth.
        fingerPrintHelper?.isInit = true
    }

    private fun setIntent() {
        // Reads the mode from the "VIEWTYPE" extra; without it the result is null.
        viewType = IntentCompat.getSerializableExtra(intent, "VIEWTYPE", ViewType::class.java)
    }

    private fun initViews() {
        binding.run {
            tvPasswordDescription1.text = when(viewType) {
                ViewType.UPDATE -> getString(R.string.SETTING_A_063)
                else -> getString(R.string.SETTING_A_065)
            }
            tvPasswordDescription2.text = getString(R.string.SETTING_A_066)
            btConfirm.text = when(viewType) {
                ViewType.CHECK -> getString(R.string.SETTING_A_MIRAEASSET_004)
                else -> getString(R.string.SETTING_A_MIRAEASSET_003)
            }

            // Kept hidden until fingerprintView or fingerprintErrorView shows it. Only the two
            // check modes start the helper, and the flag tells it whether this is
            // fingerprint-only.
            rlFingerprint.visibility = View.GONE
            if(viewType == ViewType.CHECK || viewType == ViewType.CHECK_ONLY_FINGERPRINT) {
                initFingerprint()
                fingerPrintHelper?.startFingerprint(this@SecureLockScreenActivity, viewType == ViewType.CHECK_ONLY_FINGERPRINT)
            }
        }
    }

    private fun initEvent() {
        viewModel.passwordCreateResponse.observe(this@SecureLockScreenActivity) {
            when(it.type) {
                // PIN created: offer fingerprint setup, and close right away only when
                // tryShowFingerprintDialog reports that no dialog was shown.
                PasswordType.PIN -> {
                    // 디지털 암호 설정 콜백
                    if(it.status) {
                        if(!tryShowFingerprintDialog())
                            closeActivity()
                    } else {
                        UIUtils.CollaboToast.makeText(this@SecureLockScreenActivity, getString(R.string.SETTING_A_MIRAEASSET_001), Toast.LENGTH_SHORT).show()
                    }
                }
                PasswordType.FINGER -> {
                    // 지문 설정 콜백
                    if(it.status) {
                        // Fingerprint registered: the "Y" flag is stored before closing.
                        BizPref.Config.putFingerprintYn(this@SecureLockScreenActivity, "Y")
                        closeActivity()
                    } else {
                        UIUtils.CollaboToast.makeText(this@SecureLockScreenActivity, getString(R.string.SETTING_A_MIRAEASSET_001), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        viewModel.passwordUpdateResponse.observe(this@SecureLockScreenActivity) {
            if(it) {
                closeActivity()
            } else {
                UIUtils.CollaboToast.makeText(this@SecureLockScreenActivity, getString(R.string.SETTING_A_MIRAEASSET_001), Toast.LENGTH_SHORT).show()
            }
        }

        // A check succeeded, by PIN or by fingerprint: error flag and wrong-attempt count are
        // reset, fingerprint listening stops and the time is stored as a 12-digit yyyyMMddHHmm
        // string in the default locale.
        viewModel.passwordCheckResponse.observe(this@SecureLockScreenActivity) {
            if (it.status) {
                BizPref.Config.putFingerprintErrorYn(this@SecureLockScreenActivity, "N")
                BizPref.Config.putIncorrectCount(this@SecureLockScreenActivity, 0)
                fingerPrintHelper?.stopAuth()

                val date = Date(System.currentTimeMillis())
                val dateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
                val dateStr = dateFormat.format(date)
                BizPref.Config.putLastLoginDate(this@SecureLockScreenActivity, dateStr)

                closeActivity()
            } else {
                // A failed check clears the stored cipher so the next keypad result starts fresh,
                // empties the dots and counts the failure.
                viewModel.setCipherData("")
                updatePasswordDots(0)
                handleIncorrectPassword()
            }
        }
    }

    fun onViewClick(view: View) {
        when(view.id) {
            R.id.bt_skip -> closeActivity()
            // Does nothing while no cipher is stored, because requestPassword returns early for
            // PIN.
            R.id.bt_confirm -> requestPassword(PasswordType.PIN)
            R.id.rl_password -> launchTransKey()
        }
    }

    /**
     * Registered at construction, which the Activity Result API requires before the activity is
     * started. Every keypad result passes through here and is handled according to viewType.
     */
    private val transKeyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Assumes an OK result always carries data; only the cipher string is checked for
            // being empty.
            val cipherData = result.data!!.getStringExtra("mTK_cipherData")
            val secureData = result.data!!.getStringExtra("mTK_secureData") ?: ""

            // An empty entry resets the dots in the check modes; in CREATE or UPDATE it is ignored
            // and the keypad is not reopened.
            if (cipherData.isNullOrEmpty()) {
                if (viewType == ViewType.CHECK || viewType == ViewType.CHECK_ONLY_FINGERPRINT) {
                    viewModel.setCipherData("")
                    updatePasswordDots(0)
                }
            } else {
                when (viewType) {
                    // Check modes send the entry straight away. With CHECK_ONLY_FINGERPRINT,
                    // requestPassword reaches its empty else, so no request is made.
                    ViewType.CHECK, ViewType.CHECK_ONLY_FINGERPRINT -> {
                        viewModel.setCipherData(cipherData)
                        viewModel.setSecureData(secureData)
                        updatePasswordDots(passwordLength)

                        requestPassword(PasswordType.PIN)
                    }

                    else -> {
                        // Second entry in CREATE/UPDATE: compared with the first one stored in the
                        // view model.
                        if (hasCipherData) {
                            //기존 패스워드 체크
                            checkPreviousPassword(cipherData)
                        } else {
                            // Only when the Conf flag in this branch is set, the string obtained
                            // from secureData is split into chars and tested against the two
                            // view-model rules; otherwise errorMsg stays empty and every first
                            // entry is accepted.
                            val errorMsg = if (Conf.IS_MIRAE_ASSET) {
                                viewModel.setSecureData(secureData)
                                // 패스워드 정책 검사
                                // 1. 연속된 4자리 숫자 불가, 동일한 숫자 불가
                                val password = da.decryptSecureData(secureData)
                                val charPass = password.toCharArray()

                                when {
                                    viewModel.isPasswordContinue(charPass, 4) -> {
                                        getString(R.string.SETTING_A_MIRAEASSET_005)
                                    }

                                    viewModel.isPasswordSameNum(charPass) -> {
                                        getString(R.string.SETTING_A_MIRAEASSET_009)
                                    }

                                    else -> {
                                        ""
                                    }
                                }
                            } else {
                                ""
                            }

                            // A policy failure shows a toast and keeps hasCipherData false, so the
                            // relaunched keypad asks for a new first entry. Otherwise the entry is
                            // stored and the keypad is relaunched for the confirmation.
                            if(errorMsg.isNotEmpty()) {
                                UIUtils.CollaboToast.makeText(this@SecureLockScreenActivity, errorMsg, Toast.LENGTH_SHORT).show()
                            } else {
                                viewModel.setCipherData(cipherData)
                                hasCipherData = true
                                if (viewType == ViewType.UPDATE) {
                                    binding.tvPasswordDescription1.setText(R.string.SETTING_A_064)
                                } else {
                                    binding.tvPasswordDescription1.setText(R.string.SETTING_A_070)
                                }
                                binding.tvPasswordDescription2.text = ""
                            }
                            launchTransKey()
                        }
                    }
                }
            }
        } else {
            // Cancelled keypad: only the check modes clear the cipher and the dots.
            if (viewType == ViewType.CHECK || viewType == ViewType.CHECK_ONLY_FINGERPRINT) {
                viewModel.setCipherData("")
                updatePasswordDots(0)
            }
        }
    }

    private fun launchTransKey() {
        transKeyLauncher.launch(createTransKeyIntent())
    }

    private fun createTransKeyIntent(): Intent {
        return Intent(this, CustomTransKeyActivity::class.java).apply {
            // The SCREEN_LOCK value selects the keypad screen variant used by
            // CustomTransKeyActivity.
            putExtra("VIEW_TYPE", CustomTransKeyActivity.ViewType.SCREEN_LOCK)
        }
    }

    /**
     * 이전에 입력한 디지털 암호와 일치하는지 확인
     */
    private fun checkPreviousPassword(encrypt: String) {
        val cipherData = viewModel.getCipherData()
        // Compares the stored first entry with the new one; a match sends a create or update
        // through requestPassword.
        if( viewModel.diffDecryptCipherData(cipherData, encrypt) ) {    //일치할 경우
            requestPassword(PasswordType.PIN)
        } else {            //일치하지 않는 경우
            binding.tvPasswordDescription2.setText(R.string.SETTING_A_068)
            binding.tvPasswordDescription2.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim))

            // After 1.5 s the message and dots reset on the main thread. hasCipherData stays true
            // and the keypad is not reopened here, so the user taps rl_password to retry the
            // confirmation.
            CoroutineScope(Dispatchers.IO).launch {
                delay(1500)

                withContext(Dispatchers.Main) {
                    //디지털 암호와 패스워드 원점으로 복귀
                    binding.tvPasswordDescription2.text = ""
                    updatePasswordDots(0)
                }
            }
        }
    }

    /**
     * Every successful path ends here, so the showing flag is cleared before the activity
     * finishes.
     */
    private fun closeActivity() {
        PrintLog.printErrorLog("SG2", "closeActivity()")
        BizPref.Config.putShowingLockScreen(this@SecureLockScreenActivity, false)
        finish()
    }

    private fun requestPassword(passwordType: PasswordType) {
        // A PIN request with no stored cipher is dropped. Fingerprint requests skip this check.
        if(passwordType == PasswordType.PIN) {
            if (viewModel.getCipherData().isNullOrEmpty()) {
                return
            }
        }

        // CHECK_ONLY_FINGERPRINT and null fall into the empty else, so no view-model call is made.
        when(viewType) {
            ViewType.CREATE -> {
                viewModel.createPassword(passwordType)
            }

            ViewType.UPDATE -> {
                viewModel.updatePassword()
            }

            ViewType.CHECK -> {
                viewModel.checkPassword(passwordType)
            }

            else -> {}
        }
    }

    /**
     * 지문 인증 사용여부에 따른 다이얼로그 표시
     *
     * true : 지문팝업 표시
     * false : 지문인증을 사용할 수 없는 경우
     */
    private fun tryShowFingerprintDialog(): Boolean {
        // The dialog is offered only when fingerprint permission is granted, the
        // FingerprintManager service exists, the keyguard is secure, hardware is present and at
        // least one fingerprint is enrolled.
        val fingerPrintOk =
            ContextCompat.checkSelfPermission(this@SecureLockScreenActivity, Manifest.permission.USE_FINGERPRINT)
        if (fingerPrintOk == PackageManager.PERMISSION_GRANTED) {
            val fingerprintManager = getSystemService(FingerprintManager::class.java)

            if (null != fingerprintManager) {
                if (keyguardManager.isKeyguardSecure && fingerprintManager.isHardwareDetected &&
                    fingerprintManager.hasEnrolledFingerprints()
                ) {
                    MaterialDialog.Builder(this@SecureLockScreenActivity).title(R.string.ANOT_A_000)
                        .content(R.string.ANOT_A_005)
                        .cancelable(false)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .negativeColor(resources.getColor(R.color.colorPrimary))
                        .positiveColor(resources.getColor(R.color.colorPrimary))
                        .onNegative { _: MaterialDialog?, _: DialogAction? ->
                            closeActivity()
                        }
                        .onPositive { _: MaterialDialog?, _: DialogAction? ->
                            if (Conf.IS_MIRAE_ASSET) {
                                // With the Conf flag set, accepting switches to fingerprint-only
                                // mode and starts a scan; onAuthenticationSucceeded then registers
                                // the fingerprint if the stored flag is "N".
                                viewType = ViewType.CHECK_ONLY_FINGERPRINT
                                initFingerprint()
                                fingerPrintHelper?.startFingerprint(this@SecureLockScreenActivity, true)
                            } else {
                                BizPref.Config.putFingerprintYn(this@SecureLockScreenActivity, "Y")
                                closeActivity()
                            }
                        }.show()
                    // True means the dialog now owns closing the screen through its two buttons.
                    return true
                }
            }
        }

        return false
    }

    /**
     * Fills the first count dots. Example: count 3 fills dots 1 to 3 and leaves Confirm disabled;
     * only count 6 or more enables it.
     */
    private fun updatePasswordDots(count: Int) {
        binding.run {
            password1.setBackgroundResource(if (count > 0) R.drawable.shape_password_check else R.drawable.shape_password_uncheck)
            password2.setBackgroundResource(if (count > 1) R.drawable.shape_password_check else R.drawable.shape_password_uncheck)
            password3.setBackgroundResource(if (count > 2) R.drawable.shape_password_check else R.drawable.shape_password_uncheck)
            password4.setBackgroundResource(if (count > 3) R.drawable.shape_password_check else R.drawable.shape_password_uncheck)
            password5.setBackgroundResource(if (count > 4) R.drawable.shape_password_check else R.drawable.shape_password_uncheck)
            password6.setBackgroundResource(if (count > 5) R.drawable.shape_password_check else R.drawable.shape_password_uncheck)
            btConfirm.isEnabled = count > 5
        }
    }

    private fun resumeFingerprintAuth() {
        // Restarts auth only in the check modes and only after the helper reports it is
        // initialised.
        if (viewType === ViewType.CHECK || viewType === ViewType.CHECK_ONLY_FINGERPRINT) {
            if( null != fingerPrintHelper&& fingerPrintHelper!!.isInitFingerprint ) {
                fingerPrintHelper!!.startAuth()
            }
        }
    }

    // 지문 인식 화면 표시
    override fun fingerprintView() {
        binding.let {
            it.tvPasswordDescription1.visibility = View.GONE
            it.rlFingerprint.visibility = View.VISIBLE
            it.rlFingerprintIncorrect.visibility = View.GONE
            // Fingerprint-only mode hides PIN entry and Confirm and offers Skip instead; CHECK
            // shows both ways.
            if (viewType == ViewType.CHECK_ONLY_FINGERPRINT) {
                it.rlPassword.visibility = View.GONE
                it.tvPasswordDescription2.text = getString(R.string.ANOT_A_007)
                it.btConfirm.visibility = View.GONE
                it.btSkip.visibility = View.VISIBLE
            } else {
                it.rlPassword.visibility = View.VISIBLE
                it.tvPasswordDescription2.text = getString(R.string.SETTING_A_075)
                it.btConfirm.visibility = View.VISIBLE
                it.btSkip.visibility = View.GONE
            }
        }
    }

    private fun handleIncorrectPassword() {
        // The stored count plus this failure. Example: stored 2 gives 3, so the message shows 5 −
        // 3 = 2 tries left; stored 4 gives 5 and the logout dialog.
        val incorrectCount: Int = BizPref.Config.getIncorrectCount(this) + 1
        if (incorrectCount < maxIncorrectCount) { // count 값이 5 보다 작으면
                //남은 횟수 표시
                val plusMessage =
                    getString(R.string.SETTING_A_073, maxIncorrectCount - incorrectCount)
                binding.tvPasswordDescription2.setText(plusMessage)
                binding.tvPasswordDescription2.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.shake_anim)
                )
            } else {
                // incorrectCount >= 5
                MaterialDialog.Builder(this@SecureLockScreenActivity)
                    .title(R.string.ANOT_A_000)
                    .content(R.string.SETTING_A_074)
                    .cancelable(false)
                    .positiveText(R.string.ANOT_A_001)
                    .positiveColor(resources.getColor(R.color.colorPrimary))
                    .onPositive { _, _ ->
                        BizPref.Config.putIncorrectCount(this, 0)
                        // The count is reset before logging out, since the save below has already
                        // stored 5.
                        viewModel.logoutMiraeAsset(this)
                    }.show()
            }
        // Saved in both branches, so the count stays at 5 or more until the dialog's positive
        // button resets it.
        BizPref.Config.putIncorrectCount(this, incorrectCount)
    }

    /**
     * Kept in exitToast so a second back press can cancel it.
     */
    fun showToastFinishApp() {
        exitToast = UIUtils.CollaboToast.makeText(
            this,
            getString(R.string.TFINISH_A_000),
            Toast.LENGTH_SHORT
        )
        exitToast?.show()
    }

    /**
     * Passed as a Serializable intent extra. The constructor number is not kept as a property.
     */
    enum class ViewType(value: Int) {
        CREATE(0),
        UPDATE(1),
        CHECK(2),
        CHECK_ONLY_FINGERPRINT(3)
    }

    // 지문인식 성공
    override fun onAuthenticationSucceeded() {
        if ( viewType == ViewType.CHECK_ONLY_FINGERPRINT) {
            // In fingerprint-only mode with the flag "N", the mode switches to CREATE so
            // requestPassword registers the fingerprint; the FINGER branch of the create observer
            // then stores "Y" and closes.
            if (BizPref.Config.getFingerprintYn(this@SecureLockScreenActivity) == "N") {
                viewType = ViewType.CREATE
                requestPassword(PasswordType.FINGER)
                return
            }
        }

        // CHECK verifies through the view model; any other mode treats a match as enough and
        // closes.
        if (viewType === ViewType.CHECK) {
            viewModel.checkPassword(PasswordType.FINGER)
        } else {
            closeActivity()
        }
    }

    // 지문인식 실패
    override fun onAuthenticationFailed() {
        // Fills all six dots and shows the error row for 500 ms, then restores the normal or error
        // fingerprint view.
        updatePasswordDots(passwordLength)
        binding.rlFingerprintIncorrect.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)

            withContext(Dispatchers.Main) {
                updatePasswordDots(0)
                if (BizPref.Config.getFingerprintErrorYn(this@SecureLockScreenActivity) == "Y") {
                    fingerprintErrorView()
                } else {
                    fingerprintView()
                }
                // Fingerprint-only failures only show a message. In other modes each failure also
                // counts toward the five-attempt logout.
                if (viewType === ViewType.CHECK_ONLY_FINGERPRINT) {
                    binding.tvPasswordDescription2.text = getString(R.string.SETTING_A_MIRAEASSET_008)
                    binding.tvPasswordDescription2.startAnimation(
                        AnimationUtils.loadAnimation(
                            this@SecureLockScreenActivity,
                            R.anim.shake_anim
                        )
                    )
                } else {
                    handleIncorrectPassword()
                }
            }
        }
    }

    // 지문인식 에러 화면 표시
    override fun fingerprintErrorView() {
        // Same layout as fingerprintView, but with the error row shown. The PIN area and the
        // buttons are left as they are.
        binding.let {
            it.tvPasswordDescription1.visibility = View.GONE
            it.rlFingerprint.visibility = View.VISIBLE
            it.rlFingerprintIncorrect.visibility = View.VISIBLE

            it.tvPasswordDescription2.text = getString(R.string.SETTING_A_076)
        }
    }
}
