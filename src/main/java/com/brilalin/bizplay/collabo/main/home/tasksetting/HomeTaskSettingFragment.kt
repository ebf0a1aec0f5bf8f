/*
 * Hosts the Compose task-setting screen inside a fragment that is opened with an Intent argument,
 * and routes the screen's callbacks to the activity-scoped MainViewModel and to MaterialDialog
 * popups. Back presses either fold the left menu while content is open, or close the fragment,
 * asking for confirmation first when the screen reports unsaved changes. Closing pops the back
 * stack or removes the fragment directly, depending on device type and back stack depth.
 */
package com.brilalin.bizplay.collabo.main.home.tasksetting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import team.flow.core.designsystem.theme.FlowTheme
import team.flow.home.tasksetting.TaskSettingScreen

@AndroidEntryPoint
class HomeTaskSettingFragment : Hilt_HomeTaskSettingFragment() {

    /**
     * Scoped to the host activity, so menu-fold state and settings-changed notices reach the
     * activity's other screens.
     */
    val mainViewModel : MainViewModel by activityViewModels()

    companion object {
        const val KEY_HOME_TASK_INTENT = "KEY_HOME_TASK_INTENT"
        const val WIDGET_SRNO = "WIDGET_SRNO"

        // The Intent is stored under the same key string as KEY_HOME_TASK_INTENT.
        fun newInstance(intent : Intent): HomeTaskSettingFragment {
            return HomeTaskSettingFragment().apply {
                arguments = bundleOf("KEY_HOME_TASK_INTENT" to intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered once per view creation and removed in onDestroyView, so each registration
        // matches one view lifetime.
        addBackPressListener()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the ComposeView detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FlowTheme {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The save action is shown only on tablets. onBackPressed receives the
                        // screen's changed flag, which becomes confirmClose's isChanged.
                        TaskSettingScreen(
                            showSave = Collabo.isTablet(),
                            onBackPressed = {
                                // With the content pane open, only fold the left menu instead of closing
                                if (mainViewModel.isContentOpened()) {
                                    mainViewModel.toggleLeftMenuFold()
                                } else {
                                    confirmClose(it)
                                }
                            },
                            save = {
                                UIUtils.CollaboToast.makeText(requireContext(), R.string.TASK_SETTING_A_002, Toast.LENGTH_SHORT).show()
                                mainViewModel.homeSettingChanged()
                            },
                            expand = {
                                mainViewModel.toggleLeftMenuFold()
                            },
                            showMaterialPopup = {
                                showMaterialPopup(it)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeBackPressListener()
    }

    /**
     * With unsaved changes the fragment closes only on the positive button. Dismissing the dialog
     * keeps it open.
     */
    internal fun confirmClose(isChanged : Boolean) {
        if (isChanged) {
            MaterialDialog.Builder(requireContext())
                .content(R.string.HOME_SETTING_A_003)
                .positiveText(R.string.ANOT_A_001)
                .negativeText(R.string.ANOT_A_002)
                .onPositive { dialog, which ->
                    closeFragment()
                }
                .show()
        } else {
            closeFragment()
        }
    }

    private fun closeFragment() {
        // Pops when on a phone, or when the activity's back stack has entries. For example, a
        // tablet with 0 entries takes the remove branch, while a phone with 0 entries still pops.
        if (!Collabo.isTablet() || requireActivity().supportFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStackImmediate()
        } else {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }

    }

    /**
     * Shows a single-button informational popup with the text the screen supplies.
     */
    internal fun showMaterialPopup(contents : String) {
        MaterialDialog.Builder(requireContext())
            .content(contents)
            .positiveText(R.string.ANOT_A_001)
            .show()
    }

}
