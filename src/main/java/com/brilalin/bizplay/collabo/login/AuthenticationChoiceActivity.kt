/*
 * Lets the user choose SMS or email for receiving a login authentication number, then opens the
 * number input screen. onCreate builds the view first and then subscribes to the view model. A
 * button click turns into an auth type code that goes to the view model. Each non-null authData
 * value triggers resendAuthNumber, and resendComplete starts LoginAuthenticationActivity with the
 * type and time taken from the current authData.
 */
package com.brilalin.bizplay.collabo.login

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ActivityAuthenticationChoiceBinding
import com.brilalin.bizplay.collabo.login.data.LoginAuthenticationData
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticationChoiceActivity : Hilt_AuthenticationChoiceActivity(), View.OnClickListener {

    private val viewModel: AuthenticationChoiceViewModel by viewModels()
    /**
     * Assigned only in initView, so any code that touches it, including onClick, must run after
     * onCreate has called initView.
     */
    private lateinit var binding: ActivityAuthenticationChoiceBinding

    private fun initView() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_authentication_choice
        )

        // On phones, the title moves into the toolbar and both buttons get a width of dpToPx(0f).
        // Otherwise, both buttons get 177dp converted to pixels.
        if(Collabo.isPhone()) {
            binding.simpleToolbar.tvToolbarTitle.text = getString(R.string.LOGIN_A_078)
            binding.simpleToolbar.tvToolbarTitle.setTextColor(getColor(R.color.default_font_color))
            binding.tvAuthenticationTitle.visibility = View.GONE
            binding.tvAuthenticationMessage.gravity = Gravity.START
            binding.btSms.width = UIUtils.dpToPx(this, 0f)
            binding.btEmail.width = UIUtils.dpToPx(this, 0f)
        }else{
            binding.simpleToolbar.tvToolbarTitle.text = ""
            binding.tvAuthenticationTitle.visibility = View.VISIBLE
            binding.tvAuthenticationMessage.gravity = Gravity.CENTER_HORIZONTAL
            binding.btSms.width = UIUtils.dpToPx(this, 177f)
            binding.btEmail.width = UIUtils.dpToPx(this, 177f)
        }

        binding.simpleToolbar.ivBack.setImageResource(R.drawable.ic_arrow_left_24_bk)
        binding.simpleToolbar.rlBack.setOnClickListener {
            onBackClicked(this, it)
        }
        binding.simpleToolbar.toolbar.setBackgroundColor(getColor(R.color.white))

        binding.btSms.setOnClickListener(this)
        binding.btEmail.setOnClickListener(this)
    }

    private fun observeViewModel(){
        viewModel.resendComplete.observe(this){
            startLoginAuthentication(this, it)
        }
        // Each non-null authData change requests a new auth number once (a recreated screen is not
        // sent it again), and a completed resend then opens the input screen.
        viewModel.authData.observe(this){
            onAuthDataChanged(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView must run before observeViewModel so that binding exists when an observer or
        // click callback fires.
        initView()
        observeViewModel()
    }

    private fun onAuthDataChanged(
        authenticationChoiceActivity: AuthenticationChoiceActivity,
        it: LoginAuthenticationData?
    ) {
        // Null authData values are ignored, so only a set value requests a number.
        if(null != it)
            viewModel.resendAuthNumber()
    }

    /**
     * The resend result string is not read; the extras come from authData at the moment the screen
     * starts.
     */
    private fun startLoginAuthentication(
        activity: AuthenticationChoiceActivity,
        it: String
    ) {
        val intent = Intent(activity, LoginAuthenticationActivity::class.java)
        intent.putExtra("AUTH_TYPE", viewModel.authData.value?.authType)
        // When authData or its authTimeMm is null, TIME falls back to viewModel.time. AUTH_TYPE is
        // sent even when it is null.
        intent.putExtra("TIME", viewModel.authData.value?.authTimeMm?:viewModel.time)
        activity.startActivity(intent)
    }

    private fun onBackClicked(activity: AuthenticationChoiceActivity, it: View) {
        activity.finish()
    }

    override fun onClick(v: View?) {
        // A null view or any other id returns early, so the view model is not touched.
        var authType = when (v?.id) {
            binding.btSms.id -> "H"
            binding.btEmail.id -> "E"
            else -> return
        }

        // Cloud configurations store the type directly with setAuthType; all others go through
        // updateAuthTypeCheck.
        if(Conf.isCloud())
            viewModel.setAuthType(authType)
        else {
            viewModel.updateAuthTypeCheck(authType)
        }
    }
}
