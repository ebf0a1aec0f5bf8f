/*
 * Shows an onboarding screen that closes itself with RESULT_OK once OnboardingManagerViewModel
 * reports the onboarding status as active. onCreate inflates the binding, registers the back
 * callback, sets up the views and starts observing isStatusActive. onResume then calls
 * checkOnboardingStatus, whose answer arrives through that observer. Backing out goes through
 * onBackPress, which opens a confirmation dialog whose positive choice logs the user out.
 */
package com.brilalin.bizplay.collabo.content.input

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.LogoutService
import com.brilalin.bizplay.collabo.databinding.ActivityOnboardingManagerBinding
import com.brilalin.bizplay.collabo.web.WebBrowser
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@HasStatusBarLayout
@AndroidEntryPoint
class OnboardingManagerActivity : Hilt_OnboardingManagerActivity()
{
    private val viewModel: OnboardingManagerViewModel by viewModels()
    val getViewModel: OnboardingManagerViewModel
        get() = viewModel

    lateinit var binding: ActivityOnboardingManagerBinding

    private fun observeStatus()
    {
        // A false value leaves the screen open, and the check on the next resume can still close
        // it.
        getViewModel.isStatusActive.observe(this) {
            if(it)
            {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun initViews()
    {
        window.statusBarColor = Color.WHITE

        binding.ivExit.setOnClickListener {
            onBackPress()
        }

        binding.btCheck.setOnClickListener {
            val intent = Intent(this@OnboardingManagerActivity, WebBrowser::class.java)
            intent.putExtra("KEY_URL", "https://service-home.example")
            startActivity(intent)
        }

        // Conf.IS_FLOW picks which string fills the placeholder in ONBOARDING_A_001 for the second
        // notice title.
        val altText = if (Conf.IS_FLOW) {
            getString(R.string.INPUTPHONE_A_006)
        } else {
            getString(R.string.INPUTPHONE_A_007)
        }

        binding.tvNoticeTitle2.text = String.format(getString(R.string.ONBOARDING_A_001), altText)
    }

    private fun initData()
    {
    }

    override fun onBackPress() {
        // After the base handling runs, the exit dialog is always shown.
        super.onBackPress()
        exitPopup()
    }

    private fun exitPopup()
    {
        MaterialDialog.Builder(this)
            .title(R.string.ANOT_A_000)
            .content(R.string.LOGIN_A_028)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive { _, _ ->
                    logoutService.logout(this)
            }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and must be assigned here before initViews reads its views, or those
        // reads throw.
        binding = ActivityOnboardingManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(this@OnboardingManagerActivity, onBackPressedCallback)

        initViews()
        observeStatus()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the status is checked again after returning from the browser or
        // any other screen.
        getViewModel.checkOnboardingStatus()
    }
}
