/*
 * Runs a password-change screen in one of two modes, chosen by viewModel.isInitPassword. In that
 * mode the current-password field is hidden, and backing out offers a logout dialog. Otherwise the
 * current password is required, and "do not see" or back defers the change through
 * delayUpdatePassword. Each of the three input widgets reports validation to a callback that
 * recomputes whether the submit button is enabled. Outcomes return through LiveData observers: a
 * change result shows an error or a success dialog, and a deferral result closes the screen with
 * RESULT_OK.
 */
package com.brilalin.bizplay.collabo.password

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.databinding.ActivityChangePasswordBinding
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.password.model.ResultChangePassword
import com.brilalin.bizplay.collabo.password.model.isError
import com.brilalin.bizplay.collabo.password.viewmodel.ChangePasswordViewModel
import com.brilalin.bizplay.collabo.show
import core.data.model.FlowResponseError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so its LiveData survives
     * configuration changes.
     */
    val viewModel by viewModels<ChangePasswordViewModel>()
    /**
     * Assigned in onCreate before observers or initView run, because both read views through it.
     */
    lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are registered after the binding exists, since every handler writes into
        // binding views.
        observeViewModel()
        initView()
        onBackPressedDispatcher.addCallback(this,onBackPressedCallback)
    }

    private fun observeViewModel() {
        viewModel.apply{
            resultChangePassword.observe(this@ChangePasswordActivity){
                handleChangePasswordResult(it)
            }
            observingGlobalErrorMessage(this){
                showErrorMessage(it)
            }
            delayPassword.observe(this@ChangePasswordActivity){
                handleDelayPasswordResult(it)
            }
        }
    }

    private fun handleChangePasswordResult(password: ResultChangePassword){
        // On error the server's resultMsg goes into the inline error text and the screen stays
        // open; otherwise a non-cancelable dialog forces confirmation before closing.
        if(password.isError()){
            binding.tvErrorMessage.setText(password.resultMsg)
        }else{
            MaterialDialog.Builder(this)
                .content(R.string.CHANGEPASSWORD_A_CASAMIA_007)
                .positiveText(R.string.ANOT_A_001)
                .onPositive(::onSuccessDialogConfirmed)
                .cancelable(false)
                .show()
        }
    }

    private fun onSuccessDialogConfirmed(dialog: MaterialDialog, which: DialogAction){
        setResult(RESULT_OK)
        finish()
    }

    private fun showErrorMessage(code: FlowResponseError){
        binding.tvErrorMessage.setText(LanguageUtil.getStringFromCode(this, code))
    }

    /**
     * Finishes with RESULT_OK for any emitted value, true or false.
     */
    private fun handleDelayPasswordResult(result: Boolean){
        setResult(RESULT_OK)
        finish()
    }

    private fun initView(){

        // Requests dark status-bar icons over a light background and a stable layout so content
        // does not jump when system bars change.
        this@ChangePasswordActivity.window.decorView
            .systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // In this mode no current password is asked for, so incEditPassword stays hidden and
        // submitPasswordChange later sends null for it.
        if(viewModel.isInitPassword){
            binding.tvTitle.text = getString(R.string.CHANGEPASSWORD_A_CASAMIA_011)
            binding.tvComment.text = getString(R.string.CHANGEPASSWORD_A_CASAMIA_006)

            binding.tvDoNotSee.hide()
            binding.ivBack.show()

            binding.ivBack.setOnClickListener{
                onInitBackClick(it)
            }

            binding.incEditPassword.hide()
        }else{
            binding.tvTitle.text = getString(R.string.CHANGEPASSWORD_A_CASAMIA_003)
            binding.tvComment.text = getString(R.string.CHANGEPASSWORD_A_CASAMIA_010)
            binding.tvDoNotSee.show()
            binding.tvDoNotSee.setOnClickListener(::onDoNotSeeClick)
            binding.ivBack.hide()
            binding.incEditPassword.apply {
                // Only in the normal mode does the current-password field feed into button
                // enablement.
                setValidationCheckCallback(::onCurrentPasswordValidation)
                setHint(getString(R.string.CHANGEPASSWORD_A_CASAMIA_009))
                setTextInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)
                text = ""
                show()
            }
        }

        binding.incEditChangePassword1.apply {
            setValidationCheckCallback(::onNewPasswordValidation)
            setHint(getString(R.string.CHANGEPASSWORD_A_CASAMIA_001))
            setTextInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)
            text = ""
            show()
        }

        binding.incEditChangePassword2.apply {
            setValidationCheckCallback(::onConfirmPasswordValidation)
            // Confirm validity also requires equality with the new-password text via
            // matchesConfirmPassword.
            setCustomValidationCallback(::matchesConfirmPassword)
            setHint(getString(R.string.CHANGEPASSWORD_A_CASAMIA_002))
            setTextInputType(EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)
            text = ""
            show()
        }

        binding.btnChangePassword.setOnClickListener(::onChangeButtonClick)
        binding.ivBack.setOnClickListener(::onBackButtonClick)
    }

    private fun onDoNotSeeClick(view: View){
        viewModel.delayUpdatePassword()
    }

    private fun onInitBackClick(view: View){
        viewModel.delayUpdatePassword()
    }

    private fun onBackButtonClick(view: View){
        onBackPress()
    }

    private fun onChangeButtonClick(view: View){
        if(validateInputs()){
            submitPasswordChange()
        }
    }

    private fun onCurrentPasswordValidation(isValid: Boolean) {
        updateSubmitButtonState()
    }

    private fun onNewPasswordValidation(isValid: Boolean){
        // The confirm field is rechecked because its match depends on this field; e.g. new "abc1"
        // and confirm "abc1" match, but editing new to "abc12" must turn confirm invalid.
        updateSubmitButtonState()
        binding.incEditChangePassword2.checkValidation(binding.incEditChangePassword2.text)
    }
    private fun onConfirmPasswordValidation(isValid: Boolean){
        updateSubmitButtonState()
    }

    private fun matchesConfirmPassword(input: String): Boolean = input == binding.incEditChangePassword1.text

    /**
     * Called after any field's validation changes; the button enables only when every visible
     * required field reports isValidated.
     */
    fun updateSubmitButtonState(){
        val isCurrentValid = binding.incEditPassword.isValidated()
        val isNewValid = binding.incEditChangePassword1.isValidated()
        val isConfirmValid = binding.incEditChangePassword2.isValidated()

        // The current-password field is ignored here because it is hidden in this mode.
        val isButtonEnabled = if(viewModel.isInitPassword){
            isNewValid && isConfirmValid
        }else{
            isCurrentValid && isNewValid && isConfirmValid
        }

        binding.btnChangePassword.isEnabled = isButtonEnabled
    }

    /**
     * Checks the new password before the confirmation, focusing the first failing field and
     * showing its message. The current-password field is not checked here; the disabled button
     * covers it.
     */
    fun validateInputs(): Boolean{
        if(!binding.incEditChangePassword1.isValidated()){
            binding.incEditChangePassword1.setFocus()
            binding.tvErrorMessage.setText(R.string.CHANGEPASSWORD_A_CASAMIA_004)
            return false
        }

        if(!binding.incEditChangePassword2.isValidated()){
            binding.incEditChangePassword2.setFocus()
            binding.tvErrorMessage.setText(R.string.CHANGEPASSWORD_A_CASAMIA_005)
            return false
        }
        // Clears any earlier error once both fields pass.
        binding.tvErrorMessage.text = ""
        return true
    }

    private fun submitPasswordChange(){
        viewModel.updatePassword(
            password = binding.incEditChangePassword1.text,
            currentPassword = when(binding.incEditPassword.isVisible){
                true -> binding.incEditPassword.text
                false -> null
            }
        )
    }

    /**
     * Positive confirms logout; negative simply dismisses and leaves the screen open.
     */
    fun showLogoutDialog(){
        MaterialDialog.Builder(this)
            .title(R.string.ANOT_A_000)
            .content(R.string.LOGIN_A_028)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive(::onLogoutConfirmed)
            .show()
    }

    private fun onLogoutConfirmed(dialog: MaterialDialog, which: DialogAction){
        logoutService.logout(this)
    }

    /**
     * Back in init mode cannot skip the change, so it offers logout; in the normal mode it defers
     * the change, and the screen closes when delayPassword emits.
     */
    override fun onBackPress() {
        if(viewModel.isInitPassword){
            //logout
            showLogoutDialog()
        }else{
            viewModel.delayUpdatePassword()
        }
    }

    companion object {
        const val IS_INIT_PASSWORD = "IS_INIT_PASSWORD"
    }

}
