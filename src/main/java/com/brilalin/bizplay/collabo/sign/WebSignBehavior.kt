/*
 * Routes the actions of a sign-up screen to intents, navigation, SMS and login requests. Callers
 * post a SignEvent through sendEvent. A collector started in init drains eventChannel and
 * dispatches each event to a private handler. The Google, Kakao and Apple entry points are called
 * directly and pass a SignData to signUpCallback, while RequestLogin events reach LoginApi with
 * whatTimeCallback attached. Because signInLauncher is registered while the object is built, the
 * object must be created before the activity reaches STARTED, or registerForActivityResult throws.
 */
package com.brilalin.bizplay.collabo.sign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.data.remote.datasource.socket.SocketLogger
import com.data.repository.file.FileLogger
import com.domain.entity.base.BaseEvent
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.ui.extension.sendSmsMessage
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.Walkthroughs
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeSign
import com.brilalin.bizplay.collabo.comm.callback.SignData
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.Interaction
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager
import com.brilalin.bizplay.collabo.ga.EventUtil
import com.brilalin.bizplay.collabo.tran.api.LoginApi
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import logging.ErrorLogger

/**
 * Holds no state besides the lazy LoginApi, the event channel and the Google client and launcher.
 * signUpCallback receives the SignData from every social sign-in flow, and whatTimeCallback is
 * handed to LoginApi on each requestLogin.
 */
