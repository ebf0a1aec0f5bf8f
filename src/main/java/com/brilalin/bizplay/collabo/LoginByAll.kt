/*
 * Connects the log-in form to two drivers. The view model's side effects are handled in
 * handleSideEffect. The security receiver gets lifecycle, click and log-in events through
 * sendEvent and answers in handleSecurityAction. A log-in tap checks the fields and may first
 * resolve the domain through the view model. startLogin then hands the account to the receiver,
 * and the R103 request in requestLogin runs only when the receiver answers with one of three
 * actions. binding and securityManager are created in onCreate before any event is sent.
 */
package com.brilalin.bizplay.collabo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.adapter.item.CompanyItem
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.LoginByAllBinding
import com.brilalin.bizplay.collabo.guest.GuestLoginActivity
import com.brilalin.bizplay.collabo.login.model.LoginEvent
import com.brilalin.bizplay.collabo.login.model.LoginSideEffect
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.sign.ResetPasswordActivity
import com.brilalin.bizplay.collabo.tran.api.LoginApi
import com.brilalin.sws.comm.debug.PrintLog
import com.talrero.security.screen.login.model.LoginByAllSecurityAction
import com.talrero.security.screen.login.model.LoginByAllSecurityEvent
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import com.talrero.security.screen.login.LoginByAllSecurityActionReceiver as SecurityActionReceiver

/**
 * Log-in screen of the non-cloud builds (LogoutService and the launcher open it when nobody is
 * logged in): domain or company, ID and password. The enterprise security steps (VPN, SSO, MDM,
 * secure keypad) run in [securityManager]; its actions come back to [handleSecurityAction]. In
 * builds without those steps a log-in tap goes straight to the R103 log-in.
 */
@AndroidEntryPoint
class LoginByAll : Hilt_LoginByAll() {

    /**
     * Inflated in onCreate, before any listener or observer can read it.
     */
    lateinit var binding: LoginByAllBinding

    val viewModel: LoginByAllViewModel by viewModels()

    /**
     * Created in onCreate; the lifecycle, back and click events all assume it already exists.
     */
    lateinit var securityManager: SecurityActionReceiver

    /**
     * Lazy, so the API object is built only on the first R103 request.
     */
    private val loginApi by lazy { LoginApi(this) }

    /** Company codes of the spinner, in its order; index 0 is the prompt with an empty code. */
    private val companyItems = ArrayList<CompanyItem>()

    /**
     * Enabled from the start, so a system back goes through onBackPress, which notifies the
     * security receiver before closing.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }

    override fun getIsWaterMarkVisibility(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginByAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built before the back callback and click listeners are registered, since each of them
        // sends events to it; the activity is passed in a WeakReference.
        securityManager = SecurityActionReceiver(WeakReference(this), LoginByAllSecurityActionReceiver(this))
        onBackPressedDispatcher.addCallback(this, backCallback)
        initView()
        // repeatOnLifecycle restarts initObserver each time the activity reaches STARTED and
        // cancels it when the activity drops below that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { initObserver() }
        }
        // Sent last, once views, listeners and observers are in place, so actions it triggers find
        // the bound views ready.
        securityManager.sendEvent(LoginByAllSecurityEvent.OnCreate)
    }

    override fun onStart() {
        super.onStart()
        securityManager.sendEvent(LoginByAllSecurityEvent.OnStart)
    }

    override fun onStop() {
        // The stop event is sent before super.onStop(), while the activity is still in its started
        // state.
        securityManager.sendEvent(LoginByAllSecurityEvent.OnStop)
        super.onStop()
    }

    override fun onBackPress() {
        securityManager.sendEvent(LoginByAllSecurityEvent.OnBackPress(this))
        // The screen closes on every back press, whatever the receiver does with the event.
        finish()
    }

    private fun initView() {
        binding.incEdittextEnterDomain.editText.setHint(R.string.screens_company_domain)
        binding.incEdittextEnterId.editText.setHint(R.string.LOGIN_A_015)
        binding.incEdittextEnterPwd.editText.setHint(R.string.LOGIN_A_016)
        // Replacing the whole input type masks the typed characters.
        binding.incEdittextEnterPwd.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The ID is prefilled only if it was saved at an earlier log-in with the save-ID box
        // ticked; requestLogin stores the domain on every request.
        binding.incEdittextEnterId.editText.setText(BizPref.Config.getUserId(this))
        binding.incEdittextEnterDomain.editText.setText(BizPref.Config.getSubDomain(this))
        binding.btnEnterlogin.setOnSingleClickListener { onLoginClick() }
        binding.tvEnterLoginGuest.setOnSingleClickListener {
            // Guest entry shares the sub-domain lookup with log-in; isGuest = true tells the two
            // apart.
            viewModel.setEvent(LoginEvent.GetSubDomain(enteredDomain(), isGuest = true))
        }
        binding.tvEnterForgetPwd.setOnSingleClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java))
        }
        binding.tvResetPwd.setOnSingleClickListener {
            // This reset link goes to the security receiver with the current ID and password,
            // whereas the forgotten-password link above opens ResetPasswordActivity directly.
            securityManager.sendEvent(
                LoginByAllSecurityEvent.OnClickResetPasswordTextView(enteredId(), enteredPassword())
            )
        }
        binding.tvMdmLogoutOffice.setOnSingleClickListener {
            // The callback lets the receiver hide this screen's progress when its MDM logout step
            // ends.
            securityManager.sendEvent(LoginByAllSecurityEvent.OnClickMdmLogoutOfficeTextView { hideProgress() })
        }
    }

    /**
     * Trimmed, so an ID of only spaces counts as empty in onLoginClick.
     */
    private fun enteredId(): String = binding.incEdittextEnterId.editText.text.toString().trim()

