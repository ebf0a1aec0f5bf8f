/*
 * Gates the app behind a four-digit PIN and, when enabled, a fingerprint check, and finishes with
 * RESULT_OK once the user passes either one. onCreate resets the pad, asks securityActionReceiver
 * to start the fingerprint and one-pass flows, and the receiver reports back through
 * handleSecurityAction. That callback may start the OS fingerprint sensor, pass one-pass JSON to
 * OnePassViewModel (whose events initObservers sends back to the receiver), or open
 * LockScreenSetActivity to re-register. PIN and fingerprint failures both go through
 * countIncorrectAttempt, which forces a logout at seven. The BizPref fingerprint-error flag,
 * incorrect count and showing-lock-screen flag carry state across launches.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.afollestad.materialdialogs.MaterialDialog
import com.talrero.security.screen.lockscreen.LockScreenActivitySecurityActionReceiver
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction.FinishExtraSetting
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction.FinishPermission
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction.RequestOnePassCheck
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction.RequestOnePassCheckConfirm
import com.talrero.security.screen.lockscreen.model.LockScreenActivitySecurityAction.ShowLoadingDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.comm.util.UIUtils.CollaboToast
import com.brilalin.bizplay.collabo.databinding.LockscreenActivityBinding
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager
import com.brilalin.bizplay.collabo.sign.KakaoService
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.lang.ref.WeakReference
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LockScreenActivity : Hilt_LockScreenActivity() {
    /**
     * Built lazily because layoutInflater needs an attached context; setContentView in onCreate is
     * the first access.
     */
    private val binding : LockscreenActivityBinding by lazy {
        inflateBinding()
    }

    private fun inflateBinding(): LockscreenActivityBinding {
        return LockscreenActivityBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Alias shared by generateKey, which creates the AES key, and cipherInit, which loads it;
         * both must use this same constant.
         */
        const val KEY_NAME = "fingerpint_key"
    }

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    private val lockScreenSetViewModel : LockScreenSetViewModel by viewModels()
    private val onePassViewModel : OnePassViewModel by viewModels()

    /**
     * The fingerprint objects below are null until startFingerprintAuth runs; onStart reuses
     * fingerprintManager and cryptoObject to resume listening.
     */
    private var fingerprintHandler: FingerprintHandler? = null

    private var fingerprintManager: FingerprintManager? = null

    private var keyStore: KeyStore? = null

    private var keyGenerator: KeyGenerator? = null

    private var cryptoObject: FingerprintManager.CryptoObject? = null

    private var cipher: Cipher? = null

    /**
     * Lazy so the use case is first called after Hilt has filled the lateinit field; any read
     * before injection would throw.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy {
        getFuncDeployListUseCase()
    }

    /**
     * Kept so that the second back press can cancel the exit hint it showed.
     */
    private var toast: Toast? = null

    /**
     * Digits typed so far, from 0 to 4 characters; appendDigit stops at four and checkPassword
     * clears it on a mismatch.
     */
    private var password: String = ""
        set(value) {
            field = value
        }

    /**
     * Epoch millis of the back press that showed the exit hint; 0 makes the first press always
     * show the hint.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Set after a non-lockout sensor error so that onStart starts listening again.
     */
    private var fingerprintRetryNeeded: Boolean = false
    /**
     * True from onCreate until the first sensor callback; a lockout switches to the error view
     * only while it is still true.
     */
    private var fingerprintPending: Boolean = false

    /**
     * Holds the activity weakly and delivers every result to handleSecurityAction.
     */
    private val securityActionReceiver = LockScreenActivitySecurityActionReceiver(WeakReference(this), ::handleSecurityAction)

    /**
     * Registered while the object is being built, since the Activity Result API requires
     * registration before the activity reaches STARTED. It is used by ForceRegister in
     * handleSecurityAction.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (Conf.IS_WOORI_CAP) {
                if (result.resultCode == RESULT_OK) {
                    hideProgress()
                    BizPref.Config.putFingerprintErrorYn(this, "N")
                    BizPref.Config.putIncorrectCount(this, 0)

                    setResult(RESULT_OK)

                    // A non-empty LOCK_SCREEN_AOS value clears the showing flag before finish;
                    // onDestroy clears it again in any case.
                    if(!TextUtils.isEmpty(funcDeployList.LOCK_SCREEN_AOS)){
                        BizPref.Config.putShowingLockScreen(this, false)
                    }

                    finish()
                } else {
                    // A failed or cancelled re-registration closes every activity in this task
                    // instead of returning to the pad.
                    finishAffinity()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.statusBarColor = resources.getColor(R.color.color_c9c9c9)

        // Starts each creation with an empty PIN so that a recreated activity never keeps digits.
        password = ""

        binding.tvPasswordDescription1.visibility = View.VISIBLE
        binding.tvPasswordDescription1.setText(R.string.SETTING_A_071)
        binding.tvPasswordDescription2.text = ""
        // The fingerprint area stays hidden until showFingerprintPrompt or showFingerprintError
        // reveals it.
        binding.rlFingerprint.visibility = View.GONE

        // Set before tryFingerprintLogin so that a lockout reported at once can still switch to
        // the error view.
        fingerprintPending = true
        tryFingerprintLogin()

        // Only callers that pass IS_PASSWORDSETTING get a working cancel key; otherwise it is
        // blank and not clickable, so the user must unlock.
        if (intent.getBooleanExtra("IS_PASSWORDSETTING", false)) {
            binding.tvPadCancel.setClickable(true)
            binding.tvPadCancel.setText(R.string.SETTING_A_067)
        } else {
            binding.tvPadCancel.setClickable(false)
            binding.tvPadCancel.text = ""
        }

        initObservers()

        // Its outcome arrives as actions in handleSecurityAction.
        securityActionReceiver.requestPermissionOnePass()

        // Marks the lock screen as visible until onDestroy or a successful unlock clears the flag.
        BizPref.Config.putShowingLockScreen(this, true)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        BizPref.Config.putShowingLockScreen(this, false)

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Both elvis returns leave onStart without listening when the fingerprint flow never built
        // its objects.
        if (fingerprintRetryNeeded) {
            fingerprintHandler?.startListening(
                fingerprintManager ?: return,
                cryptoObject ?: return
            )
        }
    }

    /**
     * Outside password-setting mode, back needs two presses within 2000 ms. For example, a press
     * at 10000 shows the hint and stores 10000, a press at 11500 closes the task, and a press at
     * 12500 would only show the hint again.
     */
    override fun onBackPress() {
        super.onBackPress()

        if (intent.getBooleanExtra("IS_PASSWORDSETTING", false))
            onSuperBackPressed()
        else {
            if (System.currentTimeMillis() > lastBackPressTime + 2000) {
                lastBackPressTime = System.currentTimeMillis()

                toast = CollaboToast.makeText(this, getString(R.string.TFINISH_A_000), Toast.LENGTH_SHORT)
                toast?.show()

                return
            }

            if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
                // Both background flags are set before the task is closed.
                BaseActivity.setBackground(true)
                Collabo.Companion.setBackground(true)

                toast?.cancel()
                ActivityCompat.finishAffinity(this)
            }
        }
    }

    /**
     * The digit appended is the pressed TextView's own label, so each key's text must be a single
     * digit.
     */
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_pad_cancel -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            R.id.rl_pad_delete -> deleteDigit()

            R.id.tv_pad_0,
            R.id.tv_pad_1,
            R.id.tv_pad_2,
            R.id.tv_pad_3,
            R.id.tv_pad_4,
            R.id.tv_pad_5,
            R.id.tv_pad_6,
            R.id.tv_pad_7,
            R.id.tv_pad_8,
            R.id.tv_pad_9 -> appendDigit((view as? TextView)?.text.toString())
        }
    }

    /**
     * Runs only after the receiver sends RequestOsFingerPrint. It generates the key, initialises
     * the cipher, shows the prompt and starts listening, in that order, because the CryptoObject
     * wraps the cipher initialised with that key. If no fingerprints are enrolled, it sets the
     * setting to "N" so that later launches skip the sensor.
     */
    private fun startFingerprintAuth() {
        fingerprintManager = getSystemService(FingerprintManager::class.java)

        // Devices without the fingerprint service leave the PIN pad as the only way in.
        if (fingerprintManager == null) return

        if (fingerprintManager?.hasEnrolledFingerprints() == true) {
            generateKey()
            if (cipherInit()) {
                showFingerprintPrompt()
                cipher?.let {
                    cryptoObject = FingerprintManager.CryptoObject(it)
                    fingerprintHandler = FingerprintHandler(this@LockScreenActivity)
                    fingerprintHandler?.startListening(
                        fingerprintManager ?: return,
                        cryptoObject ?: return
                    )
                }
            }
        } else {
            BizPref.Config.putFingerprintYn(this, "N")
            CollaboToast.makeText(this, getString(R.string.SETTING_A_150), Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Needs the USE_FINGERPRINT permission and the setting "Y". A stored error flag only shows the
     * error view without using the sensor; otherwise the receiver is asked to verify with the user
     * id.
     */
    private fun tryFingerprintLogin() {
        val isShowFingerPrint =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.USE_FINGERPRINT
            ) == PackageManager.PERMISSION_GRANTED

        if (isShowFingerPrint && BizPref.Config.getFingerprintYn(this) == "Y") {
            if (BizPref.Config.getFingerprintErrorYn(this) == "Y") {
                showFingerprintError()
            } else {
                securityActionReceiver.fingerPrint(BizPref.Config.getUserId(this))
            }
        }
    }

    /**
     * Shows the fingerprint area together with its incorrect marker; the wording depends on the
     * same Conf flag as the result launcher.
     */
    private fun showFingerprintError() {
        binding.tvPasswordDescription1.visibility = View.GONE
        binding.rlFingerprint.visibility = View.VISIBLE
        binding.rlFingerprintIncorrect.visibility = View.VISIBLE

        if (Conf.IS_WOORI_CAP) {
            binding.tvPasswordDescription2.setText(R.string.SETTING_A_066)
        } else {
            binding.tvPasswordDescription2.setText(R.string.SETTING_A_076)
        }
    }

    /**
     * Same area as showFingerprintError but with the incorrect marker hidden, so that the prompt
     * reads as ready.
     */
    private fun showFingerprintPrompt() {
        binding.tvPasswordDescription1.visibility = View.GONE
        binding.rlFingerprint.visibility = View.VISIBLE
        binding.rlFingerprintIncorrect.visibility = View.GONE

        if (Conf.IS_WOORI_CAP) {
            binding.tvPasswordDescription2.setText(R.string.SETTING_A_066)
        } else {
            binding.tvPasswordDescription2.setText(R.string.SETTING_A_075)
        }
    }

    /**
     * Inner so that the callbacks can update the activity's binding, flags and preferences
     * directly.
     */
    inner class FingerprintHandler(
        val context: Context,
    ) : FingerprintManager.AuthenticationCallback() {

        /**
         * One signal per listening session; stopListening cancels it and drops it.
         */
        private var cancellationSignal: CancellationSignal? = null

        fun startListening(
            fingerprintManager: FingerprintManager,
            cryptoObject: FingerprintManager.CryptoObject,
        ) {
            // Without the permission it returns quietly, and no callback will ever arrive.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.USE_FINGERPRINT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            cancellationSignal = CancellationSignal()
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
        }

        fun stopListening() {
            cancellationSignal?.cancel()
            cancellationSignal = null
        }

        /**
         * A lockout stores the error flag so that later launches go straight to the error view.
         * Other errors stop the session and mark a retry for onStart, and only non-CANCELED errors
         * are shown to the user.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
            super.onAuthenticationError(errorCode, errString)

            when (errorCode) {
                FingerprintManager.FINGERPRINT_ERROR_LOCKOUT -> {
                    BizPref.Config.putFingerprintErrorYn(this@LockScreenActivity, "Y")

                    if (fingerprintPending) {
                        showFingerprintError()
                        fingerprintPending = false
                    }
                    stopListening()
                }
                else -> {
                    if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        Toast.makeText(this@LockScreenActivity, errString, Toast.LENGTH_SHORT).show()
                    }
                    stopListening()
                    fingerprintRetryNeeded = true
                }
            }
        }

        /**
         * A non-matching finger fills all four dots and shows the incorrect marker. After 500 ms
         * it clears the dots, restores the view that matches the stored error flag, and counts the
         * attempt like a wrong PIN.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()

            fingerprintPending = false

            updatePasswordDots(4)
            binding.rlFingerprintIncorrect.visibility = View.VISIBLE

            lifecycleScope.launch {
                delay(500)
                updatePasswordDots(0)

                if (BizPref.Config.getFingerprintErrorYn(this@LockScreenActivity) == "Y") {
                    showFingerprintError()
                } else {
                    showFingerprintPrompt()
                }
                countIncorrectAttempt()
            }
        }

        /**
         * Help messages are shown but not counted as failures.
         */
        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
            super.onAuthenticationHelp(helpCode, helpString)

            fingerprintPending = false

            Toast.makeText(this@LockScreenActivity, helpString, Toast.LENGTH_SHORT).show()
        }

        /**
         * Follows the same success steps as a correct PIN: it clears the error flag and the count,
         * stops the sensor, and finishes with RESULT_OK.
         */
        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
            super.onAuthenticationSucceeded(result)

            fingerprintPending = false

            BizPref.Config.putFingerprintErrorYn(this@LockScreenActivity, "N")
            BizPref.Config.putIncorrectCount(this@LockScreenActivity, 0)

            if(!TextUtils.isEmpty(funcDeployList.LOCK_SCREEN_AOS)) {
                BizPref.Config.putShowingLockScreen(this@LockScreenActivity, false)
            }

            if (fingerprintHandler != null) {
                fingerprintHandler?.stopListening()
            }

            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Digits beyond four are ignored. For example, "12" plus "3" gives length 3, so three dots are
     * filled and checkPassword does nothing until the fourth digit.
     */
    private fun appendDigit(digit: String) {
        if (password.length < 4) {
            password += digit
            updatePasswordDots(password.length)
            checkPassword(password.length)
        }
    }

    /**
     * Does nothing when empty; it does not check the PIN, since a check only happens as the fourth
     * digit is added.
     */
    private fun deleteDigit() {
        if (password.isNotEmpty()) {
            password = password.substring(0, password.length - 1)
            updatePasswordDots(password.length)
        }
    }

    /**
     * Dot n is filled when length is at least n; for example, length 2 fills the first two dots
     * and empties the last two.
     */
    private fun updatePasswordDots(length: Int) {
        binding.password1.setBackgroundResource(
            if (length > 0) R.drawable.shape_password_check else R.drawable.shape_password_uncheck
        )
        binding.password2.setBackgroundResource(
            if (length > 1) R.drawable.shape_password_check else R.drawable.shape_password_uncheck
        )
        binding.password3.setBackgroundResource(
            if (length > 2) R.drawable.shape_password_check else R.drawable.shape_password_uncheck
        )
        binding.password4.setBackgroundResource(
            if (length > 3) R.drawable.shape_password_check else R.drawable.shape_password_uncheck
        )
    }

    /**
     * A failure to get the keystore is only logged and leaves keyStore null. KeyGenerator lookup
     * failures are rethrown. The key is AES/CBC/PKCS7 and requires user authentication, so the
     * cipher can only be used through an authenticated CryptoObject. Exceptions outside the listed
     * types in the last block are dropped.
     */
    private fun generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (exc: Exception) {
            PrintLog.printException(exc)
        }

        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        } catch (e: NoSuchProviderException) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }

        try {
            keyStore?.load(null)
            keyGenerator?.init(
                KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )

            keyGenerator?.generateKey()
        } catch (e: Exception) {
            when (e) {
                is NoSuchAlgorithmException,
                is InvalidAlgorithmParameterException,
                is CertificateException,
                is IOException -> throw RuntimeException(e)
            }
        }
    }

    /**
     * The transformation string must match the key's algorithm, block mode and padding. It returns
     * false when the alias has no SecretKey or when init throws InvalidKeyException (logged), so
     * startFingerprintAuth then shows no prompt. The other listed exceptions are rethrown, and
     * unlisted ones give false.
     */
    private fun cipherInit(): Boolean {
        try {
            cipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                        + KeyProperties.BLOCK_MODE_CBC + "/"
                        + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        } catch (e: NoSuchPaddingException) {
            throw RuntimeException("Failed to get Cipher", e)
        }

        try {
            keyStore?.load(null)
            val key = keyStore?.getKey(KEY_NAME, null) as? SecretKey
                ?: return false
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: Exception) {
            when (e) {
                is KeyStoreException,
                is CertificateException,
                is UnrecoverableKeyException,
                is IOException,
                is NoSuchAlgorithmException -> throw RuntimeException("Failed to init Cipher", e)

                is InvalidKeyException -> PrintLog.printException(e)
            }
            return false
        }
    }

    /**
     * Acts only on the fourth digit. The 150 ms delay lets the last dot show before the stored
     * PIN, decoded with userIdKey, is compared. A mismatch clears password, shakes the message and
     * waits a second before resetting the dots. An exception while decoding is logged and ends the
     * coroutine without clearing password or counting the attempt.
     */
    private fun checkPassword(length:Int) {
        if (length == 4) {
            lifecycleScope.launch {
                delay(150)
                try {
                    if (AES256Util.aesDecode(BizPref.Config.getPassword(this@LockScreenActivity), BizPref.Config.userIdKey) == password){

                        BizPref.Config.putFingerprintErrorYn(this@LockScreenActivity, "N")
                        BizPref.Config.putIncorrectCount(this@LockScreenActivity, 0)

                        setResult(RESULT_OK)

                        if(!TextUtils.isEmpty(funcDeployList.LOCK_SCREEN_AOS)) {
                            BizPref.Config.putShowingLockScreen(this@LockScreenActivity, false)
                        }

                        finish()
                        return@launch
                    } else {
                        password = ""
                        binding.tvPasswordDescription2.setText(R.string.SETTING_A_068)
                        binding.tvPasswordDescription2.startAnimation(AnimationUtils.loadAnimation(this@LockScreenActivity, R.anim.shake_anim))
                        delay(1000)
                    }
                } catch (e:Exception){
                    PrintLog.printException(e)
                    return@launch
                }

                try {
                    updatePasswordDots(0)

                    // Sets the base message before countIncorrectAttempt, which appends the
                    // remaining-tries note to whatever text is present at that point.
                    if (BizPref.Config.getFingerprintErrorYn(this@LockScreenActivity) == "Y") {
                        if (BizPref.Config.getFingerprintErrorYn(this@LockScreenActivity) == "Y") {
                            showFingerprintError()
                        } else {
                            showFingerprintPrompt()
                        }
                    } else {
                        binding.tvPasswordDescription2.setText("")
                    }

                    countIncorrectAttempt()
                } catch (e : Exception){
                    PrintLog.printException(e)
                }
            }
        }
    }

    /**
     * Reads the stored failure count, adds one and writes it back. Every call therefore counts,
     * including fingerprint mismatches. From the 2nd to the 6th failure, a remaining-tries note is
     * appended, e.g. cnt=3 gives 7-3=4. From the 7th failure on, a non-cancellable dialog
     * appears whose only action resets the count and logs out.
     */
    @SuppressLint("SetTextI18n")
    private fun countIncorrectAttempt() {
        var cnt = BizPref.Config.getIncorrectCount(this)

        cnt++

        if(cnt >= 2 && cnt < 7) {
            binding.tvPasswordDescription2.text = binding.tvPasswordDescription2.text.toString() + String.format(getString(R.string.SETTING_A_073), (7-cnt).toString())
        } else if(cnt >= 7) {
            MaterialDialog.Builder(this)
                .title(R.string.ANOT_A_000)
                .content(R.string.SETTING_A_074)
                .cancelable(false)
                .positiveText(R.string.ANOT_A_001)
                .positiveColor(resources.getColor(R.color.colorPrimary))
                .onPositive { _, _ ->
                    BizPref.Config.putIncorrectCount(this, 0)
                    // The count is reset before logout so that the next sign-in starts again at
                    // zero.
                    logout()
                }
                .show()
        }

        // This runs after the dialog is shown, so the stored count is 7 or more until the positive
        // button resets it to 0.
        BizPref.Config.putIncorrectCount(this, cnt)
    }

    /**
     * Chooses the sign-out by the stored login type: "2" uses KakaoService, "3" uses
     * GoogleLoginManager or the Google sign-in client depending on GOOGLE_LOGIN_SDK_RENEWAL_AOS,
     * and "11" signs out of Firebase Auth. Every route ends in logoutAndExit except a Kakao
     * failure, which only shows its message.
     */
    private fun logout() {
        if (BizPref.Config.getLogintype(this) == "2") {
            KakaoService.logout(
                {
                    logoutAndExit()
                },
                { t ->
                    Toast.makeText(this, t.message, Toast.LENGTH_SHORT).show()
                }
            )
        } else if (BizPref.Config.getLogintype(this) == "3") {
            if (funcDeployList.GOOGLE_LOGIN_SDK_RENEWAL_AOS.isNotNullOrEmpty()) {
                GoogleLoginManager.logout(this@LockScreenActivity) {
                    logoutAndExit()
                }
            } else {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()

                val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
                signOutGoogle(mGoogleSignInClient)
            }
        } else if (BizPref.Config.getLogintype(this) == "11") {
            FirebaseAuth.getInstance().signOut()
            logoutAndExit()
        } else {
            logoutAndExit()
        }
    }

    private fun logoutAndExit(){
        logoutService.logout(this@LockScreenActivity)
    }

    /**
     * The listener is bound to this activity, so the Tasks API removes it when the activity stops.
     * Revoking follows sign-out whether or not sign-out succeeded.
     */
    private fun signOutGoogle(mGoogleSignInClient: GoogleSignInClient){
        mGoogleSignInClient.signOut()
            .addOnCompleteListener(this, OnCompleteListener<Void> { task -> revokeGoogleAccess(mGoogleSignInClient) })
    }

    /**
     * logoutAndExit runs once revocation completes, whether it succeeded or failed.
     */
    private fun revokeGoogleAccess(mGoogleSignInClient: GoogleSignInClient){
        mGoogleSignInClient.revokeAccess()
            .addOnCompleteListener(this, OnCompleteListener<Void> {
                logoutAndExit()
            })
    }

    /**
     * Completes the one-pass round trip: the receiver's RequestOnePassCheck reaches the view
     * model, the view model's ResponseAuthCheck JSON goes back to checkOnePass, and SuccessAuth
     * unlocks.
     */
    private fun initObservers(){
        repeatOnStarted {
            onePassViewModel.viewEvent.collect { event ->
                when(event){
                    is OnePassViewModel.ViewEvent.ResponseAuthCheck -> {
                        securityActionReceiver.checkOnePass(BizPref.Config.getUserId(this@LockScreenActivity), event.json)
                    }

                    is OnePassViewModel.ViewEvent.SuccessAuth -> finishPasswordSetting()
                }
            }
        }

        repeatOnStarted {
            onePassViewModel.sideEffect.collect {sideEffect ->

                when(sideEffect){
                    is OnePassViewModel.SideEffect.Toast -> {
                        CollaboToast.makeText(this@LockScreenActivity, sideEffect.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Empty messages are ignored; confirming the dialog finishes the activity without setting
        // RESULT_OK.
        observingGlobalErrorMessage(lockScreenSetViewModel) {
            if (it.resultMsg.isNotEmpty()) {
                MaterialDialog.Builder(this@LockScreenActivity)
                    .title(R.string.ANOT_A_000)
                    .content(it.resultMsg)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { _, _ ->
                        finish()
                    }
                    .show()
            }
        }
    }

    /**
     * Single entry point for the receiver's results. FinishPermission and any unlisted action do
     * nothing.
     */
    private fun handleSecurityAction(action: LockScreenActivitySecurityAction){
        when(action){
            FinishExtraSetting -> {
                finishPasswordSetting()
            }

            ShowLoadingDialog -> {
                showProgress()
            }

            is RequestOnePassCheck -> {
                onePassViewModel.sendEvent(
                    OnePassViewModel.ViewModelEvent.Auth(
                        action.json
                    )
                )
            }

            is RequestOnePassCheckConfirm -> {
                onePassViewModel.sendEvent(
                    OnePassViewModel.ViewModelEvent.Confirm(
                        OnePassViewModel.ViewModelEvent.Auth(
                            action.json
                        )
                    )
                )
            }

            FinishPermission -> {}

            LockScreenActivitySecurityAction.RequestOsFingerPrint -> {
                startFingerprintAuth()
            }

            // Stores the error flag so that later launches show the error view instead of using
            // the sensor.
            LockScreenActivitySecurityAction.FailAuthentication -> {
                hideProgress()
                BizPref.Config.putFingerprintErrorYn(this, "Y")
                showFingerprintError()
            }

            // Opens LockScreenSetActivity as non-cancellable and brings an existing instance
            // forward. Its result returns through activityResultLauncher.
            LockScreenActivitySecurityAction.ForceRegister -> {
                CollaboToast.makeText(this, "다시 등록", Toast.LENGTH_SHORT).show()
                Intent(this, LockScreenSetActivity::class.java).run{
                    putExtra("ISCANCELLABLE", false)
                    putExtra("DESCRIPTION", getString(R.string.SETTING_A_WOORI_CAP_001))
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                    activityResultLauncher.launch(this)
                }
            }
            else -> {}
        }
    }

    /**
     * Success path shared by the one-pass and extra-setting flows: it hides progress, clears the
     * error flag and the count, and finishes with RESULT_OK.
     */
    private fun finishPasswordSetting(){
        hideProgress()

        BizPref.Config.putFingerprintErrorYn(this@LockScreenActivity, "N")
        BizPref.Config.putIncorrectCount(this@LockScreenActivity, 0)

        setResult(RESULT_OK)

        if(!TextUtils.isEmpty(funcDeployList.LOCK_SCREEN_AOS)){
            BizPref.Config.putShowingLockScreen(this@LockScreenActivity, false)
        }

        finish()
    }
}
