package com.brilalin.bizplay.collabo.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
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
 * e-mail address. This screen asks for the missing one (certification screens) and goes on to
 * the main screen once both are stored.
 */
class GuestConfig : BaseActivity() {

    private lateinit var tvMessage: TextView
    private lateinit var btnPhone: Button
    private lateinit var btnEmail: Button

    override fun getIsWaterMarkVisibility(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest_config)
        tvMessage = requireViewById<TextView>(R.id.tv_guest_config_message)
        btnPhone = requireViewById<Button>(R.id.btn_guest_config_phone)
        btnEmail = requireViewById<Button>(R.id.btn_guest_config_email)
        btnPhone.setOnClickListener { startActivity(Intent(this, CertCellPhoneActivity::class.java)) }
        btnEmail.setOnClickListener { startActivity(Intent(this, EmailCertActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        val hasPhone = !TextUtils.isEmpty(BizPref.Config.getClphNo(this))
        val hasEmail = !TextUtils.isEmpty(BizPref.Config.getEmail(this))
        if (hasPhone && hasEmail) {
            startActivity(Intent(this, MaterialSlideMenuActivity::class.java))
            finish()
            return
        }
        btnPhone.show(!hasPhone)
        btnEmail.show(!hasEmail)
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
