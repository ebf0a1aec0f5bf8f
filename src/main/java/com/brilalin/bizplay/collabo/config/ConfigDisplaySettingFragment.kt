/*
 * Display settings screen that shows the current theme and text size labels. On fold split mode
 * devices held horizontally, it also shows a tablet-view switch. onCreateView runs the base setup,
 * then initView fills the labels from BizPref, reveals the switch when needed and attaches the
 * listeners. The switch saves its preference and asks mainViewModel to apply it. The text-size row
 * opens TextSizeSettingActivity.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.databinding.ConfigDisplaySettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigDisplaySettingFragment : Hilt_ConfigDisplaySettingFragment<ConfigDisplaySettingBinding>() {

    companion object {
        const val FRAGMENT_TAG = "ConfigDisplaySettingFragment"
        const val EXTRA_INTENT_KEY = "KEY_CONFIG_DISPLAY_SETTING_INTENT"

        /**
         * initView reads the back-key flag from these arguments, so create instances through this
         * method. The given intent is stored under EXTRA_INTENT_KEY.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): ConfigDisplaySettingFragment {
            return ConfigDisplaySettingFragment().apply {
                arguments = bundleOf(
                    EXTRA_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    /**
     * Each constant's name is the stored theme value, and getThemeName matches it exactly with
     * valueOf to pick the display label.
     */
    enum class ThemeType(val displayThemeStr: String) {
        Default("테마1"),
        Newspaper("테마2"),
        Broadcast("테마3"),
        Entertainment("테마4"),
        Leisure("테마5"),
        Hyndai("커스텀블루")
    }

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    override val layoutRes: Int get() = R.layout.config_display_setting

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    /**
     * Built on first use rather than at construction, because getString needs the fragment
     * attached to a context.
     */
    private val toolbarInfoLazy = lazy {
        BaseContentFragment.ToolbarInfo(
            BaseContentFragment.ToolbarType.Normal,
            getString(R.string.SETTING_A_099)
        )
    }

    override fun getInitialToolbarInfo(): BaseContentFragment.ToolbarInfo {
        return toolbarInfoLazy.value
    }

    override val fragment: Fragment get() = this

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return binding.root
    }

    private fun initView() = with(binding) {
        tvTheme.text = getThemeName()
        tvTextSize.text = getTextSizeLabel(BizPref.Config.getTextSizeType(requireContext()))
        simpleToolbar.rlBack.isVisible = arguments?.getBoolean("KEY_SHOW_BACK_KEY")!!

        if (getFuncDeployListUseCase().isFoldSplitMode()) {
            val deviceOption = BizPref.DeviceOption

            // Fold 대응용 디스플레이 전환 버튼 노출처리
            if (deviceOption.getIsFoldHorizontal(requireContext())) {
                // The switch state is restored before bindListeners attaches its listener, so
                // setting it here does not rewrite the preference or call changeTabletViewOption.
                switchTabletView.isChecked = deviceOption.getIsTabletView(requireContext())
                clTabletView.show()
            }
        }

        bindListeners()
    }

    @Deprecated("현재 부모 뷰인 llTheme 뷰를 사용하질 않아서 보여주지 않음")
    fun getThemeName(): String {
        val theme = BizPref.Config.getTHEME(requireContext())
        // An unset theme and a stored name that matches no constant both fall back to Default's
        // label. A stored "Leisure" gives "테마5", but "Foo" gives "테마1".
        val enumJobPosCode = try {
            theme?.let { ThemeType.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
        return enumJobPosCode?.displayThemeStr ?: ThemeType.Default.displayThemeStr
    }

    fun getTextSizeLabel(textSizeType: TextSizeType): String {
        // This when is exhaustive over TextSizeType, so a new constant there stops compilation
        // here until it gets a label.
        return when (textSizeType) {
            TextSizeType.MEDIUM -> getString(R.string.SETTING_A_105)
            TextSizeType.LARGE -> getString(R.string.SETTING_A_106)
            TextSizeType.EXTRA_LARGE -> getString(R.string.SETTING_A_107)
        }
    }

    fun bindListeners() = with(binding) {
        switchTabletView.setOnCheckedChangeListener(::onTabletViewChanged)

        llTextSize.setOnClickListener(::onTextSizeClick)
    }

    private fun onTabletViewChanged(buttonView: CompoundButton, isChecked: Boolean) {
        BizPref.DeviceOption.putIsTabletView(requireContext(), isChecked)
        mainViewModel.changeTabletViewOption()
    }

    private fun onTextSizeClick(view: View) {
        startActivity(Intent(requireContext(), TextSizeSettingActivity::class.java))
    }

    /**
     * Both labels are read again here, so a text size changed in TextSizeSettingActivity shows
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        binding.tvTheme.text = getThemeName()
        binding.tvTextSize.text = getTextSizeLabel(BizPref.Config.getTextSizeType(requireContext()))
    }

}
