/*
 * Login screen fragment that offers email/password sign-in alongside Kakao, Google and Apple
 * sign-in. onCreateView inflates the binding and wires click listeners. onViewCreated then hides
 * one of the SNS areas depending on Conf.IS_MORNING_MATE and sets up the two input fields, whose
 * validation toggles decide whether the login button is enabled. Email credentials and Kakao
 * profile data go to a lazily built LoginApi tied to the host activity. Google and Apple flows are
 * handed to the host, which is cast to SelectSignTypeActivity.
 */
package com.brilalin.bizplay.collabo.sign

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.kakao.sdk.user.model.User
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.AppleSignInDialog
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.Interaction
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel
import com.brilalin.bizplay.collabo.databinding.LoginByAllFragmentBinding
import com.brilalin.bizplay.collabo.tran.api.LoginApi
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setCursorColor
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginByAllFragment : Hilt_LoginByAllFragment(), Interaction {

    companion object { const val FRAGMENT_TAG = "LoginByAllFragment" }

    private var _binding: LoginByAllFragmentBinding? = null
    /**
     * Throws a NullPointerException before onCreateView or after onDestroyView, because _binding
     * is null outside that window.
     */
    val binding get() = _binding!!
    /**
     * Holds the last keyboard state so setKeyboardUpDown can ignore repeated calls with the same
     * value.
     */
    private var keyboardShown = false

    /**
     * Built on first access, which needs an attached fragment because createLoginApi calls
     * requireActivity.
     */
    private val loginApi by lazy { createLoginApi() }

    /**
     * Both fields' validation toggles share this single listener, so a change on either one
     * re-evaluates the login button.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { v, isChecked ->
        onValidationChanged(v, isChecked)
    }

    // 이메일/비밀번호 검증이 모두 통과해야 로그인 버튼 활성화
    private fun updateLoginButton() {
        // For example, if the email toggle is checked but the password toggle is not, the result
        // is false and the button stays disabled.
        binding.btnLogin.isEnabled =
            binding.incEdittextEmail.tbtnValidation.isChecked &&
                    binding.incEdittextPwd.tbtnValidation.isChecked
    }

    private val configViewModel : ConfigViewModel by viewModels()

    private fun observeGlobalErrors() {
        configViewModel.observingGlobalErrorMessage()
    }

    // Kakao 로그인
    private fun onKakaoLoginClick(v: View) {
        // The result arrives through the two callbacks rather than as a return value.
        KakaoService.login(
            ::onKakaoLoginSuccess,
            ::onKakaoLoginError
        )
    }

    private fun onKakaoLoginSuccess(user: User) {
        val id = user.id.toString()
        // Missing account data becomes an empty email and thumbnail, and the nickname falls back
        // to the numeric Kakao id.
        val email = user.kakaoAccount?.email ?: ""
        val nickname = user.kakaoAccount?.profile?.nickname ?: user.id.toString()
        val thumb = user.kakaoAccount?.profile?.thumbnailImageUrl ?: ""

        // 필요 시 다이얼로그 on/off
        loginApi.setVisibleProgressDialog(false)

        // Uses the same R103 login request as email login, but with the Kakao profile values and
        // the subdomain saved in preferences.
        loginApi.requestLoginR103(
            "2",                                           // 구분값 (예: 2 = Kakao)
            id,                                      // 외부 id
            email,                                   // email
            nickname,                                // profile_nm
            thumb,                                   // with_image
            BizPref.Config.getSubDomain(requireContext()),
        )
    }

    private fun onKakaoLoginError(t: Throwable) {
        // Only reports the failure as a short toast and does not retry.
        UIUtils.CollaboToast.makeText(requireContext(), t.message, Toast.LENGTH_SHORT).show()
    }

    // Google 로그인
    private fun onGoogleLoginClick(v: View)   { startWithGoogleClick() }
    private fun onGoogleLoginLayoutClick(v: View) { startWithGoogleClick() }

    // Apple 로그인
    private fun onAppleLoginClick(v: View) {
        // The dialog receives this fragment as its Interaction, so a successful Apple sign-in
        // returns through onAppleEmailSuccess.
        AppleSignInDialog(requireContext(), this).show()
    }

    // 로그인
    private fun onLoginClick(v: View) { requestLogin() }

    // 비밀번호 재설정 이동
    private fun onForgetPwdClick(v: View) { openResetPassword() }



    private fun createLoginApi() : LoginApi {
        return LoginApi(requireActivity())
    }
    private fun onValidationChanged(v: CompoundButton, b: Boolean) {
        updateLoginButton()
    }

    private fun initView() {
        // With IS_MORNING_MATE the whole SNS block is hidden; otherwise only the separate Google
        // start layout is hidden.
        if (Conf.IS_MORNING_MATE) {
            binding.clSnsLogin.hide()
        } else {
            binding.clStartWithGoogle.hide()
        }
    }
    private fun startWithGoogleClick() {
        // If the host is not SelectSignTypeActivity, the cast throws and the error is shown as an
        // alert dialog instead.
        try {
            (requireActivity() as SelectSignTypeActivity).startWithGoogleClick(false)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    fun openResetPassword() {
        val id = binding.incEdittextEmail.editText.text.toString()
        val i = Intent(requireActivity(), ResetPasswordActivity::class.java)
        // The email is prefilled on the reset screen only when the typed text is a valid email; an
        // ID or empty text opens the screen with no extra.
        if (UIUtils.Validation.isEmail(id)) {
            i.putExtra("email", id)
        }
        startActivity(i)
    }

    /* ===== 리스너 묶음 ===== */

    fun setOnClickListeners() {
        // 로그인 버튼 (중복 클릭 디바운스용 확장 패턴)
        binding.btnLogin.setOnSingleClickListener { onLoginClick(it) }

        // 비밀번호 찾기
        binding.tvForgetPwd.setOnClickListener { onForgetPwdClick(it) }

        // 카카오
        binding.llKakaoLogin.setOnClickListener { onKakaoLoginClick(it) }

        // 구글
         if (Conf.IS_MORNING_MATE) {
            // 모닝메이트 버전의 구글 로그인 버튼
            binding.clStartWithGoogle.setOnSingleClickListener{ onGoogleLoginClick(it) }
        } else {
             // 일반 버전의 구글 로그인 버튼
             binding.startWithGoogle.setOnSingleClickListener{ onGoogleLoginLayoutClick(it) }
         }

        // 애플
        binding.startWithApple.setOnClickListener { onAppleLoginClick(it) }
    }

    /* ===== 필드 설정 ===== */

    fun setupEmailField() {
        binding.incEdittextEmail.apply {
            // Attaching the shared listener here lets validation results on this field update the
            // login button.
            tbtnValidation.setOnCheckedChangeListener(checkedChangeListener)
            UIUtils.Validation(root).checkEmailOrId()
            editText.setHint(R.string.LOGIN_A_015)
            editText.inputType =
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            editText.setCursorColor(Color.parseColor("#6449FC"))
            // Restores the last saved user ID, so returning users see their ID already filled in.
            editText.setText(BizPref.Config.getSaveUserId(requireContext()))
        }
    }

    fun setupPasswordField() {
        binding.incEdittextPwd.apply {
            tbtnValidation.setOnCheckedChangeListener(checkedChangeListener)
            UIUtils.Validation(root).checkPwdLength()
            editText.setHint(R.string.LOGIN_A_016)
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.setCursorColor(Color.parseColor("#6449FC"))
            // The password is cleared each time the view is created and is never restored.
            editText.setText("")
        }
    }

    /* ===== 로그인/프로세스 ===== */

    fun requestLogin() {
        try {
            // 필요 시 다이얼로그 유지
            loginApi.setVisibleProgressDialog(true)
            // The tvError view is passed along so LoginApi can show failure text in the layout;
            // only exceptions thrown synchronously reach the catch below.
            loginApi.requestLoginR103WithFlowAccount(
                binding.incEdittextEmail.editText.text.toString(),
                binding.incEdittextPwd.editText.text.toString(),
                BizPref.Config.getSubDomain(requireActivity()),
                binding.tvError
            )
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    /**
     * Called back from AppleSignInDialog and forwards the Apple sub value to the host activity.
     */
    override fun onAppleEmailSuccess(sub: String) {
        (requireActivity() as SelectSignTypeActivity).startWithAppleClick(sub)
    }

    /* ===== lifecycle ===== */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.login_by_all_fragment, container, false)
        // Listeners are wired right after inflation, before onViewCreated configures the fields.
        setOnClickListeners() // 리스너 묶음 호출
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view; binding must
        // not be used after this point.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the team join request is refreshed each time the screen returns
        // to the foreground.
        loginApi.refreshRequestTeamJoin()
    }

    override fun onStart() {
        super.onStart()
        PrintLog.printSingleLog("sjk", "fragment onStart :LoginByAllFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup failures are logged and reported but not shown to the user, so the screen can end
        // up partly configured.
        try {
            initView()
            observeGlobalErrors()
            setupEmailField()
            setupPasswordField()

        } catch (e:Exception) {
            PrintLog.printException(e)
            ErrorUtils.SendException(e)
        }
    }

    fun setKeyboardUpDown(isShow: Boolean) {
        // Duplicate notifications with an unchanged state return early.
        if (keyboardShown == isShow) return
        keyboardShown = isShow
        // Skipped for IS_MORNING_MATE because initView has already hidden the SNS area there.
        if (!Conf.IS_MORNING_MATE) {
            // 키보드가 올라오면 하단 SNS 로그인 영역을 숨김
            binding.clSnsLogin.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }
}
