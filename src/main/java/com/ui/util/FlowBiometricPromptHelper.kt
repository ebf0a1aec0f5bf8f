/*
 * Shows a strong-biometric prompt tied to an AES key kept in the Android keystore, and reports the
 * outcome to an optional listener. The keystore, key generator, key and cipher are each built
 * lazily, in a chain: the cipher needs the key, and the key needs the keystore and the generator.
 * The first call to authenticate that passes the availability check therefore builds all of them.
 * Any failure while building one of them is logged and leaves that value null, and authenticate
 * then shows nothing.
 */
package com.ui.util

import android.content.Context
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.R
import errorlog.ErrorLogger
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FlowBiometricPromptHelper(
    private val context: Context,
    private val callback: FlowAuthenticationCallback? = null
) {
    private var cancellationSignal: CancellationSignal? = null

    /**
     * Null when the keystore provider cannot be obtained, which makes getOrCreateSecretKey return
     * null.
     */
    private val keyStore by lazy {
        runCatching { KeyStore.getInstance("AndroidKeyStore") }
            .onFailure { ErrorLogger.log("KeyStore Generate Error ", it, "LMH") }
            .getOrNull()
    }

    private val keyGenerator by lazy {
        runCatching { KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore") }
            .onFailure { ErrorLogger.log("Keygenerator Generate Error ", it, "LMH") }
            .getOrNull()
    }

    /**
     * Resolved on first access and then cached, including a cached null if loading or creating the
     * key threw.
     */
    val secretKey by lazy {
        runCatching { getOrCreateSecretKey() }
            .onFailure { ErrorLogger.log("SecretKey Generate Error ", it, "LMH") }
            .getOrNull()
    }

    /**
     * Resolved once. If init fails because the key can no longer be used, the entry under keyAlias
     * is deleted, a new key is created, and that cipher becomes the lazy value. Any other failure,
     * or a failure of the retry, leaves the cipher null.
     */
    private val cipher: Cipher? by lazy {
        runCatching {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            cipher
        }.onFailure {
            ErrorLogger.log("Cipher Generate Error ", it, "LMH")

            // Retry once with a freshly loaded or regenerated key
            when (it) {
                is KeyPermanentlyInvalidatedException,
                is InvalidKeyException,
                is UnrecoverableKeyException
                    -> runCatching {
                    // Deleting the entry sends getOrCreateSecretKey down its generation branch
                    // instead of returning the same unusable key.
                    keyStore?.deleteEntry(keyAlias)
                    val key = getOrCreateSecretKey()
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    return@lazy cipher
                }
            }
        }.getOrNull()
    }

    fun authenticate() {
        // Checking first means no key is generated on devices that cannot authenticate.
        if (!isBiometricAvailable(context)) {
            callback?.onAuthenticationFailed()
            return
        }
        // When the cipher is null, nothing is shown and the callback is never called.
        cipher?.let { cryptoObj ->
            val biometricPrompt = BiometricPrompt(
                context as FragmentActivity,
                ContextCompat.getMainExecutor(context),
                object : BiometricPrompt.AuthenticationCallback() {
                    // The error code is passed on unchanged, and the message is converted to a
                    // String.
                    override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence
                    ) {
                        super.onAuthenticationError(errorCode, errString)
                        callback?.onAuthenticationError(errorCode, errString.toString())
                    }

                    // Fires when a biometric is read but not recognised. The prompt stays open, so
                    // this can fire several times before a success or an error.
                    override fun onAuthenticationFailed() {
                        callback?.onAuthenticationFailed()
                    }

                    // The result and its unlocked cipher are dropped, so only the fact of success
                    // reaches the listener.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        callback?.onAuthenticationSucceeded()
                    }
                })

            // Only biometrics are allowed here, so the builder needs negative button text or build
            // throws.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("morningmate")
                .setDescription(context.getString(R.string.SETTING_A_061))
                .setNegativeButtonText(context.getString(R.string.SETTING_A_065))
                .build()
            // Wrapping the cipher in a CryptoObject binds the prompt to a key that requires user
            // authentication.
            biometricPrompt.authenticate(
                promptInfo,
                BiometricPrompt.CryptoObject(cryptoObj)
            )
        }
    }

    fun cancelAuthentication() {
        cancellationSignal?.cancel()
        cancellationSignal = null
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        CertificateException::class
    )
    /**
     * Returns the key stored under keyAlias, or generates and returns a new one. Returns null when
     * the keystore or the generator is missing. Keystore errors are thrown to the lazy
     * initialisers, which log them.
     */
    private fun getOrCreateSecretKey(): SecretKey? {
        keyStore ?: return null
        // The keystore must be loaded before any lookup, and null means no load parameters.
        keyStore?.load(null)

        var key = keyStore?.getKey(keyAlias, null) as SecretKey?
        if (null == key) {
            // The key allows only CBC with PKCS7 padding, which matches the cipher's
            // transformation. It also needs user authentication before each use.
            val keyGenParams = KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build()

            // A null generator makes the method return null without generating a key.
            keyGenerator?.init(keyGenParams) ?: return null
            keyGenerator?.generateKey()

            // The key is read back from the keystore rather than taken from generateKey, and the
            // safe cast gives null if the entry is not a SecretKey.
            key = keyStore?.getKey(keyAlias, null) as? SecretKey?
        }
        return key
    }

    /**
     * Success and error callbacks run on the main executor. The unavailable path in authenticate
     * calls onAuthenticationFailed on the caller's thread.
     */
    interface FlowAuthenticationCallback {
        fun onAuthenticationError(errorCode: Int, errString: String)
        fun onAuthenticationFailed()
        fun onAuthenticationSucceeded()
    }

    companion object {
        /**
         * Returns true only for BIOMETRIC_SUCCESS with strong biometrics. Every other status is
         * logged by name and returns false.
         */
        fun isBiometricAvailable(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            // If the fingerprint hardware is not available, then bail out.
            return when (biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            ) {
                /*실행할 수 있다*/
                BiometricManager.BIOMETRIC_SUCCESS -> true
                /*정의되지않음 또는 사용불가*/
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    PrintLog.printSingleLog("LMH", "canAuthenticate : BIOMETRIC_ERROR_UNSUPPORTED")
                    false
                }
                /*사용할 수 없음*/
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    PrintLog.printSingleLog("LMH", "canAuthenticate : BIOMETRIC_ERROR_HW_UNAVAILABLE")
                    false
                }
                /*등록된 지문이 없음*/
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    PrintLog.printSingleLog("LMH", "canAuthenticate : BIOMETRIC_ERROR_NONE_ENROLLED")
                    false
                }
                /*이용객 단말이 지문 인증 미지원*/
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    PrintLog.printSingleLog("LMH", "canAuthenticate : BIOMETRIC_ERROR_NO_HARDWARE")
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                    PrintLog.printSingleLog("LMH", "canAuthenticate : BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
                    false
                }
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                    PrintLog.printSingleLog("LMH", "canAuthenticate : BIOMETRIC_STATUS_UNKNOWN")
                    false
                }
                else -> {
                    PrintLog.printSingleLog("LMH", "canAuthenticate : else")
                    false
                }
            }
        }

        /**
         * The one alias used to store, delete and read back the key.
         */
        const val keyAlias = "fingerpint_key"
    }
}
