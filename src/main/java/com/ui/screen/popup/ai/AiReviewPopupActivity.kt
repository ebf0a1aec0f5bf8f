/*
 * Shows a popup inviting the user to an AI review, with a title naming the app. Once the layout is
 * bound, initView fills the texts and setClickListeners wires three controls, each ending the
 * activity. Close just finishes. The review button opens a browser URL built from the stored user
 * name, user id and getUseInttId value. The upgrade link starts UpgradeActivity with ISPREMIUM
 * false.
 */
package com.ui.screen.popup.ai

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.morningmate.flow.R
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.comm.conf.CommonUrl
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.PopupAiReviewBinding
import com.brilalin.bizplay.collabo.upgrade.UpgradeActivity
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiReviewPopupActivity : Hilt_AiReviewPopupActivity() {

    lateinit var binding: PopupAiReviewBinding

    /**
     * Picked once on first use from the Conf.IS_MORNING_MATE flag and inserted into the title
     * format string.
     */
    private val appName: String by lazy {
        if (Conf.IS_MORNING_MATE) getString(core.data.R.string.app_name_morningmate)
        else getString(core.data.R.string.app_name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here, because initView and setClickListeners read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.popup_ai_review)

        statusAdjustResize(core.conf.R.color.white)

        initView()
        setClickListeners()
    }

    private fun initView() {
        binding.apply {
            tvTitle.text = getString(core.conf.R.string.AI_A_020, appName)
            tvContent.text = getString(core.conf.R.string.AI_A_021)
            btnAiReview.text = getString(core.conf.R.string.AI_A_023)
        }
    }

    private fun setClickListeners() {
        binding.apply {
            ivClose.setOnSingleClickListener { onCloseClick(it) }
            btnAiReview.setOnSingleClickListener { onAiReviewClick(it) }
            tvServiceUpgrade.setOnSingleClickListener { onUpgradeClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onAiReviewClick(view: View) {

        val url = CommonUrl.getAiReviewUrl(
            this,
            BizPref.Config.getUserNm(this),
            BizPref.Config.getUserId(this),
            BizPref.Config.getUseInttId(this)
        )

        CommonUtil.openBrowser(this, url)
        // finish comes after openBrowser, so the popup is already closed when the user comes back
        // from the browser.
        finish()
    }

    private fun onUpgradeClick(view: View) {
        val intent = Intent(this, UpgradeActivity::class.java)
            .putExtra("ISPREMIUM", false)

        startActivity(intent)
        finish()
    }

}
