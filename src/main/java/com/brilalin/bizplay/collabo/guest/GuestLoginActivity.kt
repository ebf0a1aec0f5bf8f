/*
 * Signs a guest into a subdomain's workspace with Kakao, Google or Apple. Each path gathers an id,
 * a name and a thumbnail and passes them to LoginApi.requestLoginR103 with its own provider code.
 * onCreate inflates the layout and toolbar, reads the subdomain details from the launching intent
 * in initView, then wires the three buttons. Google sign-in goes either through the legacy
 * GoogleSignIn client and an activity-result launcher, or through GoogleLoginManager, depending on
 * a deploy flag. Google login requests pass through a loginInProgress flag that a timer clears
 * three seconds later.
 */
package com.brilalin.bizplay.collabo.guest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.data.repository.file.FileLogger
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.kakao.sdk.user.model.User
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog
import com.brilalin.bizplay.collabo.comm.ui.Interaction
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.GuestLoginActivityBinding
import com.brilalin.bizplay.collabo.feature.login.GoogleLoginManager
import com.brilalin.bizplay.collabo.sign.KakaoService
import com.brilalin.bizplay.collabo.tran.api.LoginApi
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**@Description 카카오, Google, Apple 계정으로 게스트 로그인하는 화면 */

@HasStatusBarLayout
@AndroidEntryPoint
class GuestLoginActivity :
    Hilt_GuestLoginActivity(),
    Interaction{
    /**
     * Assigned only on the legacy Google path in startWithGoogleClick.
     */
    var signInClient: GoogleSignInClient? = null
    private lateinit var binding: GuestLoginActivityBinding

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase
    /**
     * Starts as "" and initView replaces it with the SUB_DOMAIN extra, which is null if the extra
     * is absent. The Kakao and Google requests send this value, while the Apple request reads the
     * subdomain from BizPref instead.
     */
    private var subDomain: String? = ""


    /* Google 로그인 */
    private val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data
        // The launcher is registered as a property initializer so that registration happens before
        // the activity starts, as the Activity Result API requires. Any exception in the result
        // handling is logged, not thrown. A cancelled result, a failed sign-in or a null account
        // ends silently with no request.
        kotlin.runCatching {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val signInResult: GoogleSignInResult? = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                if(signInResult?.isSuccess == true) {
                    val account = signInResult.signInAccount
                    if (account != null) {
                        // A missing email, name or photo becomes "", so requestSocialLogin always
                        // receives non-null strings.
                        val userId: String = account.email ?: ""
                        val userName: String = account.displayName ?: ""
                        val userThumUrl = account.photoUrl?.toString() ?: ""
                        requestSocialLogin(userId, userName, userThumUrl)
                    }
                }
            }
        }.onFailure {
            FileLogger.log("selectSignTypeActivity // Google sign in failed >> ", it, "sds")
        }
    }

    /* 로그인 버튼 클릭시 설정한 onClick 이벤트 동작 */
    fun onAppleLoginClick(v: View?) {
        // The activity passes itself as the Interaction, and onAppleEmailSuccess receives the
        // dialog's result.
        AppleSignInDialog(this, this).show()
    }

    fun onGoogleLoginClick(v: View?) {
        startWithGoogleClick()
    }

    fun onKakaoLoginClick(v: View?) {
        // The success and failure callbacks are method references, so the Kakao user or throwable
        // goes straight to the two handlers below.
        KakaoService.login(
            success = ::onKakaoLoginSuccess,
            fail = ::onKakaoLoginFailure
        )
    }

    private fun onKakaoLoginSuccess(userInfo: User) {
        val userId : String = userInfo.id.toString()
        val userName : String = userInfo.kakaoAccount?.email ?: ""
        // The nickname falls back to the numeric id: with no nickname and id 12345, loginName
        // becomes "12345". This path sends code "2", and it does not use the loginInProgress
        // guard.
        val loginName : String = userInfo.kakaoAccount?.profile?.nickname ?: userInfo.id.toString()
        val userThumUrl : String = userInfo.kakaoAccount?.profile?.thumbnailImageUrl ?: ""

        LoginApi(this).requestLoginR103("2", userId, userName, loginName, userThumUrl, subDomain)
    }

    private fun onKakaoLoginFailure(it: Throwable) {
        // The message shown is the throwable's own message.
        Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
    }

    private fun onGoogleManagerSuccess(userId: String, userName: String, thumbnail: String){
        requestSocialLogin(userId, userName, thumbnail)
    }

    private fun onGoogleManagerFailure(){
        UIUtils.CollaboToast.makeText(this, getString(R.string.LOGIN_A_083), Toast.LENGTH_SHORT).show()
    }

    private fun initView() {
        subDomain = intent.getStringExtra("SUB_DOMAIN")
        binding.tvCompanyName.text = intent.getStringExtra("SUB_DOM_NM")
        binding.tvCompanyUrl.text = intent.getStringExtra("SUB_DOM_URL")
        // An empty logo URL hides the logo view; otherwise Glide loads the URL into it.
        if(intent.getStringExtra("SUB_DOM_LOGO_URL")!!.isEmpty()) {
            binding.ivCompanyLogo.visibility = View.GONE
        } else {
            Glide.with(this).load(intent.getStringExtra("SUB_DOM_LOGO_URL")).into(binding.ivCompanyLogo)
        }
    }

    /**
     * requestSocialLogin and requestSocialLoginGuarded share this flag, so a call to either one
     * blocks both. A TimerTask running on the Timer's thread clears it.
     */
    private var loginInProgress = false
    private var loginGuardTask: java.util.TimerTask? = null

    /**
     * Both the legacy launcher and the GoogleLoginManager success callback call this. Example: a
     * call at t=0 sends a request, a call at t=1s is ignored, and a call at t=3.5s sends again.
     */
    fun requestSocialLogin(userId: String, userName: String, photoUrl: String) {
        // 이미 로그인 요청이 진행 중이면 무시
        if (loginInProgress) return
        loginInProgress = true

        // 3초 후 가드 해제 (중복 방지를 위한 안전 장치)
        loginGuardTask?.cancel()
        loginGuardTask = object : java.util.TimerTask() {
            override fun run() {
                loginInProgress = false
            }
        }
        // Each call creates a new Timer that fires the task once, 3000 ms later.
        java.util.Timer().schedule(loginGuardTask, 3000)

        // "3" : Google 로그인
        LoginApi(this).requestLoginR103("3", userId, userName, photoUrl, subDomain)
    }

    /**
     * Runs the same guard and sends the same code "3" request as requestSocialLogin.
     */
    fun requestSocialLoginGuarded(userId: String, userName: String, photoUrl: String
    ) {
        // 이미 로그인 요청이 진행 중이면 무시
        if (loginInProgress) return
        loginInProgress = true

        // 3초 후 가드 해제 (중복 방지를 위한 안전 장치)
        loginGuardTask?.cancel()
        loginGuardTask = object : java.util.TimerTask() {
            override fun run() {
                loginInProgress = false
            }
        }
        java.util.Timer().schedule(loginGuardTask, 3_000)

        LoginApi(this).requestLoginR103("3", userId, userName, photoUrl, subDomain)
    }

    override fun onAppleEmailSuccess(sub: String) {
        // The Apple subject is sent as the user id, with an empty name and photo and code "11".
        LoginApi(this).requestLoginR103("11", sub, "", "", BizPref.Config.getSubDomain(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.guest_login_activity)
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(getString(R.string.LOGIN_A_022))

        initView()
        setOnClickListener()
    }

    fun setOnClickListener() {
        binding.clGoogleLogin.setOnClickListener {
            onGoogleLoginClick(it)
        }
        binding.tvKakaoLogin.setOnClickListener {
            onKakaoLoginClick(it)
        }
        binding.startWithApple.setOnClickListener {
            onAppleLoginClick(it)
        }
    }

    companion object {
        const val RC_SIGN_IN = 9001
    }

    fun startWithGoogleClick() {
        try {
            // When GOOGLE_LOGIN_SDK_RENEWAL_AOS is null or empty, the legacy GoogleSignIn client
            // is used; any other value routes the login through GoogleLoginManager.
            val googleLoginSdkRenewal =
                getFuncDeployListUseCase(true)
                    .GOOGLE_LOGIN_SDK_RENEWAL_AOS
            if (googleLoginSdkRenewal.isNotNullOrEmpty() == false) {
                // requestIdToken takes a web client id, which Conf.IS_GKT_BIZ_WORKS selects from
                // two string resources.
                val gso =
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken(
                            getString(
                                if (Conf.IS_GKT_BIZ_WORKS) R.string.web_client_id_kt_flow else R.string.web_client_id
                            )
                        )
                        .build()
                signInClient = GoogleSignIn.getClient(this, gso)
                if (signInClient == null) return
                val signInIntent = signInClient!!.signInIntent?: return
                signInLauncher.launch(signInIntent)
            }
            else {
                val onSuccess: (userId: String, userName: String, thumbnail: String) -> Unit = { userId, userName, thumbnail
                    ->
                    onGoogleManagerSuccess(userId, userName, thumbnail)
                }
                val onFailure: () -> Unit = {
                    onGoogleManagerFailure()
                }

                GoogleLoginManager.login(
                    activity = this,
                    callback = onSuccess,
                    failCallback = onFailure,
                )
            }
        } catch (e: Exception) {
            // An exception from either Google path, including the deploy-list lookup, is shown in
            // an error dialog and does not crash the screen.
            ErrorUtils.DlgAlert(this, "오류가 발생하였습니다", e)
        }
    }
}
