package com.brilalin.bizplay.collabo.content.template

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonObject
import com.ui.base.FragmentPermissionRequestDelegator
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.ui.screen.ecommerce.ai.AiSalesReportActivity
import com.ui.screen.note.KeypadHelper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.animateHint
import com.brilalin.bizplay.collabo.comm.callback.StartGptDailyWorkLogData
import com.brilalin.bizplay.collabo.comm.callback.StartGptEditorData
import com.brilalin.bizplay.collabo.comm.callback.UploadLinkData
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.NotificationUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.MentionAdapter
import com.brilalin.bizplay.collabo.content.post.MentionClickInterface
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.bizplay.collabo.content.template.ai.AiPostTemplateLayout
import com.brilalin.bizplay.collabo.content.template.ai.SuggestionPostTemplateActivity
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceData
import com.brilalin.bizplay.collabo.databinding.FragmentEditor3PostBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity
import com.brilalin.bizplay.collabo.tempactivities.RenewalProjectFileListActivity
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.FlowResponseError
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Editor3PostFragment : BaseViewBindingFragment<FragmentEditor3PostBinding>(), BizInterface, MentionClickInterface {

    private lateinit var fileItems: Array<CharSequence>

    private lateinit var mentionAdapter: MentionAdapter
    private val cameraLauncher: ActivityResultLauncher<Intent>
    private val docsLauncher: ActivityResultLauncher<Intent>
    private val writeStoragePermissionRequestDelegator: FragmentPermissionRequestDelegator
    private lateinit var popupAiEditor: PopupWindow
    /**
     * Registered at construction, as result launchers must be before the fragment is created; the
     * result is ignored.
     */
    private val aiSalesReportLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private lateinit var popupAiEditorView: View

    private lateinit var fileListLauncher: ActivityResultLauncher<Intent>

    private lateinit var attachmentLauncher: ActivityResultLauncher<Intent>

    private val mentionScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // The keyboard is hidden only when a drag starts and the mention list is on screen, so
            // flings and settles leave it alone.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val rlMentionRoot = binding.rvMention
                if (rlMentionRoot.isShown) {
                    // A missing input service is tolerated by the safe cast; nothing is hidden
                    // then.
                    val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputManager?.hideSoftInputFromWindow(rlMentionRoot.windowToken, 0)
                }
            }
        }
    }
    lateinit var comTran: ComTran

    // Confirming the close dialog leaves the editor screen.
    private fun onCloseEditorConfirmed(dialog: MaterialDialog, action: DialogAction) {
        // Pops synchronously so the editor is gone before the dialog callback returns.
        parentFragmentManager.popBackStackImmediate()
    }

    private fun onFileMenuItemSelected(dialog: DialogInterface, which: Int) {
        // The menu entry is matched by its displayed text, so fileItems must hold exactly these
        // localized strings for a branch to run.
        when (fileItems[which]) {
            getString(R.string.FILES_A_010) -> {
                writeStoragePermissionRequestDelegator.requestPermissionLauncher()
            }
            getString(R.string.FILES_A_011) -> {
                // Guests are blocked when a guest limit is configured
                if (ServiceUtil.isUserGuest(requireContext()) && !viewModel.funcDeployList.GUEST_LIMIT.isNullOrEmpty()) {
                    UIUtils.showRestrictionView(
                        requireContext(),
                        getString(R.string.UPGRADE_A_087),
                        getString(R.string.UPGRADE_A_088)
                    )
                    return
                }
                // An empty collection setting picks the older file list screen, any other value
                // the renewed one.
                val intent = if (viewModel.funcDeployList.NEW_FILE_COLLECTION.isEmpty()) {
                    Intent(requireContext(), ProjectFileListActivity::class.java)
                } else {
                    Intent(requireContext(), RenewalProjectFileListActivity::class.java)
                }
                intent.putExtra("ISSHOW", "N")
                intent.putExtra("IS_UPLOAD", true)
                // The editor is hidden and the keypad state reported as closed before launching,
                // so the web view does not keep a keyboard open behind the file list.
                hideEditor()
                KeypadHelper.sendKeypadState(false, binding.swvEditPost, "KEYPAD")
                fileListLauncher.launch(intent)
            }
            getString(R.string.MORE_A_KSFC_003) -> {
                docsLauncher.launch(Intent(requireContext(), DocumentCentralizationActivity::class.java))
            }
        }
    }

    private fun setupMentionList() {
        mentionAdapter = MentionAdapter(this)
        binding.rvMention.apply {
            adapter = mentionAdapter
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // The shared scroll listener is added each time this runs, so calling it twice would
            // add it twice.
            addOnScrollListener(mentionScrollListener)
        }
    }

    private fun setupAiRecommend() {
        binding.flAiRecommend.show()
        binding.customAiPrompt.edtAiPrompt.setMaxLines(7)
        popupAiEditorView = AiPostTemplateLayout(requireContext(), ServiceUtil.isLinkedEcommerceSalesReport(requireContext(), viewModel.funcDeployList)).apply {
            setItemClickListener { item ->
                when (item.query) {
                    getString(R.string.ECOMMERCE_AI_REPORT_A_001) -> {
                        aiSalesReportLauncher.launch(Intent(requireContext(), AiSalesReportActivity::class.java))
                    }
                    getString(R.string.AI_A_024), getString(R.string.AI_A_025) -> {
                        // A missing item date becomes an empty string for both the formatted title
                        // and the bridge payload.
                        val formattedTime = DateFormatUtil.Builder(item.date ?: "")
                            .formatType(DateFormatUtil.FormatType.DateDay())
                            .context(requireContext())
                            .build()
                            .formattedTime
                        val title = getString(R.string.AI_A_037)
                        // The daily work log title is stored before the bridge call so the result
                        // can be titled with the date, a label and the user name.
                        viewModel.titleDailyWorkLog = "$formattedTime $title - " + BizPref.Config.getUserNm(requireContext())
                        switchTextToKeyboard()
                        binding.swvEditPost.runBridge(
                            "START_GPT_DAILY_WORK_LOG",
                            StartGptDailyWorkLogData(
                                BizPref.Config.getUserId(requireContext()),
                                BizPref.Config.getRGSN_DTTM(requireContext()),
                                item.date ?: "",
                                LanguageUtil.getFlowServerLanguage(viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(), BizPref.Config.getFLOW_LANGUAGE(requireContext()))
                            )
                        )
                        // The query is passed so the loading state can reflect which daily log
                        // entry was requested.
                        showAiPromptLoading(item.query)
                    }
                    else -> {
                        val intent = Intent(requireContext(), SuggestionPostTemplateActivity::class.java)
                        intent.putExtra(
                            "SUGGESTION_LIST",
                            viewModel.editorTemplateSuggestions.toTypedArray() as Serializable
                        )
                        cameraLauncher.launch(intent)
                        switchTextToKeyboard()
                    }
                }
                // The popup closes after any item is handled, including the ones that start
                // another screen.
                popupAiEditor.dismiss()
            }
        }
        popupAiEditor = PopupWindow(requireContext()).apply {
            contentView = popupAiEditorView
            animationStyle = R.style.PopupAnimation
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = false
            // Focusable with outside touches disabled keeps taps inside the popup, while the input
            // mode stops the popup from raising the soft keyboard.
            isFocusable = true
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
            setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.color.transparent
                )
            )
            // Dismissing restores the neutral tint on the AI icon, however the popup was closed.
            setOnDismissListener {
                binding.ivAiRecommend.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color555555))
            }
        }
        binding.customAiPrompt.ivAiDone.setOnClickListener {
            // Focusability of the prompt field is the state flag here: a focusable field means no
            // request is running, so the tap sends a new prompt.
            if (binding.customAiPrompt.edtAiPrompt.isFocusable) {
                val minimumAiRequest = ServiceUtil.getMinimumAiRequest()
                // Prompts shorter than the minimum length only get a toast and are never sent;
                // with a minimum of 5, a 4-character prompt is rejected.
                if (binding.customAiPrompt.edtAiPrompt.length() < minimumAiRequest) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(),
                        R.string.AI_A_018, Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binding.swvEditPost.runBridge(
                        "START_GPT_EDITOR",
                        StartGptEditorData(
                            BizPref.Config.getUserId(requireContext()),
                            BizPref.Config.getRGSN_DTTM(requireContext()),
                            StartGptEditorData.Prompt(
                                binding.customAiPrompt.edtAiPrompt.text.toString()
                            ),
                            LanguageUtil.getFlowServerLanguage(viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(), BizPref.Config.getFLOW_LANGUAGE(requireContext()))
                        )
                    )
                    showAiPromptLoading(null)
                }
            } else {
                // When the prompt field is not focusable a request is in flight, so the same
                // button stops the running generation in the editor bridge, resets the prompt,
                // shows a fresh random hint and hides the prompt panel.
                binding.swvEditPost.runBridge("STOP_GPT_EDITOR", JsonObject())
                resetAiPrompt()
                binding.customAiPrompt.edtAiPrompt.animateHint(viewModel.aiPromptHints.randomOrNull() ?: "")
                binding.customAiPrompt.root.hide()
            }
        }
        binding.customAiPrompt.edtAiPrompt.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && view.isVisible && binding.swvEditPost.isFocused && binding.customAiPrompt.clRoot.isEnabled) {
                resetAiPrompt()
                binding.customAiPrompt.root.hide()
            }
        }
    }

    fun onPlaceResult(requestKey: String, result: Bundle) {
        // A full place object wins over a bare name; the map is hidden only when the result
        // carries its own flag, independent of which place key was present.
        if (result.containsKey("PLACE")) {
            setSearchPlace(BundleCompat.getSerializable(result, "PLACE", PlaceData::class.java), "")
        } else if (result.containsKey("PLACE_NAME")) {
            setSearchPlace(null, result.getString("PLACE_NAME", ""))
        }
        if (result.containsKey("ONLY_HIDE_MAP")) {
            binding.flSearchPlace.hide()
        }
    }

    fun renderUiState(state: EditorPostUiState) {
        when (state) {
            is EditorPostUiState.Nothing -> {
                binding.pbWsb.hide()
            }

            is EditorPostUiState.Loading -> {
                binding.pbWsb.show()
            }

            is EditorPostUiState.Success -> {
                binding.pbWsb.hide()
            }

            is EditorPostUiState.Uploaded -> {
                // Uploaded results are handed to the editor through the bridge and leave the
                // progress bar as it is, unlike the other states.
                binding.swvEditPost.runBridge("UPLOAD_LINK_DATA", UploadLinkData(state.uploadedFiles, state.uploadedImages))
            }

            is EditorPostUiState.Failure -> {
                binding.pbWsb.hide()
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    R.string.COMM_A_038, Toast.LENGTH_SHORT
                ).show()
                // Only the disallowed-extension code gets a localized message built from a
                // synthetic error; every other failure falls back to the generic message already
                // shown in the toast.
                val errorMessage = if (state.error == "notAllowed.fileExtension") {
                    val error = FlowResponseError("", "", "notAllowed.fileExtension", "")
                    LanguageUtil.getStringFromCode(requireContext(), error)
                } else {
                    getString(R.string.COMM_A_038)
                }
                // The failure is also posted as a system notification under a fixed id, so a later
                // failure replaces the earlier one instead of stacking.
                NotificationUtils.failNotification(requireContext(), errorMessage, "", 99901)
            }
        }


    }

    private fun hideEditor() {
        if (binding.clEditor.isVisible) {
            // Runs in a coroutine on the fragment's lifecycle, so it is dropped if the view
            // lifecycle ends first; it does nothing when the editor panel is already hidden.
            lifecycleScope.launch {
                switchTextToKeyboard()
                binding.swvEditPost.clearFocus()
                KeypadHelper.sendKeypadState(true, binding.swvEditPost, "KEYPAD")
            }
        }
    }

    private fun registerEditorLaunchers() {
        // Registered through a lateinit field, so this must run before the fragment reaches the
        // started state and before any launch.
        attachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    }

}
