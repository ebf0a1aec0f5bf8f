/*
 * Exposes sign-in and sign-up actions to a web page as an Android JavaScript bridge registered
 * under BRIDGE_NAME. Each bridge method that takes an argument parses a JSON string into a small
 * data class and logs any failure. On success it turns the result into a WebSignBehavior event or
 * a direct login request. One WebSignBehavior is built at construction, and any SignData it yields
 * goes through notifySignUpParam to reach signUpParamCallback as an escaped JSON string.
 */
package com.brilalin.bizplay.collabo.comm.callback

import android.webkit.JavascriptInterface
import com.google.gson.annotations.SerializedName
import com.talrero.ksfc.SsoLogger
import com.ui.base.AndroidBridge
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.sign.WebSignBehavior
import com.brilalin.sws.comm.debug.PrintLog
import org.json.JSONObject

/**
 * Neither callback is called here directly: whatTimeCallback goes to WebSignBehavior, and
 * signUpParamCallback is reached only through notifySignUpParam.
 */
class AndroidBridgeSign(activity: BaseActivity, whatTimeCallback: () -> Unit, signUpParamCallback: (String) -> Unit): AndroidBridge() {

    companion object {
        const val BRIDGE_NAME = "AndroidBridgeSign"
        /**
         * Builds a five-key JSON object from signData; with org.json, putting a null value removes
         * the key, so a null field is absent from the output rather than written as null.
         */
        fun notifySignUpParam(signUpParamCallback: (String) -> Unit, signData : SignData) {
            val jsonObject = JSONObject().apply {
                put("ID_GB", signData.idGubun)
                put("USER_ID", signData.userId)
                put("EMAIL", signData.userEmail)
                put("USER_NM", signData.userName)
                put("PRFL_PHTG", signData.userProfilePath)
            }
            val paramStr = jsonObject.toString()
            // Backslashes are doubled before quotes are escaped; in the reverse order, the
            // backslashes added for quotes would be doubled again. Example: {"ID_GB":"1"} becomes
            // {\"ID_GB\":\"1\"}.
            val sanitizedParamStr = paramStr.replace("\\", "\\\\").replace("\"", "\\\"") // 큰따옴표 이스케이프
            SsoLogger.log("jsonParam : ", sanitizedParamStr, ".", "SG2")
            signUpParamCallback(sanitizedParamStr)
        }
    }

    enum class AppName(val gubun: String) {
        GMAIL("999"),
        OUTLOOK("998"),
        GOOGLE("3"),
        KAKAO("2"),
        APPLE("11"),
        NORMAL("1")
    }

    /**
     * Whenever the behavior yields a SignData, it is forwarded through notifySignUpParam, so
     * signUpParamCallback receives the escaped string, not the object.
     */
    private val signBehavior = WebSignBehavior(activity, whatTimeCallback) { signData ->
        notifySignUpParam(signUpParamCallback, signData)
    }

    /**
     * Not read at construction; the value it holds when openSocialSignUpPopup receives GOOGLE is
     * what requestGoogleLogin gets, so set it before the page can trigger that call.
     */
    var googleLoginSdkRenewal : Boolean = false

