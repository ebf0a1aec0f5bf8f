/*
 * Shows a settings screen with a password switch, a fingerprint switch and a modify-password row,
 * and keeps them in step with the password and fingerprint flags stored in BizPref. onCreate first
 * asks for the current password through a lock screen when one is set, and leaves if that fails.
 * It then inflates the layout and routes clicks to the companion handlers, which take the activity
 * as their context. onResume rereads the stored flags every time, so changes made on other screens
 * show on return. Conf.IS_MIRAE_ASSET moves the flows to SecureLockScreenActivity, hides the
 * modify row and fixes the password switch.
 */
package com.brilalin.bizplay.collabo.config

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.ui.util.FlowBiometricPromptHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.applySimpleToolbar
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.ActivityRenewalPasswordSettingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenActivity
import com.brilalin.bizplay.collabo.lockscreen.RenewalLockScreenSetActivity
import com.brilalin.bizplay.collabo.lockscreen.SecureLockScreenActivity
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RenewalPasswordSettingActivity : Hilt_RenewalPasswordSettingActivity() {

    /**
     * Assigned in initView; every companion handler and refreshSwitchStates reach the switches
     * through it, so it must be set before any click or resume.
     */
    lateinit var binding: ActivityRenewalPasswordSettingBinding

    @Inject
    lateinit var keyguardManager: KeyguardManager

    // 잠금 화면
    private val lockScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any result other than RESULT_OK, including backing out of the lock screen, closes this
        // screen, so the settings stay out of reach until the password is entered.
        if (it.resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    // 패스워드 등록 화면
    private val passwordSetLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The switch has already flipped on before registration starts. A cancelled registration
        // turns it back off and greys out the dependent items, while RESULT_OK enables them. In
        // Mirae builds the result is ignored.
        if (!Conf.IS_MIRAE_ASSET) {
            setPasswordItemEnabled(it.resultCode == Activity.RESULT_OK)
            setFingerprintTextColor(it.resultCode == Activity.RESULT_OK)

            binding.passwordSwitch.isChecked = it.resultCode == Activity.RESULT_OK
            binding.fingerprintSwitch.isClickable = it.resultCode == Activity.RESULT_OK
        }
    }

    companion object
    {
        fun onModifyPasswordClick(context: RenewalPasswordSettingActivity, view: View) {
            if(Conf.IS_MIRAE_ASSET)
            {
                val intent = Intent(context, SecureLockScreenActivity::class.java)
                intent.putExtra("VIEWTYPE", SecureLockScreenActivity.ViewType.UPDATE)
                context.startActivity(intent)
            }
            else
            {
                val intent = Intent(context, RenewalLockScreenSetActivity::class.java)
                intent.putExtra("MODE", RenewalLockScreenSetActivity.Mode.MODIFY)
                context.startActivity(intent)
            }
        }

        // The click arrives after the switch toggles, so isChecked is the new state. Turning it on
        // waits for passwordSetLauncher to confirm registration. Turning it off clears the stored
        // password and fingerprint flag and disables the dependent items at once.
        fun onPasswordSwitchClick(context: RenewalPasswordSettingActivity, view: View) {
            if (context.binding.passwordSwitch.isChecked) {
                context.passwordSetLauncher.launch(
                    Intent(context, RenewalLockScreenSetActivity::class.java)
                )
            } else {
                BizPref.Config.putPassword(context, "")
                BizPref.Config.putFingerprintYn(context, "N")

                context.setPasswordItemEnabled(false)
                context.setFingerprintTextColor(false)
                // A fingerprint unlock cannot outlive the password, so it is unchecked and made
                // unclickable together with the password.
                context.binding.fingerprintSwitch.isChecked = false
                context.binding.fingerprintSwitch.isClickable = false
            }
        }

        // In Mirae builds, turning fingerprint on opens SecureLockScreenActivity in
        // fingerprint-check mode without waiting for a result and stores nothing here, while
        // turning it off stores "N". Other builds store the switch state directly as "Y" or "N".
        fun onFingerprintSwitchClick(context: RenewalPasswordSettingActivity, view: View) {
            if(Conf.IS_MIRAE_ASSET)
            {
                if(context.binding.fingerprintSwitch.isChecked)
                {
                    val intent = Intent(context, SecureLockScreenActivity::class.java)
                    intent.putExtra(
                        "VIEWTYPE",
                        SecureLockScreenActivity.ViewType.CHECK_ONLY_FINGERPRINT
                    )
                    context.startActivity(intent)
                }
                else
                {
                    BizPref.Config.putFingerprintYn(context, "N")
                }
            }
            else
            {
                BizPref.Config.putFingerprintYn(context, if (context.binding.fingerprintSwitch.isChecked) "Y" else "N")
            }
        }

        fun onBackClick(context: RenewalPasswordSettingActivity, view: View) {
            context.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The stored password flag drives the password switch, the modify row and whether the
     * fingerprint switch can be clicked. The fingerprint row is made visible only when the device
     * has a secure keyguard and biometrics are available. Otherwise it keeps its layout visibility
     * and its checked state is not refreshed.
     */
    private fun refreshSwitchStates() {
        val passwordYn = "Y" == BizPref.Config.getPasswordYn(this)
        binding.passwordSwitch.isChecked = passwordYn
        binding.fingerprintSwitch.isClickable = passwordYn
        setPasswordItemEnabled(passwordYn)
        setFingerprintTextColor(passwordYn)

        if (Conf.IS_MIRAE_ASSET) {
            binding.passwordSwitch.isEnabled = false
        }

        if (keyguardManager.isKeyguardSecure && FlowBiometricPromptHelper.isBiometricAvailable(this)) {
            binding.llFingerprint.visibility = View.VISIBLE
            binding.fingerprintSwitch.isChecked = "Y" == BizPref.Config.getFingerprintYn(this)
            // isClickable was just set from the password flag, so the text is dark only while a
            // password exists.
            setFingerprintTextColor(binding.fingerprintSwitch.isClickable)
        }
    }

    private fun setFingerprintTextColor(isEnable: Boolean) {
        binding.tvFingerprint.setTextColor(
            Color.parseColor(
                if (isEnable) "#333333" else "#969696"
            )
        )
    }

    private fun setPasswordItemEnabled(isEnable: Boolean) {
        binding.llModifyPassword.isClickable = isEnable
        binding.tvModifyPassword.setTextColor(
            Color.parseColor(
                if (isEnable) "#333333" else "#969696"
            )
        )
    }

    private fun initData()
    {
        // Only builds other than Mirae, with a stored password, guard this screen behind
        // RenewalLockScreenActivity. Its result is handled by lockScreenLauncher.
        if ("Y" == BizPref.Config.getPasswordYn(this) && Conf.IS_MIRAE_ASSET.not()) {
            lockScreenLauncher.launch(
                Intent(
                    this,
                    RenewalLockScreenActivity::class.java
                ).putExtra("IS_PASSWORDSETTING", true)
            )
        }
    }

    private fun initView()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_renewal_password_setting)

        if (Conf.IS_MIRAE_ASSET) {
            binding.clModifyPassword.hide()
        }

        binding.llModifyPassword.setOnClickListener {
            onModifyPasswordClick(this, it)
        }

        binding.passwordSwitch.setOnClickListener {
            onPasswordSwitchClick(this, it)
        }

        binding.fingerprintSwitch.setOnClickListener {
            onFingerprintSwitchClick(this, it)
        }

        binding.layoutToolbar.rlBack.setOnClickListener {

            onBackClick(this, it)
        }

        binding.layoutToolbar.applySimpleToolbar(
            BaseContentFragment.ToolbarInfo(
                BaseContentFragment.ToolbarType.Normal,
                getString(R.string.SETTING_A_057)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()

        refreshSwitchStates()
    }
}