    /**
     * Not trimmed: spaces stay part of the password, and a password of only spaces passes the
     * empty check.
     */
    private fun enteredPassword(): String = binding.incEdittextEnterPwd.editText.text.toString()

    private fun enteredDomain(): String = binding.incEdittextEnterDomain.editText.text.toString().trim()

    /**
     * ID and password are required. With a domain the sub-domain is looked up first and the
     * log-in follows on [LoginSideEffect.Login]; without one the log-in starts at once.
     */
    private fun onLoginClick() {
        hideKeyboard()
        if (enteredId().isEmpty() || enteredPassword().isEmpty()) {
            UIUtils.CollaboToast.makeText(this, getString(R.string.login_by_all_enter_account), Toast.LENGTH_SHORT).show()
            return
        }
        if (enteredDomain().isNotEmpty()) {
            viewModel.setEvent(LoginEvent.GetSubDomain(enteredDomain(), isGuest = false))
        } else {
            startLogin()
        }
    }

    private fun startLogin() {
        // The ID is written only when the box is ticked; an unticked box leaves any earlier saved
        // ID in place.
        if (binding.cbSaveId.isChecked) BizPref.Config.putUserId(this, enteredId())
        // Progress stays up until requestLogin, a HideProgress, ShowErrorAlert, LogoutProcess or
        // LoginCustomCase action, or the MDM logout callback hides it.
        showProgress()
        // This only hands the account to the security receiver; the R103 request waits for its
        // RequestLoginR103, OnConnectedVpn or CustomKeypadDone answer.
        securityManager.sendEvent(LoginByAllSecurityEvent.LoginByEmailClick(enteredId(), enteredPassword()))
    }

    /** The R103 log-in with the entered account, in the chosen company's sub-domain. */
    private fun requestLogin() {
        try {
            // selectedItemPosition is -1 when nothing is selected, and getOrNull turns that or any
            // out-of-range index into null. A null or empty code falls back to the typed domain.
            // For example, position 0 gives "" and so enteredDomain(), while a row whose CPN_CODE
            // is "ABC" gives "ABC".
            val companyCode = companyItems.getOrNull(binding.spSelectCompany.selectedItemPosition)?.CPN_CODE.orEmpty()
            val subDomain = companyCode.ifEmpty { enteredDomain() }
            // Stored before the request, so initView prefills this value the next time the screen
            // opens.
            BizPref.Config.putSubDomain(this, subDomain)
            loginApi.setVisibleProgressDialog(true)
            loginApi.requestLoginR103WithFlowAccount(enteredId(), enteredPassword(), subDomain)
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(this, getString(R.string.login_by_all_error), e)
        } finally {
            // The screen's own progress is hidden in every case; loginApi was told to show its own
            // progress dialog instead.
            hideProgress()
        }
    }

