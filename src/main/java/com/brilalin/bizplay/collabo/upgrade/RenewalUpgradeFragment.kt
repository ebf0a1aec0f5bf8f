/*
 * Shows an upgrade prompt whose title, subtitle, logo and link all come from an UpgradeCategory
 * that the hosting activity's intent carries under UPGRADE_CATEGORY_KEY. onViewCreated binds the
 * category first and then underlines the link text. When the extra is absent, the views keep their
 * layout defaults and the link gets no click listener. A tap on the link opens in the browser the
 * string that the category names as its URL.
 */
package com.brilalin.bizplay.collabo.upgrade

import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalUpgradeBinding
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory

class RenewalUpgradeFragment : BaseFragment2<FragmentRenewalUpgradeBinding>() {
    /**
     * The lazy lookup first runs in initData, after the view exists. IntentCompat performs a typed
     * Serializable lookup and yields null when the extra is missing or is not an UpgradeCategory.
     */
    private val category: UpgradeCategory? by lazy {
        IntentCompat.getSerializableExtra(
            requireActivity().intent,
            UPGRADE_CATEGORY_KEY,
            UpgradeCategory::class.java
        )
    }

    companion object {
        /**
         * Callers must put the UpgradeCategory under this key in the activity intent.
         */
        const val UPGRADE_CATEGORY_KEY = "UPGRADE_CATEGORY"
    }

    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() {
        return "RenewalUpgradeFragment"
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_renewal_upgrade
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        category?.apply(::bindCategory)
    }

    private fun initView() {
        binding.tvUpgradeHyperlink.paint?.isUnderlineText = true
    }

    private fun bindCategory(category: UpgradeCategory) {
        binding.apply {
            tvUpgradeTitle.text = getString(category.titleResId)
            tvUpgradeSubTitle.text = getString(category.subTitleResId)
            ivLogo.setImageResource(category.logoResId)
            tvUpgradeHyperlink.text = getString(category.hyperLinkStrResId)
            tvUpgradeHyperlink.setOnClickListener {
                openHyperlink(category)
            }
        }
    }

    /**
     * This uses hyperLinkResId for the URL, which is separate from hyperLinkStrResId, the label
     * shown on the link.
     */
    private fun openHyperlink(category: UpgradeCategory) {
        CommonUtil.openBrowser(requireContext(), getString(category.hyperLinkResId))
    }

}