    /**
     * Called from page JavaScript, which Android runs on a WebView background thread rather than
     * the main thread.
     */
    @JavascriptInterface
    fun mobileSignInEvent(response: String) {
        PrintLog.printSingleLog("LMH", "get Response $response")
        // A parse exception and a null mapping both end in onFailure, where the error is only
        // logged and no login event is sent.
        runCatching {
            gson.fromJson(response, SignData::class.java)
                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.onFailure {
            TxFieldRegistry.log(it.toString())
        }.onSuccess {
            val loginRequestInfo = it
            PrintLog.printSingleLog("LMH", "login info $loginRequestInfo")
            signBehavior.sendEvent(WebSignBehavior.SignEvent.RequestLogin(loginRequestInfo))
        }
    }

    /**
     * Takes no payload from the page and only sends the GoToLoginView event.
     */
    @JavascriptInterface
    fun moveMobileSignInEvent() {
        PrintLog.printSingleLog("LMH", "call moveMobileSignInEvent")
        signBehavior.sendEvent(WebSignBehavior.SignEvent.GoToLoginView)
    }

    @JavascriptInterface
    fun moveMobileSignUpEvent() {
        PrintLog.printSingleLog("LMH", "call moveMobileSignUpEvent")
        signBehavior.sendEvent(WebSignBehavior.SignEvent.GoToWalkThrough)
    }

    @JavascriptInterface
    fun openMailApp(response: String) {
        PrintLog.printSingleLog("LMH", "get Response $response")
        runCatching {
            gson.fromJson(response, AppNameData::class.java)
                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.onFailure {
            TxFieldRegistry.log(it.toString())
        }.onSuccess {
            val info = it
            PrintLog.printSingleLog("LMH", "call openMailApp ${info.appName}")
            // Matching is exact and case-sensitive: "gmail" or any other value falls to the else
            // branch, which only logs.
            when(info.appName) {
                "GMAIL" -> {
                    signBehavior.sendEvent(WebSignBehavior.SignEvent.OpenGmail)
                }
                "OUTLOOK" -> {
                    signBehavior.sendEvent(WebSignBehavior.SignEvent.OpenOutLook)
                }
                else -> {
                    PrintLog.printErrorLog("lmh", "Not supported Mail App $info")
                }
            }
        }
    }

    @JavascriptInterface
    fun openShareContents(response: String) {
        PrintLog.printSingleLog("LMH", "get Response $response")
        runCatching {
            gson.fromJson(response, SharedInviteContent::class.java)
                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.onFailure {
            TxFieldRegistry.log(it.toString())
        }.onSuccess {
            val info = it
            signBehavior.sendEvent(
                WebSignBehavior.SignEvent.OpenInviteLinkShare(
                    title = info.title,
                    body = info.body
                )
            )
        }
    }

    @JavascriptInterface
    fun openSocialSignUpPopup(response: String) {
        PrintLog.printSingleLog("LMH", "get Response $response")
        runCatching {
            gson.fromJson(response, AppNameData::class.java)
                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.onFailure {
            TxFieldRegistry.log(it.toString())
        }.onSuccess {
            val info = it
            // Only GOOGLE takes a parameter, the current googleLoginSdkRenewal; KAKAO and APPLE
            // call their requests directly instead of going through sendEvent.
            when(info.appName) {
                "GOOGLE" -> {
                    signBehavior.requestGoogleLogin(googleLoginSdkRenewal)
                }
                "KAKAO" -> {
                    signBehavior.requestKakaoLogin()
                }
                "APPLE" -> {
                    signBehavior.requestAppleLogin()
                }
                else -> {
                    PrintLog.printErrorLog("lmh", "Not supported Sign App $info")
                }
            }
        }
    }

    @JavascriptInterface
    fun openTextMessageApp(response: String) {
        PrintLog.printSingleLog("LMH", "get Response $response")
        runCatching {
            gson.fromJson(response, InviteMessage::class.java)
                ?: throw NullPointerException("AndroidBridgeEditor Mapping Null")
        }.onFailure {
            TxFieldRegistry.log(it.toString())
        }.onSuccess {
            val info = it
            // inviteMsg is nullable, so a missing or null message sends no SMS event; inside
            // apply, this is the message string.
            info.inviteMsg?.apply {
                signBehavior.sendEvent(WebSignBehavior.SignEvent.SendSmsMessage(msg = this))
            }
        }
    }

    /**
     * Bridge payload shapes; each SerializedName gives the JSON key the page must use.
     */
    data class InviteMessage(
        @SerializedName("inviteMsg")
        val inviteMsg: String?
    )

    data class AppNameData(
        @SerializedName("appName")
        val appName: String
    )

    data class SharedInviteContent(
        @SerializedName("title")
        val title: String,
        @SerializedName("body")
        val body: String
    )

}