class WebSignBehavior(
    private val activity: BaseActivity,
    private val whatTimeCallback: () -> Unit,
    private val signUpCallback: (signData: SignData) -> Unit,
) {

    companion object {
        const val OUTLOOK_PACKAGE = "com.microsoft.office.outlook"
        const val GMAIL_PACKAGE = "com.google.android.gm"
        const val PLAY_STORE_URL = "market://details?id="
    }

    private val loginApi by lazy { LoginApi(activity) }
    /**
     * A Channel built with no capacity is a rendezvous channel, so each send in sendEvent suspends
     * until the collector takes the event. Events sent while nothing collects wait instead of
     * being dropped.
     */
    private val eventChannel = Channel<SignEvent>()

    init {
        activity.repeatOnStarted {
            // receiveAsFlow hands each event to one collector only. Handlers run one after another
            // in the order the events were received.
            eventChannel.receiveAsFlow()
                .buffer()
                .collect { event ->
                    when (event) {
                        is SignEvent.OpenGmail -> {
                            openGmail()
                        }

                        is SignEvent.OpenOutLook -> {
                            openOutlook()
                        }

                        is SignEvent.GoToLoginView -> {
                            goToLoginView()
                        }

                        is SignEvent.GoToWalkThrough -> {
                            goToWalkThrough()
                        }

                        is SignEvent.OpenInviteLinkShare -> {
                            shareInviteLink(event.title, event.body)
                        }

                        is SignEvent.SendSmsMessage -> {
                            sendSms(event.msg)
                        }
                        is SignEvent.RequestLogin -> {
                            requestLogin(event.signData)
                        }
                    }
                }
        }
    }

    /**
     * The when in init has no else branch, so adding a subtype here also needs a matching branch
     * there.
     */
    sealed interface SignEvent : BaseEvent {
        data object OpenGmail : SignEvent
        data object OpenOutLook : SignEvent
        data object GoToLoginView : SignEvent
        data object GoToWalkThrough : SignEvent
        data class OpenInviteLinkShare(val title: String, val body: String) : SignEvent
        data class SendSmsMessage(val msg: String) : SignEvent
        data class RequestLogin(val signData: SignData) : SignEvent
    }

    /**
     * Launches a coroutine per event so callers never suspend, even while the rendezvous send
     * waits for the collector.
     */
    fun sendEvent(signEvent: SignEvent) {
        activity.lifecycleScope.launch {
            eventChannel.send(signEvent)
        }
    }

    private fun openGmail() {
        openApp(GMAIL_PACKAGE)
    }

    /**
     * The title is shown only as the chooser heading, and the body travels as plain-text
     * EXTRA_TEXT.
     */
    private fun shareInviteLink(title: String, body: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, body)
            type = "text/plain"
        }
        activity.startActivity(Intent.createChooser(intent, title))
    }

    private fun openOutlook() {
        openApp(OUTLOOK_PACKAGE)
    }

    private fun redirectToStore(packageName: String) {
        PrintLog.printSingleLog("LMH", "redirect ${packageName}")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(PLAY_STORE_URL + packageName)
        }
        activity.startActivity(intent)
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launchable activity for this
     * caller, and that case falls back to the store page.
     */
    private fun openApp(packageName: String) {
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName)

        if (intent != null) {
            ErrorLogger.log("openApp ", packageName, "LMH")
            activity.startActivity(intent)
        } else {
            redirectToStore(packageName)
        }
    }

    /**
     * finish() after startActivity takes this screen off the back stack, so Back from the
     * walkthrough does not return here.
     */
    private fun goToWalkThrough() {
        val intent = Intent(activity, Walkthroughs::class.java).apply {
            putExtra("IS_START_LOGIN", true)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * With isRenewalSdk true, GoogleLoginManager supplies the user and its userId fills both
     * userId and userEmail. A failure only shows a toast. Otherwise the legacy client path below
     * is used.
     */
    fun requestGoogleLogin(isRenewalSdk: Boolean) {
        if (isRenewalSdk) {
            GoogleLoginManager.login(activity, { userId, userName, thumbnail ->
                PrintLog.printSingleLog(
                    "SG2",
                    "GoogleLoginManager userId : $userId, userName : $userName, thumbnail: $thumbnail"
                )

                val signData = SignData(
                    idGubun = AndroidBridgeSign.AppName.GOOGLE.gubun,
                    userId = userId,
                    userEmail = userId,
                    passWord = "",
                    userName = userName,
                    userProfilePath = thumbnail
                )
                signUpCallback(signData)
            }, {
                PrintLog.printSingleLog(
                    "SG2", "GoogleLoginManager fail email"
                )
                UIUtils.CollaboToast.makeText(activity, activity.getString(R.string.LOGIN_A_083), Toast.LENGTH_SHORT).show()
            })

        } else {
            // Sign out first so the account picker is shown again
            googleSignInClient.signOut().addOnCompleteListener { launchGoogleSignIn(it) }
        }
    }

    /**
     *  카카오 회원가입
     */
    fun requestKakaoLogin() {

        // Both callbacks given to KakaoService.logout call loginWithKakao, so login goes ahead
        // whatever the logout outcome.
        KakaoService.logout({
                loginWithKakao()
        })
        {
                loginWithKakao()
        }
    }


    /**
     * NORMAL sign-ins use the email and password flow. GOOGLE, KAKAO and APPLE use
     * requestLoginR103, and any other idGubun is only logged.
     */
    private fun requestLogin(signData: SignData) {
        PrintLog.printSingleLog("LMH", "requestLogin $signData")
        val params = Bundle()

        // Assigned on every request so LoginApi always holds the callback from this instance.
        loginApi.whatTimeCallback = whatTimeCallback

        when(signData.idGubun) {
            AndroidBridgeSign.AppName.NORMAL.gubun -> {
                params.putString("type", "email")
                loginApi.requestLoginR103WithFlowAccount(
                    userid = signData.userId,
                    password = signData.passWord,
                    subDomain = signData.subDomain
                )
            }

            AndroidBridgeSign.AppName.GOOGLE.gubun,
            AndroidBridgeSign.AppName.KAKAO.gubun,
            AndroidBridgeSign.AppName.APPLE.gubun -> {
                (when(signData.idGubun) {
                    AndroidBridgeSign.AppName.GOOGLE.gubun -> "google"
                    AndroidBridgeSign.AppName.KAKAO.gubun -> "kakao"
                    AndroidBridgeSign.AppName.APPLE.gubun -> "apple"
                    else -> null
                })?.let {
                    params.putString("type", it)
                }
                loginApi.requestLoginR103(
                    idGubun = signData.idGubun,
                    userId = signData.userId.ifBlank { signData.userEmail },
                    userName = signData.userName,
                    userProfilePath = signData.userProfilePath.orEmpty(),
                    subDomain = signData.subDomain
                )
            }
            else -> {
                SocketLogger.log("Not Supported Login Type ", signData.idGubun, "lmh")
            }
        }
        // Runs after every branch, so an unsupported type still logs MOBILE_SIGN_UP, just without
        // a "type" parameter.
        if (Conf.isCloud()) {
            EventUtil.logGAEvent("MOBILE_SIGN_UP", params)
        }
    }

    /**
     * The catch shows an alert dialog instead of letting the exception escape into the collecting
     * coroutine, which would end event handling.
     */
    private fun sendSms(msg: String) {
        try {
            activity.sendSmsMessage(msg)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

        /**
         * Built on first use. requestEmail() makes the account's email available, and the launcher
         * below uses that email as the user id.
         */
        private val googleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        GoogleSignIn.getClient(activity, gso)
    }

    /**
     * A cancelled result or a null Intent is ignored without feedback. An unsuccessful sign-in
     * result throws into the catch and is written to the file log, as is any other error in
     * parsing or in signUpCallback.
     */
    private val signInLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        val data = result.data

        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultObj = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                if (resultObj?.isSuccess == true) {
                    resultObj.signInAccount?.let { acct ->
                        val userName: String = acct.displayName ?: ""
                        val userEmail: String = acct.email ?: ""
                        val profilePicture: String? = acct.photoUrl?.toString()
                        // The legacy path has no separate id, so the email is both userId and
                        // userEmail, as in the renewal path.
                        val userId: String = userEmail
                        val data = SignData(
                            idGubun = AndroidBridgeSign.AppName.GOOGLE.gubun,
                            userId = userId,
                            userEmail = userEmail,
                            passWord = "",
                            userName = userName,
                            userProfilePath = profilePicture
                        )
                        signUpCallback(data)
                    }
                } else {
                    throw IllegalAccessException("result not Success")
                }
            }
        } catch (e: Throwable) {
            FileLogger.log("selectSignTypeActivity // Google sign in failed >> ", e, "sds")
        }

    }

    /**
     * Called from addOnCompleteListener, which fires whether signOut succeeded or failed, so the
     * picker opens either way.
     */
    private fun launchGoogleSignIn(task: Task<Void>) {
        val signInIntent = googleSignInClient.signInIntent
        signInLauncher.launch(signInIntent)
    }




    /**
     * A null Kakao id becomes "", and a missing nickname falls back to the id, so id 12345 with no
     * nickname gives userName "12345". A missing email or thumbnail becomes "". On failure the
     * error message is shown as a toast.
     */
    private fun loginWithKakao() {
        KakaoService.login({ user ->
            val id = (user.id ?: "").toString()
            val email = (user.kakaoAccount?.email ?: "")
            val name = user.kakaoAccount?.profile?.nickname ?: id
            val profile = user.kakaoAccount?.profile?.thumbnailImageUrl ?: ""
            val data = SignData(
                idGubun = AndroidBridgeSign.AppName.KAKAO.gubun,
                userId = id,
                userEmail = email,
                passWord = "",
                userName = name,
                userProfilePath = profile
            )
            signUpCallback(data)
        }, {
            UIUtils.CollaboToast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The dialog reports only the sub value, so every other SignData field is empty. requestLogin
     * then uses sub as the userId because it is not blank.
     */
    fun requestAppleLogin() {
        AppleSignInDialog(activity, object : Interaction {
            override fun onAppleEmailSuccess(sub: String) {
                val data = SignData(
                    idGubun = AndroidBridgeSign.AppName.APPLE.gubun,
                    userId = sub,
                    userEmail = "",
                    passWord = "",
                    userName = "",
                    userProfilePath = ""
                )
                signUpCallback(data)
            }
        }, true).show()
    }

    /**
     * Same pattern as goToWalkThrough: opens SelectSignTypeActivity with IS_START_LOGIN set and
     * finishes this screen.
     */
    private fun goToLoginView() {
        activity.run {
            startActivity(Intent(this, SelectSignTypeActivity::class.java).apply {
                putExtra("IS_START_LOGIN", true)
            })
            finish()
        }
    }
}
