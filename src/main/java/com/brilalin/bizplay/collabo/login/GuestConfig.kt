package com.brilalin.bizplay.collabo.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.certification.CertCellPhoneActivity
import com.brilalin.bizplay.collabo.certification.EmailCertActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref

/**
 * Guest settings after log-in (LoginBranch): the main screen needs both a phone number and an
 * e-mail address. This screen asks for the missing one (certification screens); a certification
 * that ends with RESULT_OK has the profile read again and stored as LoginBranch does, which goes on
 * to the main screen.
 */
class GuestConfig : BaseActivity() {

    private lateinit var tvMessage: TextView
    private lateinit var btnPhone: Button
    private lateinit var btnEmail: Button

    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val certification = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled or failed certification does nothing here; onResume checks the stored values
        // again.
        if (it.resultCode == Activity.RESULT_OK) LoginBranch(this, null).requestUserProfile()
    }

    override fun getIsWaterMarkVisibility(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest_config)
        tvMessage = requireViewById<TextView>(R.id.tv_guest_config_message)
        btnPhone = requireViewById<Button>(R.id.btn_guest_config_phone)
        btnEmail = requireViewById<Button>(R.id.btn_guest_config_email)
        btnPhone.setOnClickListener { certification.launch(Intent(this, CertCellPhoneActivity::class.java)) }
        btnEmail.setOnClickListener { certification.launch(Intent(this, EmailCertActivity::class.java).putExtra("fragment", "InputEmailAddressFragment")) }
    }

    /**
     * Runs again after each return from a certification screen, so the check below sees newly
     * stored values.
     */
    override fun onResume() {
        super.onResume()
        val hasPhone = !TextUtils.isEmpty(BizPref.Config.getClphNo(this))
        val hasEmail = !TextUtils.isEmpty(BizPref.Config.getEmail(this))
        // Finishing here means back cannot return to this screen from the main screen.
        if (hasPhone && hasEmail) {
            startActivity(Intent(this, MaterialSlideMenuActivity::class.java))
            finish()
            return
        }
        btnPhone.show(!hasPhone)
        btnEmail.show(!hasEmail)
        // When both are missing, the phone message is shown first.
        tvMessage.setText(if (!hasPhone) R.string.guest_config_need_phone else R.string.guest_config_need_email)
    }

    companion object {
        /** Permissions the user refused once: asked again without an explanation (GuestListFunctionOne). */
        @JvmStatic
        fun handleRationaleRequest(permissions: List<*>?): Unit? {
            PrintLog.printSingleLog("SG2", "GuestConfig rationale request >> $permissions")
            return Unit
        }

        /** Permissions refused for good: only logged (GuestListFunctionTwo). */
        @JvmStatic
        fun handleRationale(permissions: List<*>?): Unit? {
            PrintLog.printSingleLog("SG2", "GuestConfig rationale >> $permissions")
            return Unit
        }
    }
}
