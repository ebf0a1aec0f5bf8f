/*
 * Registers and verifies a lock-screen PIN or fingerprint against a server, and checks PIN
 * strength locally. createPassword makes an RSA key pair, sends the public key in a C001 request
 * and, once the server accepts, stores the private key AES-encrypted under a key built from
 * aesKeySalt plus a per-type salt. checkPassword later decrypts that key, encrypts an identity
 * string with it and sends both texts in an R001 request. cipherData and secureData are shared
 * state that the screen must fill through the setters before creating, updating or checking a PIN.
 * Results of the three server calls reach the UI only through the SingleLiveEvent streams.
 */
package com.brilalin.bizplay.collabo.lockscreen

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.telsarix.v3mobileplus.interfaces.parser.Base64
import com.quarira.transkey.TransKeyCipher
import com.quarira.transkey.da
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActFidoCheckC001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActFidoCheckR001
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPinNumberUpdate
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.lockscreen.domain.PasswordState
import com.brilalin.bizplay.collabo.lockscreen.domain.PasswordType
import com.brilalin.bizplay.collabo.lockscreen.repository.SecureLockScreenRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.regex.Pattern
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import signallog.SignalLogger
import org.json.JSONObject
import errorlog.ErrorLogger
import kotlin.math.abs

@HiltViewModel
class SecureLockScreenViewModel @Inject constructor(
    private val secureLockScreenRepository: SecureLockScreenRepository,
    private val logoutService: LogoutService,
    @ApplicationContext private val context: Context,
): BaseViewModel() {

    /**
     * Set by setCipherData; createPassword stores it as the PIN password and updatePassword sends
     * it, so both use whatever value was set last.
     */
    private var cipherData: String = ""
    /**
     * Set by setSecureData; for a PIN it is both stored and passed to da.decryptSecureData to get
     * the salt, so creation and check must see the same value or the derived AES key differs.
     */
    private var secureData: String = ""
    /**
     * Every AES key starts with these bytes and is followed by the per-type salt, so changing this
     * array means the stored private keys no longer decrypt.
     */
    private val aesKeySalt = "AES_KEY_PREFIX_PLACEHOLDER".toByteArray()       // aes256 키 생성 salt
    /**
     * Constant salt for the fingerprint type, so the fingerprint AES key depends only on
     * aesKeySalt and this array.
     */
    private val fingerKeySalt = "finger".toByteArray()

    // 같은 숫자 3자리 반복
    private val sameDigitPattern = Pattern.compile("(\\d)\\1\\1")

    /**
     * createPassword posts here; valid is true only after the server accepted and the keys were
     * stored.
     */
    private val createResponseEvent = SingleLiveEvent<PasswordState>()
    val passwordCreateResponse: SingleLiveEvent<PasswordState> = createResponseEvent

    /**
     * Receives true when the PIN update call returned a non-error result, false on any failure.
     */
    private val updateResponseEvent = SingleLiveEvent<Boolean>()
    val passwordUpdateResponse: SingleLiveEvent<Boolean> = updateResponseEvent

    /**
     * checkPassword posts here; valid is true only when the decrypted server answer says RESULT is
     * Y.
     */
    private val checkResponseEvent = SingleLiveEvent<PasswordState>()
    val passwordCheckResponse: SingleLiveEvent<PasswordState> = checkResponseEvent

    fun createPassword(passwordType: PasswordType) {
        viewModelScope.launch {
            try {
                PrintLog.printSingleLog("SG2", "createPassword")
                val keyPair = RSAUtil.genRSAKeyPair()
                // The salt branch must match the one in checkPassword, since the same
                // concatenation rebuilds the key there.
                if (passwordType == PasswordType.PIN) {
                    da.decryptSecureData(secureData).toByteArray()
                } else {
                    fingerKeySalt
                }.also { salt ->
                    val privateKey = keyPair.`private`.encoded
                    // The AES key is the plain concatenation, so its length is the sum of both
                    // parts and must be one the AES implementation accepts.
                    val privatePadding = aesKeySalt + salt
                    val secretKeySpec = SecretKeySpec(privatePadding, "AES")
                    val encodedPrivateKey = AES256Util.aesEncodeByteArray(privateKey, secretKeySpec)

                    val userId = BizPref.Config.getUserId(context)
                    val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                    val packageName = context.packageName
                    val deviceId = BizPref.Device.getDEVICE_ID(context)
                    val type = passwordType.type
                    val publicKey = Base64.encodeToString(keyPair.public.encoded, 2)

                    val request = RequestActFidoCheckC001(
                        userId = userId,
                        rgsnDttm = rgsnDttm,
                        appId = packageName,
                        deviceId = deviceId,
                        gubun = type,
                        publicKey = publicKey
                    )

                    // An error result or an empty respData list (first() throws) becomes an
                    // exception handled by catch, which posts valid=false; a null respData passes
                    // through as null and still counts as success.
                    secureLockScreenRepository.requestActFidoCheckC001(request)
                        .map { response ->
                            if (isResponseError(response.resultCd, response.resultMsg)) {
                                throw IllegalStateException(response.resultCd);
                            }
                            return@map response.respData?.first()
                        }
                        .onCompletion {

                        }
                        .catch {
                            createResponseEvent.value = PasswordState(
                                passwordType = passwordType,
                                valid = false
                            )
                        }
                        .collect {
                            // Preferences are written only inside collect, after the server
                            // accepted, so a failed registration leaves previously stored keys
                            // untouched.
                            if(passwordType == PasswordType.PIN){
                                BizPref.Config.putPassword(context, cipherData)
                                BizPref.Config.putEncryptPassword(context, secureData)
                                BizPref.Config.putPinPrivateKey(context, encodedPrivateKey)
                            } else {
                                BizPref.Config.putFingerPrivateKey(context, encodedPrivateKey)
                            }
                            createResponseEvent.value = PasswordState(
                                passwordType = passwordType,
                                valid = true
                            )
                        }
                }
            } catch (e: Exception) {
                // Catches failures outside the flow's catch, such as key generation, salt or
                // encryption errors and exceptions thrown inside collect, which the upstream catch
                // does not cover.
                PrintLog.printException(e)
                createResponseEvent.value = PasswordState(
                    passwordType = passwordType,
                    valid = false
                )
            }
        }
    }

    /**
     * Sends only cipherData as the new PIN, with type fixed to P; nothing is written to
     * preferences here.
     */
    fun updatePassword() {
        viewModelScope.launch {
            try {
                PrintLog.printSingleLog("SG2", "updatePassword")
                val userId = BizPref.Config.getUserId(context = context)
                val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                val packageName = context.packageName
                val deviceId = BizPref.Device.getDEVICE_ID(context)
                val type = "P" // pin

                val pinNumberUpdate = RequestActPinNumberUpdate(
                    userId,
                    rgsnDttm,
                    packageName,
                    deviceId,
                    type,
                    cipherData
                )

                // runCatching turns a thrown call, an error result or an empty respData list into
                // onFailure, so each path posts exactly one Boolean.
                runCatching {
                    secureLockScreenRepository.requestActPinNumberUpdate(pinNumberUpdate)
                }.mapCatching { response ->
                    if (isResponseError(response.resultCd, response.resultMsg)) {
                        throw Throwable(response.resultCd)
                    }
                    response.respData?.first()
                }.onSuccess {
                    updateResponseEvent.value = true
                }.onFailure {
                    updateResponseEvent.value = false
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    fun checkPassword(passwordType: PasswordType) {
        viewModelScope.launch {
            try {
                PrintLog.printSingleLog("SG2", "checkPassword")
                if (passwordType == PasswordType.PIN) {
                    da.decryptSecureData(secureData).toByteArray()
                } else {
                    fingerKeySalt
                }.also { salt ->
                    val privateKey = if (passwordType == PasswordType.PIN) {
                        BizPref.Config.getPinPrivateKey(context)
                    } else {
                        BizPref.Config.getFingerPrivateKey(context)
                    }

                    val privatePadding = aesKeySalt + salt
                    val secretKeySpec = SecretKeySpec(privatePadding, "AES")
                    val pk = AES256Util.aesDecodeByteArray(privateKey, secretKeySpec)
                    // If the decrypted bytes do not parse as a PKCS#8 private key, false is posted
                    // and return@launch ends the coroutine before any request.
                    val keyObjectPk = parseRsaKey(pk, false) ?: run {
                        checkResponseEvent.value = PasswordState(
                            passwordType,
                            false
                        )
                        return@launch
                    }

                    val userId = BizPref.Config.getUserId(context)
                    val packageName = context.packageName
                    val deviceId = BizPref.Device.getDEVICE_ID(context)
                    val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                    val type = passwordType.type
                    // Identity text is plain concatenation, e.g. userId u1, package com.x and
                    // device d9 give u1com.xd9; the same string is encrypted on the next line.
                    val signText = userId + packageName + deviceId
                    val signData = RSAUtil.encryptRSA(userId + packageName + deviceId, keyObjectPk)

                    val request = RequestActFidoCheckR001(
                        userId = userId,
                        rgsnDttm = rgsnDttm,
                        appId = packageName,
                        deviceId = deviceId,
                        gubun = type,
                        plainText = signText,
                        cipherText = signData
                    )

                    // Error handling mirrors createPassword: error codes and empty lists post
                    // false through catch.
                    secureLockScreenRepository.requestActFidoCheckR001(request)
                        .map { response ->
                            if (isResponseError(response.resultCd, response.resultMsg)) {
                                throw IllegalStateException(response.resultCd);
                            }
                            return@map response.respData?.first()
                        }
                        .onCompletion {

                        }
                        .catch {
                            checkResponseEvent.value = PasswordState(passwordType, false)
                        }
                        .collect { respData ->
                            try {
                                // checkYn is AES-decoded with userIdKey into JSON; {"RESULT":"Y"}
                                // gives true, while {"RESULT":"N"} or a missing key gives false.
                                // When respData or checkYn is null, the apply block is skipped and
                                // no event is posted.
                                respData?.checkYn?.apply {
                                    val jsonString = AES256Util.aesDecode(this, BizPref.Config.userIdKey)
                                    JSONObject(jsonString).also {
                                        PrintLog.printSingleLog("SG2", "checkPassword result : $it")
                                        checkResponseEvent.value = PasswordState(
                                            passwordType,
                                            it.has("RESULT") && it["RESULT"] == "Y"
                                        )
                                    }
                                }

                            } catch (e: Exception) {
                                // A decode or JSON parse failure counts as a failed check.
                                checkResponseEvent.value = PasswordState(passwordType, false)
                            }
                        }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                checkResponseEvent.value = PasswordState(passwordType, false)
            }
        }
    }

    fun getCipherData(): String = cipherData

    fun setCipherData(value: String) {
        cipherData = value
    }

    fun setSecureData(value: String) {
        secureData = value
    }

    /**
     * True only when neither rule rejects the input, e.g. 902581 passes, 345690 fails on 3456 and
     * 470007 fails on 000.
     */
    fun availablePassword(password: CharArray) : Boolean {
        return !isPasswordContinue(password) && !isPasswordSameNum(password)
    }

    // 오름차순/내림차순으로 연속된 숫자가 max 개 이상인지 확인
    fun isPasswordContinue(charArray: CharArray, max: Int = 4): Boolean {
        // Walks adjacent pairs keeping the run length and its direction; the check stops at the
        // first run reaching max.
        var before: Char? = null
        var count = 1
        var diff = 0
        var isContinue = false

        for (num in charArray) {
            if (before != null) {
                // Char minus Char yields an Int, so an ascending step gives -1 and a descending
                // step gives 1.
                val currentDiff = (before - num)

                // diff is 0 only at the start of a run, after which the step must keep the same
                // sign; for 4321 the steps are 1, 1, 1, so count reaches 4 and the result is true,
                // while 1232 resets on its last step.
                if (abs(currentDiff) == 1 && (diff == 0 || diff == currentDiff)) {
                    count++
                    if (count >= max) {
                        PrintLog.printSingleLog("SG2", "max 넘김")
                        isContinue = true
                        break
                    }
                    diff = currentDiff
                } else {
                    // A repeated digit or a jump breaks the run and clears the direction.
                    count = 1
                    diff = 0
                }
            }
            before = num
        }

        SignalLogger.log("isContinue 결과 : ", isContinue, "SG2")

        return isContinue
    }

    /**
     * Finds any three identical consecutive digits anywhere in the input, e.g. 120008 matches 000
     * while 110220 does not.
     */
    fun isPasswordSameNum(input: CharArray): Boolean {
        return StringBuilder()
            .append(input)
            .let {
                sameDigitPattern.matcher(it)
            }
            .find()
    }

    /**
     * Returns null instead of throwing on any failure, which checkPassword treats as a failed
     * check; isPublicKey selects X.509 decoding for public keys or PKCS#8 for private ones.
     */
    private fun parseRsaKey(key: ByteArray, isPublicKey: Boolean): Key? {
        var keyObject: Key? = null
        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            keyObject = if (isPublicKey) {
                keyFactory.generatePublic(X509EncodedKeySpec(key))
            } else {
                keyFactory.generatePrivate(PKCS8EncodedKeySpec(key))
            }
        } catch (e: NoSuchAlgorithmException) {
            ErrorLogger.log(
                "keyStringToKeyObject decrypt fail : ",
                e.message,
                "SG2"
            )
        } catch (e: InvalidKeySpecException) {
            ErrorLogger.log(
                "keyStringToKeyObject decrypt fail : ",
                e.message,
                "SG2"
            )
        } catch (e: java.lang.Exception) {
            ErrorLogger.log(
                "keyStringToKeyObject decrypt fail : ",
                e.message,
                "SG2"
            )
        }
        return keyObject
    }

    /**
     * Decodes both strings through a TransKeyCipher set up with a 16-byte key and compares the
     * outputs; any exception returns false.
     */
    fun diffDecryptCipherData(dec1: String, dec2: String): Boolean {
        try {
            val bc: da = TransKeyCipher("SEED")
            val key = byteArrayOf(
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00
            )
            bc.setSecureKey(key)
            // Only six bytes of each result are kept, so the comparison covers just those bytes.
            val dec1Dec = ByteArray(6)
            val dec2Dec = ByteArray(6)
            bc.getDecryptCipherData(dec1, dec1Dec)
            bc.getDecryptCipherData(dec2, dec2Dec)
            return dec1Dec.contentEquals(dec2Dec)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
        return false
    }

    /**
     * Delegates to logoutService.sessionTimeout with a fixed timeout tag.
     */
    fun logoutMiraeAsset(activity: Activity) {
        return logoutService.sessionTimeout(activity, "MIRAE_ASSET_TIME_OUT");
    }
}
