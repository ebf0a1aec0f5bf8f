/*
 * Hosts the home settings screen, which is built in Compose, inside a Hilt-injected fragment whose
 * view is a single ComposeView. The screen's callbacks are routed to the fragment: upgrade clicks
 * open an upgrade activity, restriction and info requests show dialogs or toasts, and save and
 * menu actions go to the activity-scoped MainViewModel. Leaving the screen goes through
 * exitWithConfirm and then closeFragment, which picks between removing the fragment and popping
 * the back stack. Account data in the shared view model is refreshed on each resume, except under
 * certain configurations.
 */
package com.brilalin.bizplay.collabo.main.home.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.holder.TemporaryDataHolder
import com.brilalin.bizplay.collabo.main.MainViewModel
import com.brilalin.bizplay.collabo.upgrade.RenewalUpgradePopup
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.home.setting.HomeSettingScreen

@AndroidEntryPoint
class HomeSettingFragment : Hilt_HomeSettingFragment() {
    /**
     * Scoped to the host activity, so the menu-fold toggles and the settings-changed notice reach
     * the same MainViewModel that the activity and other fragments use.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())

        // Ties disposal of the composition to the lifecycle of the fragment's view tree, so the UI
        // is torn down when the view is destroyed even if the fragment instance is kept.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            FlowTheme {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    HomeSettingScreen(
                        onMailUpgradeClick = { openUpgradePopup(UpgradeCategory.APPLY_MAIL) },
                        onCalendarUpgradeClick = { openUpgradePopup(UpgradeCategory.APPLY_CALENDAR) },
                        onEdmsUpgradeClick = { openUpgradePopup(UpgradeCategory.APPLY_EDMS) },
                        onShowMaterialRestriction = ::showOldUpgradePopup,
                        onNavigationClick = { isChanged ->
                            // With the content pane open, the back action folds the left menu instead of leaving
                            if (mainViewModel.isContentOpened()) {
                                mainViewModel.toggleLeftMenuFold()
                            } else {
                                exitWithConfirm(isChanged)
                            }
                        },
                        onSaveComplete = {
                            UIUtils.CollaboToast.makeText(requireContext(), R.string.HOME_SETTING_A_002, Toast.LENGTH_SHORT).show()
                            mainViewModel.homeSettingChanged()
                        },
                        onMenuToggleClick = { mainViewModel.toggleLeftMenuFold() },
                        showMaterialPopup = ::showMaterialPopup,
                        showToast = ::toast,
                        isTablet = Collabo.isTablet()
                    )
                }
            }
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the upgrade popup activity. It is skipped
        // when any of the KRX, KSFC or KYOWON flags is set or the context is ELand.
        if (!Conf.IS_KRX
            && !Conf.IS_KSFC
            && !Conf.IS_KYOWON
            && !CommonUtil.isELand(requireContext())) {
            mainViewModel.initAccountData(inviteKey = TemporaryDataHolder.invitationKeyOfProject)
        }
    }

    /**
     * When isChanged is true, the user must confirm before leaving; only the positive button
     * closes the fragment, and the negative button keeps the screen open. When it is false, the
     * fragment closes at once.
     */
    fun exitWithConfirm(isChanged: Boolean) {
        if (isChanged) {
            MaterialDialog.Builder(requireContext())
                .content(R.string.HOME_SETTING_A_003)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { _, _ ->
                    closeFragment()
                }.show()
        } else {
            closeFragment()
        }
    }

    fun closeFragment() {
        // For example, a tablet with zero entries on the activity's back stack removes the
        // fragment with a direct transaction; a phone, or a tablet with entries, pops instead.
        val isTabletHomeSetting = Collabo.isTablet() && requireActivity().supportFragmentManager.backStackEntryCount == 0

        if (isTabletHomeSetting) {
            parentFragmentManager.beginTransaction().remove(this@HomeSettingFragment).commit()
        } else {
            // Pops synchronously, so the fragment is gone before this call returns.
            parentFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Passes the title and content from the screen's restriction callback to the shared
     * restriction view.
     */
    fun showOldUpgradePopup(title: String, content: String) {
        UIUtils.showRestrictionView(requireContext(), title, content)
    }

    fun openUpgradePopup(upgradeCategory: UpgradeCategory) {
        // The chosen category is passed to RenewalUpgradePopup under the "UPGRADE_CATEGORY" extra.
        startActivity(Intent(requireContext(), RenewalUpgradePopup::class.java).putExtra("UPGRADE_CATEGORY", upgradeCategory))
    }
    fun toast(message: String) {
        UIUtils.CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val FRAGMENT_TAG = "HomeSettingFragment"
        const val KEY_HOME_SETTING_FRAGMENT = "KEY_HOME_SETTING_FRAGMENT"

        /**
         * Stores the intent under KEY_HOME_SETTING_FRAGMENT and the back-key flag, which defaults
         * to false, in the fragment arguments, so both are kept when the system recreates the
         * fragment.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): HomeSettingFragment {
            val fragment = HomeSettingFragment()
            val bundle = bundleOf(
                KEY_HOME_SETTING_FRAGMENT to intent,
                "KEY_SHOW_BACK_KEY" to showBackKey
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Shows a plain message dialog with a single confirm button, for content the Compose screen
     * asks to display.
     */
    fun showMaterialPopup(content: String) {
        MaterialDialog.Builder(requireContext())
            .content(content)
            .positiveText(R.string.ANOT_A_001)
            .show()
    }
}
