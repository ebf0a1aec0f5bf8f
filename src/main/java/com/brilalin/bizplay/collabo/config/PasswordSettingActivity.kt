/*
 * Settings screen where the user turns the app lock password on or off, changes it, and toggles
 * fingerprint login, with the choices stored through BizPref.Config. onCreate first sends the user
 * through LockScreenActivity if a password is already set, then inflates the binding and wires the
 * click handlers. onResume calls refreshSettings, which rebuilds every switch and label from the
 * stored preferences, so changes made in the lock screen activities show up on return. Clicks go
 * through onClick, and the Conf flags IS_MIRAE_ASSET and IS_WOORI_CAP change which lock activity
 * is used and which controls are hidden or disabled.
 */
package com.brilalin.bizplay.collabo.config

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.ActivityPasswordSettingBinding
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity
import com.brilalin.bizplay.collabo.lockscreen.LockScreenSetActivity
import com.brilalin.bizplay.collabo.lockscreen.SecureLockScreenActivity
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PasswordSettingActivity : Hilt_PasswordSettingActivity(), View.OnClickListener {


    lateinit var binding: ActivityPasswordSettingBinding

    @Inject
    lateinit var keyguardManager : KeyguardManager


    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Any result other than RESULT_OK closes settings, so this
     * screen stays closed unless the existing lock is passed.
     */
    val lockScreenLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 잠금화면 성공, 실패. RESULT_CANCELED 인 경우 닫아버리자.
        if(it.resultCode != RESULT_OK) finish()
    }

    /**
     * Handles the result of LockScreenSetActivity opened by turning the password switch on.
     * RESULT_OK counts as a saved password; a cancel flips the switch back off and keeps the
     * modify row and fingerprint greyed. Nothing changes here on Mirae builds; refreshSettings on
     * resume resyncs the views anyway.
     */
    val passwordSetLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val isPasswordSet = it.resultCode == Activity.RESULT_OK
        if( Conf.IS_MIRAE_ASSET.not()) {
            setModifyPasswordEnabled(isPasswordSet)
            setFingerprintLabelEnabled(isPasswordSet)
            binding.passwordSwitch.isChecked = isPasswordSet
            binding.fingerprintSwitch.isClickable = isPasswordSet
        }
    }
    private fun initData() {
        // The literal sits on the left, so a null preference compares as not set instead of
        // throwing.
        if ("Y" == BizPref.Config.getPasswordYn(this) && !Conf.IS_MIRAE_ASSET) {
            val lockScreen = Intent(this, LockScreenActivity::class.java)
                .putExtra("IS_PASSWORDSETTING",true)
            // Runs before initView assigns binding, which is fine because this path never touches
            // binding.
            lockScreenLauncher.launch(lockScreen)
        }
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_setting)

        // Mirae builds hide the change-password row here, and onClick sends it to
        // SecureLockScreenActivity instead.
        if(Conf.IS_MIRAE_ASSET) binding.clModifyPassword.visibility = View.GONE
        binding.llModifyPassword.setOnClickListener(this)
        binding.passwordSwitch.setOnClickListener(this)
        binding.fingerprintSwitch.setOnClickListener(this)

        setSupportActionBar(binding.layoutToolbar.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            binding.layoutToolbar.run {
                rlBack.visibility = View.VISIBLE
                rlBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            }
        }

        binding.layoutToolbar.let {
            val theme = BizPref.Config.getTHEME(this)
            UIUtils.setToolbarBackground(this, it.toolbar, theme)
            UIUtils.setSimpleToolbar(it.tvToolbarTitle, R.string.SETTING_A_057, theme)
        }
    }

    /**
     * Called on every resume, so it must read state fresh from preferences rather than trust the
     * current switch positions.
     */
    fun refreshSettings() {
        val isSet = ("Y" == BizPref.Config.getPasswordYn(this))

        binding.passwordSwitch.isChecked = isSet
        binding.fingerprintSwitch.isClickable = isSet
        setModifyPasswordEnabled(isSet)
        setFingerprintLabelEnabled(isSet)

        if( Conf.IS_MIRAE_ASSET ) {
            binding.passwordSwitch.isEnabled = false
        } else if ( Conf.IS_WOORI_CAP ){
            binding.passwordSwitch.isEnabled = false
            binding.fingerprintSwitch.isEnabled = false
        }

        // The fingerprint row only becomes visible on this path. Without the permission, a
        // FingerprintManager, a secure keyguard, hardware, or an enrolled finger, its visibility
        // is left as the layout defines it.
        if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.USE_FINGERPRINT
        ) == PackageManager.PERMISSION_GRANTED) {
            // Returns from the whole method, which is safe only because every other view update
            // above has already run.
            val fingerprintManager = getSystemService(FingerprintManager::class.java)?: return

            // 잠금화면설정이 되어있는지 && 하드웨어가 있는지 && 지문등록이 되어있는지
            if(keyguardManager.isKeyguardSecure &&
                fingerprintManager.isHardwareDetected &&
                fingerprintManager.hasEnrolledFingerprints()
            ) {
                binding.llFingerprint.visibility = View.VISIBLE
                binding.fingerprintSwitch.isChecked = "Y" == BizPref.Config.getFingerprintYn(this)
                setFingerprintLabelEnabled(binding.fingerprintSwitch.isClickable)
            }
        }
    }

    fun setFingerprintLabelEnabled(isEnable:Boolean) {
        // Dark text marks the row as active and grey marks it as disabled;
        // setModifyPasswordEnabled uses the same pair.
        val color = if(isEnable) "#111111" else "#969696"
        binding.tvFingerprint.setTextColor(Color.parseColor(color))
    }

    fun setModifyPasswordEnabled(isEnable:Boolean) {
        binding.llModifyPassword.isClickable = isEnable
        val color = if(isEnable) "#111111" else "#969696"
        binding.tvModifyPassword.setTextColor(Color.parseColor(color))
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.llModifyPassword -> { // 비밀번호 변경
                if( Conf.IS_MIRAE_ASSET ) {
                    val securedPasswordIntent = Intent(this, SecureLockScreenActivity::class.java)
                    securedPasswordIntent.putExtra("VIEWTYPE", SecureLockScreenActivity.ViewType.UPDATE)
                    startActivity(securedPasswordIntent)
                }  else {
                    val lockScreen = Intent(this, LockScreenSetActivity::class.java)
                        .putExtra("ISMODIFY", true)
                    startActivity(lockScreen)
                }
            }
            R.id.passwordSwitch -> { // 비밀번호 설정여부
                // The click fires after the switch has toggled, so isChecked already holds the new
                // state.
                if (binding.passwordSwitch.isChecked) {
                    passwordSetLauncher.launch(Intent(this, LockScreenSetActivity::class.java))
                } else {
                    // Turning the password off stores an empty password and forces fingerprint
                    // off, because fingerprint login is offered only while a password exists.
                    BizPref.Config.putPassword(this, "")
                    BizPref.Config.putFingerprintYn(this, "N")
                    setModifyPasswordEnabled(false)
                    setFingerprintLabelEnabled(false)
                    binding.fingerprintSwitch.isChecked = false
                    binding.fingerprintSwitch.isClickable = false
                }
            }
            R.id.fingerprintSwitch -> { // 지문 로그인 사용여부
                // On Mirae builds, turning the switch on opens a fingerprint check screen and
                // stores nothing here. refreshSettings on resume then shows whatever that screen
                // saved.
                if(Conf.IS_MIRAE_ASSET) {
                    if( binding.fingerprintSwitch.isChecked) {
                        val fpLockIntent = Intent(this, SecureLockScreenActivity::class.java)
                        fpLockIntent.putExtra("VIEWTYPE", SecureLockScreenActivity.ViewType.CHECK_ONLY_FINGERPRINT)
                        startActivity(fpLockIntent)
                    } else {
                        BizPref.Config.putFingerprintYn(this, "N")
                    }
                } else {
                    // Other builds store the switch position directly as "Y" or "N".
                    BizPref.Config.putFingerprintYn(this, if (binding.fingerprintSwitch.isChecked) "Y" else "N")
                }
            }
        }
    }


    /**
     * FingerprintManager and KeyguardManager.isKeyguardSecure, used in refreshSettings, need API
     * 23.
     */
    @TargetApi(23)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()

        refreshSettings()
    }


}