    fun handleSideEffect(sideEffect: LoginSideEffect) {
        when (sideEffect) {
            is LoginSideEffect.ShowToast ->
                UIUtils.CollaboToast.makeText(this, getString(sideEffect.resId), Toast.LENGTH_SHORT).show()

            // Continues the log-in that onLoginClick held back while the domain was looked up.
            LoginSideEffect.Login -> startLogin()

            is LoginSideEffect.StartSecurityPledgeActivity ->
                startActivity(Intent(this, SecurityPledgeActivity::class.java).apply {
                    putExtra("SUB_DOMAIN", sideEffect.enterDomain)
                    putExtra("SUB_DOM_URL", sideEffect.response.domainUrl)
                })

            is LoginSideEffect.StartGuestLoginActivity ->
                startActivity(Intent(this, GuestLoginActivity::class.java).apply {
                    putExtra("SUB_DOMAIN", sideEffect.enterDomain)
                    // SUB_DOM_NM repeats the typed domain and SUB_DOM_LOGO_URL is sent empty.
                    putExtra("SUB_DOM_NM", sideEffect.enterDomain)
                    putExtra("SUB_DOM_URL", sideEffect.response.domainUrl)
                    putExtra("SUB_DOM_LOGO_URL", "")
                })

            is LoginSideEffect.CompanyList -> {
                // The list is replaced in place, so positions in companyItems keep matching the
                // adapter rows that requestLogin reads by index.
                companyItems.clear()
                companyItems.addAll(sideEffect.companyList)
                binding.spSelectCompany.adapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    companyItems.map { it.CPN_NAME }
                )
                // Shown only when there is more than the first row. While hidden, the selection
                // falls on an empty code or none, and requestLogin uses the typed domain.
                binding.rlSpinner.show(companyItems.size > 1)
            }
        }
    }

    fun handleSecurityAction(action: LoginByAllSecurityAction) {
        PrintLog.printSingleLog("SG2", "LoginByAll securityAction : ${action.javaClass.simpleName}")
        when (action) {
            is LoginByAllSecurityAction.StartActivity -> {
                // The target is chosen in order: an explicit class, then a URI with the given
                // action (ACTION_VIEW when the action is empty), then a bare action.
                val intent = when {
                    action.className != null -> Intent(this, action.className)
                    action.uriString.isNotEmpty() -> Intent(action.action.ifEmpty { Intent.ACTION_VIEW }, Uri.parse(action.uriString))
                    else -> Intent(action.action)
                }
                startActivity(intent)
                if (action.finishActivity) finish()
            }

            is LoginByAllSecurityAction.ShowErrorAlert -> {
                // Progress is hidden first, so a failed step does not leave the spinner under the
                // dialog.
                hideProgress()
                // A string resource id, when given, wins over the plain content text; tapping OK
                // closes the screen only when finishActivity is set.
                MaterialDialog.Builder(this)
                    .content(action.contentId?.let { getString(it) } ?: action.content)
                    .positiveText(R.string.ANOT_A_001)
                    .cancelable(action.cancelable)
                    .onPositive { _, _ -> if (action.finishActivity) finish() }
                    .show()
            }

            // All three lead to the same R103 request, so requestLogin runs after whichever of
            // them the receiver sends.
            LoginByAllSecurityAction.RequestLoginR103,
            LoginByAllSecurityAction.OnConnectedVpn,
            LoginByAllSecurityAction.CustomKeypadDone -> requestLogin()

            LoginByAllSecurityAction.HideProgress -> hideProgress()

            is LoginByAllSecurityAction.ShowToast ->
                UIUtils.CollaboToast.makeText(this, action.message, action.duration).show()

            LoginByAllSecurityAction.FinishActivity -> finish()

            // Both actions open the main menu in a fresh task with the old back stack cleared, so
            // back from there cannot return to this log-in screen.
            LoginByAllSecurityAction.MoveCollaboListActivity,
            LoginByAllSecurityAction.StartMaterialSlideMenuActivity -> {
                startActivity(Intent(this, MaterialSlideMenuActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
                finish()
            }

            is LoginByAllSecurityAction.PutSsoTokenPreference -> BizPref.Config.putSsoToken(this, action.token)

            // The reply hands over the password field itself, not its text.
            LoginByAllSecurityAction.GetCustomKeypadPassword ->
                securityManager.sendEvent(LoginByAllSecurityEvent.GetKeypadValue(binding.incEdittextEnterPwd.editText))

            LoginByAllSecurityAction.ShowSecureKeypad -> binding.layoutCustomKeyboard.show()

            is LoginByAllSecurityAction.LogoutProcess -> {
                hideProgress()
                UIUtils.CollaboToast.makeText(this, action.msg, Toast.LENGTH_SHORT).show()
                logoutService.logout(this)
            }

            is LoginByAllSecurityAction.LoginCustomCase -> {
                // Progress is hidden and the value is only logged; nothing else reacts to this
                // case.
                hideProgress()
                PrintLog.printSingleLog("SG2", "LoginByAll custom case : ${action.value}")
            }
        }
    }
}
