/*
 * Shows the help settings screen: a toolbar titled from a string resource, plus rows for service
 * terms, privacy policy and open-source licenses. newInstance packs the arguments that initView
 * later reads. onCreateView calls initView after the base class has handled view creation. The
 * terms and privacy rows open a browser on a URL from Conf. The licenses row starts one of two
 * license activities, chosen by a deploy flag on mainViewModel.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.ConfigHelpSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import core.conf.Conf

class ConfigHelpSettingFragment : BaseContentFragment<ConfigHelpSettingBinding>() {

    companion object {
        const val FRAGMENT_TAG = "ConfigHelpSettingFragment"
        const val INTENT_KEY = "KEY_CONFIG_HELP_SETTING_INTENT"

        fun newInstance(intent: Intent, showBackKey: Boolean = false) =
            ConfigHelpSettingFragment().apply {
                arguments = bundleOf(
                    INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
    }

    override val layoutRes: Int get() = R.layout.config_help_setting

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() = FRAGMENT_TAG

    /**
     * This is lazy so getString runs on first request rather than at construction, when the
     * fragment has no context yet.
     */
    private val toolbarInfoLazy = lazy { createToolbarInfo() }

    override fun getInitialToolbarInfo() = toolbarInfoLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return binding.root
    }

    private fun openTerms(view: View) {
        CommonUtil.openBrowser(requireContext(), Conf.getTermsUrl())
    }

    private fun openPrivacy(view: View) {
        CommonUtil.openBrowser(requireContext(), Conf.getPrivacyUrl())
    }

    private fun openLicenses(view: View) {
        // A null or empty flag opens OpenSourceLicenseActivity; any other value opens the
        // library's OssLicensesMenuActivity with a custom title.
        if (mainViewModel.funcDeployListData.AUTO_OPEN_LICENSE_AOS.isNullOrEmpty()) {
            startActivity(Intent(requireContext(), OpenSourceLicenseActivity::class.java))
        } else {
            startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            OssLicensesMenuActivity.setActivityTitle(getString(R.string.SETTING_A_122))
        }
    }

    private fun createToolbarInfo() = ToolbarInfo(ToolbarType.Normal, getString(R.string.SETTING_A_117))

    private fun initView() {
        // requireNotNull throws when arguments is null, as for an instance not built by
        // newInstance; a bundle missing the key yields false and hides the back button.
        simpleToolbar.rlBack.visibility = if (requireNotNull(arguments?.getBoolean("KEY_SHOW_BACK_KEY")))
            View.VISIBLE
        else View.GONE
        // For IS_DBFINANCE builds the privacy and terms rows are hidden, leaving only the
        // open-source row.
        binding.llPrivacy.visibility = if (Conf.IS_DBFINANCE) View.GONE else View.VISIBLE
        binding.llServiceTerm.visibility = if (Conf.IS_DBFINANCE) View.GONE else View.VISIBLE

        binding.llServiceTerm.setOnClickListener { openTerms(it) }
        binding.llPrivacy.setOnClickListener { openPrivacy(it) }
        binding.llOpenSource.setOnClickListener { openLicenses(it) }
    }
}
