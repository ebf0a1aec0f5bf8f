/*
 * Shows the personal security settings screen, with rows for profile, password, device management
 * and chat keyboard option. initView sets row visibility and registers this fragment as the click
 * listener for all four rows. onClick passes each click to onViewClick, which dispatches on the
 * view id. The profile name and password state are read from BizPref in onResume, so they refresh
 * when the user returns from the profile or password activities. The keyboard option is stored in
 * BizPref as a list index and shown through updateChatKeyboardOption.
 */
package com.brilalin.bizplay.collabo.config

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment
import com.brilalin.bizplay.collabo.config.device.RenewalConfigRegisteredDeviceSettingActivity
import com.brilalin.bizplay.collabo.config.profile.MyProfileActivity
import com.brilalin.bizplay.collabo.databinding.ConfigPrivateSettingBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref

class ConfigPrivateSettingFragment : BaseContentFragment<ConfigPrivateSettingBinding>(),
    View.OnClickListener {

    companion object {
        const val FRAGMENT_TAG = "ConfigPrivateSettingFragment"
        const val INTENT_KEY = "KEY_CONFIG_PRIVATE_SETTING_INTENT"

        fun newInstance(intent: Intent, showBackKey: Boolean = false) =
            ConfigPrivateSettingFragment().apply {
                arguments = bundleOf(
                    INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
    }

    override val layoutRes: Int get() = R.layout.config_private_setting

    override val simpleToolbar: SimpleToolbarBinding get() = binding.simpleToolbar

    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() = FRAGMENT_TAG

    /**
     * This is lazy so the title string is read only once the fragment has a context.
     */
    private val toolbarInfoLazy = lazy { createToolbarInfo() }

    override fun getInitialToolbarInfo() = toolbarInfoLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        initView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.tvProfile.text = BizPref.Config.getUserNm(requireContext())
        // Only the exact value "Y" shows SETTING_A_020; any other value shows SETTING_A_021.
        binding.tvPassword.text = getString(
            if (BizPref.Config.getPasswordYn(requireContext()) == "Y")
                R.string.SETTING_A_020
            else R.string.SETTING_A_021
        )
    }

    override fun onClick(v: View?) {
        v ?: return
        onViewClick(v)
    }

    /**
     * which is the clicked item's index and is saved as is, so the options order must match the
     * mapping in updateChatKeyboardOption: index 0 is SETTING_A_179 and index 1 is SETTING_A_180.
     */
    private fun onKeyboardOptionSelected(options: Array<String>, di: DialogInterface, which: Int) {
        BizPref.Config.putChatKeyboardOption(requireContext(), which)
        with(options[which]) {
            binding.tvChatKeyboardOption.text = this
        }
        di.dismiss()
    }

    fun onViewClick(view: View) {
        // Ids other than the four registered rows fall through with no action.
        when (view.id) {
            // A non-blank AOS_REDESIGN_4TH_PERSONAL_SECURITY flag selects the renewal activity,
            // and null or blank falls back to ConfigRegistedDeviceSetting; the password row below
            // uses the same flag.
            R.id.llDeviceManage -> startActivity(
                Intent(
                    requireContext(),
                    if (mainViewModel.funcDeployListData.AOS_REDESIGN_4TH_PERSONAL_SECURITY.isNotNullOrBlank()) {
                        RenewalConfigRegisteredDeviceSettingActivity::class.java
                    } else {
                        ConfigRegistedDeviceSetting::class.java
                    }
                )
            )

            R.id.llProfile -> {
                startActivity(
                    Intent(
                        requireContext(),
                        MyProfileActivity::class.java
                    ).apply { addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) }
                )
            }
            R.id.llPassword -> {
                startActivity(
                    Intent(
                        requireContext(),
                        if (mainViewModel.funcDeployListData.AOS_REDESIGN_4TH_PERSONAL_SECURITY.isNotNullOrBlank()) {
                            RenewalPasswordSettingActivity::class.java
                        } else {
                            PasswordSettingActivity::class.java
                        }
                    )
                )
            }
            R.id.llChatKeyboardOptions -> {
                val builder = AlertDialog.Builder(requireContext())
                // The item order here fixes the indices that get stored and later read back by
                // updateChatKeyboardOption.
                val qwActionName = arrayOf(
                    getString(R.string.SETTING_A_179),
                    getString(R.string.SETTING_A_180)
                )
                builder.setItems(qwActionName) { di, which ->
                    onKeyboardOptionSelected(qwActionName, di, which)
                }
                builder.show()
            }
        }
    }

    private fun createToolbarInfo() =
        ToolbarInfo(ToolbarType.Normal, getString(R.string.SETTING_A_016))

    private fun initView() {
        // requireNotNull throws if arguments is null; a bundle missing the key yields false and
        // hides the back button.
        simpleToolbar.rlBack.visibility = if (requireNotNull(arguments?.getBoolean("KEY_SHOW_BACK_KEY")))
            View.VISIBLE
        else View.GONE
        // This is a substring test on the literal, so a login type of "1" or "4" shows the device
        // row, while "2" hides it.
        binding.llDeviceManageContainer.visibility = if ("1,4".contains(BizPref.Config.getLogintype(requireContext())))
            View.VISIBLE
        else View.GONE
        updateChatKeyboardOption()
        binding.llProfile.setOnClickListener(this)
        binding.llPassword.setOnClickListener(this)
        binding.llChatKeyboardOptions.setOnClickListener(this)
        binding.llDeviceManage.setOnClickListener(this)

        if (Conf.IS_KSFC) {
            // 이 빌드는 개인보안 -> 비밀번호 설정 메뉴를 지원하지 않음.
            binding.llPassword.hide()
        }
    }

    /**
     * Unknown stored values fall back to SETTING_A_179, the same label as index 0. initView also
     * calls this, so the row shows the saved choice when the screen first appears.
     */
    fun updateChatKeyboardOption() {
        binding.tvChatKeyboardOption.text = when (BizPref.Config.getChatKeyboardOption(requireContext())) {
            0 -> getString(R.string.SETTING_A_179)
            1 -> getString(R.string.SETTING_A_180)
            else -> getString(R.string.SETTING_A_179)
        }
    }
}
