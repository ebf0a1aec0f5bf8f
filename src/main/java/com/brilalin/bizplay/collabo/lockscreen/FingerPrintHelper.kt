/*
 * Runs fingerprint login for an activity through FingerprintManager. startFingerprint checks the
 * permission and stored settings, creates an AES key in the Android keystore that needs user
 * authentication, initialises a cipher with it and starts a scan through the inner
 * FingerprintHandler. The handler turns system callbacks into listener calls and preference
 * writes. A lockout is saved as an error flag, so later startFingerprint calls show the error view
 * until a success clears it.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.MessageHelper
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref

import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FingerPrintHelper(var activity: Activity) {
    private var fingerprintManager: FingerprintManager? = null
    private var keyguardManager: KeyguardManager? = null
    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null
    private var cipher: Cipher? = null
    private var cryptoObject: FingerprintManager.CryptoObject? = null

    /**
     * isInitFingerprint becomes true after a non-lockout error; isInit lets a lockout show the
     * error view once, and the failure, help and success callbacks reset it to false.
     */
    var isInitFingerprint = false
    var isInit = false

    /**
     * createKey stores the key under this alias and initCipher reads it back, so both must use the
     * same value.
     */
    private val keyName: String = "fingerpint_key"

    private val fingerprintHandler = FingerprintHandler()

    /**
     * The single-argument constructor leaves this null, so every listener call is skipped.
     */
    private var listener : FingerPrintHelperI? = null

    interface FingerPrintHelperI{
        fun fingerprintView()
        fun fingerprintErrorView()
        fun onAuthenticationFailed()
        fun onAuthenticationSucceeded()
    }

    constructor(activity: Activity, inter: FingerPrintHelperI) : this(activity) {
        listener = inter
    }

    //지문 매니저에 더 적합한 방식으로 암호 객체를 만듭니다.
    private fun initCipher(): Boolean {
        //암호를 가져 옵니다.
        try {
            // The transformation must match the CBC mode and PKCS7 padding the key is limited to
            // in createKey, or the init below fails.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: Exception) {
            throw RuntimeException("Failed to get Cipher", e)
        }


        //키스토어에서 키를 읽어 암호를 초기화합니다.
        return try {
        // The AndroidKeyStore must be loaded before keys are read. A null keyStore or a missing
        // key makes the SecretKey cast throw, which is caught and returned as false, so no scan
        // starts.
        keyStore?.load(null)
            val key = keyStore?.getKey(keyName, null) as SecretKey
            // Because the key requires user authentication, this cipher can only be used after a
            // fingerprint unlocks it through the CryptoObject.
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            true
        } catch (e: Exception) {
            PrintLog.printException(e)
            false
        }
    }

    //지문 매니저와 상호 작용하는 데 사용할 보안 객체를 만듭니다.
    private fun createKey() {
        //보안 키스토어 인스턴스를 가져옵니다.
        try {
            // A failure here is only logged and leaves keyStore null, so initCipher later returns
            // false.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            PrintLog.printException(e)
        }


        //새 키를 생성 할 KeyGenerator 인스턴스를 가져옵니다.
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: Exception) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }


        //키스토어를로드하고 키를 생성하십시오.
        try {
            keyStore?.load(null)
            // Each call generates a fresh AES key for encrypt and decrypt. Requiring user
            // authentication ties the CryptoObject to a real scan.
            keyGenerator?.init(KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_ENCRYPT or
                        KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build())
            keyGenerator?.generateKey()
        } catch (e: java.lang.Exception) {
            throw java.lang.RuntimeException(e)
        }
    }

    /**
     * Also stores the manager in the field that startAuth uses; returns false when USE_FINGERPRINT
     * is not granted.
     */
    fun hasEnrolledFingerprints(activity: Activity): Boolean{
        var hasEnrolledFlag = false
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED){
            fingerprintManager = activity.getSystemService(FingerprintManager::class.java)
            hasEnrolledFlag = fingerprintManager?.hasEnrolledFingerprints() == true
        }
        return hasEnrolledFlag
    }

    fun startAuth(){
        // startFingerprint sets both fields only after initCipher succeeds, so call this only
        // after that path has run.
        fingerprintHandler.startAuth(fingerprintManager!!, cryptoObject!!)
    }

    inner class FingerprintHandler : FingerprintManager.AuthenticationCallback(){

        private var cancellationSignal: CancellationSignal? = null
        fun startAuth(manager: FingerprintManager, cryptoObject: FingerprintManager.CryptoObject) {
            // Start listening for fingerprint events
            cancellationSignal = CancellationSignal()
            // Flags are 0 and the handler is null, so callbacks arrive on the main looper at this
            // object; cancelling the signal ends the scan.
            manager.authenticate(cryptoObject, cancellationSignal, 0, this, null)
        }

        fun stopAuth() {
            // Stop listening for fingerprint events
            if (cancellationSignal != null)
            {
                // The signal is cleared after cancel, so a second stopAuth does nothing and the
                // next startAuth creates a new one.
                cancellationSignal!!.cancel()
                cancellationSignal = null
            }
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // On lockout, the flag Y makes the next startFingerprint show the error view without
            // scanning; here the view appears only if isInit is true, and clearing isInit stops it
            // from repeating.
            if(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                    || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT){
                CoroutineScope(Dispatchers.Main).launch {
                    BizPref.Config.putFingerprintErrorYn(activity, "Y")
                    if(isInit){
                        listener?.fingerprintErrorView()
                        isInit = false
                    }
                }
                stopAuth()
            }
            else{
                // Canceled errors get no toast; other errors show the system text before the scan
                // stops.
                if(errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED){
                    Toast.makeText(activity, errString, Toast.LENGTH_SHORT).show()
                }
                stopAuth()
                isInitFingerprint = true
            }
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // A rejected finger does not stop the scan; only the listener is told.
            isInit = false
            listener?.onAuthenticationFailed()
        }

        override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence) {
            super.onAuthenticationHelp(helpCode, helpString)
            isInit = false
            Toast.makeText(activity, helpString, Toast.LENGTH_SHORT).show()
        }

        override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            isInit = false

            // A success clears the lockout flag and resets the incorrect count before the listener
            // is told.
            BizPref.Config.apply {
                putFingerprintErrorYn(activity, "N")
                putIncorrectCount(activity, 0)
            }

            stopAuth()

            val currentTime = System.currentTimeMillis()
            val date = Date(currentTime)
            // The pattern yyyyMMddHHmm gives a 12-digit local timestamp to the minute.
            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
            val loginDate = simpleDateFormat.format(date)
            BizPref.Config.putLastLoginDate(activity, loginDate)

            listener?.onAuthenticationSucceeded()
        }
    }

    /**
     * Checks run in order: permission, the stored setting (Y, or isJustCheck true, with null
     * counted as false), the lockout flag, then enrolled fingerprints. Without permission, or with
     * the setting off, nothing happens and the listener gets no call.
     */
    fun startFingerprint(activity: Activity, isJustCheck: Boolean? = false) {
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED){
            if(BizPref.Config.getFingerprintYn(activity) == "Y" || isJustCheck == true){
                if(BizPref.Config.getFingerprintErrorYn(activity) == "Y"){
                    listener?.fingerprintErrorView()
                }
                else{
                    keyguardManager = activity.getSystemService(KeyguardManager::class.java)
                    fingerprintManager = activity.getSystemService(FingerprintManager::class.java)
                    if(!hasEnrolledFingerprints(activity)){
                        // With no enrolled fingerprints, the setting is turned off and a message
                        // is shown instead of a scan.
                        BizPref.Config.putFingerprintYn(activity, "N")
                        MessageHelper.showMessage(activity, R.string.SETTING_A_150, activity, 1)
                    }
                    else{
                        // The key must exist before initCipher can load it, and the cipher must be
                        // initialised before it can back the CryptoObject that startAuth needs; if
                        // initCipher fails, nothing is shown.
                        createKey()
                        if(initCipher()){
                            listener?.fingerprintView()
                            val cipher = this.cipher!!
                            cryptoObject = FingerprintManager.CryptoObject(cipher)
                            startAuth()
                        }
                    }
                }
            }
        }
    }

    /**
     * Calling this with no scan running does nothing.
     */
    fun stopAuth(){
        fingerprintHandler.stopAuth()
    }
}
