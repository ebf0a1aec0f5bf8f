package com.brilalin.bizplay.collabo.content.template.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.ui.screen.routine.WriteRoutineViewModelEvent
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ScrollableWebView
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.callback.DrawReqData
import com.brilalin.bizplay.collabo.comm.callback.EditorDataJsonResData
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelAction
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.TextSizeType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WriteTask3Fragment : Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(R.layout.fragment_write_task3), TaskSettingCallback, SubTaskListAdapter.SubTaskListener {
    lateinit var subTaskListAdapter: SubTaskListAdapter

    companion object {
        private fun onEditorResult(
            fragment: WriteTask3Fragment,
            requestKey: String,
            bundle: Bundle
        ) {
            val title = bundle.getString("KeyBundleTitle")
            if(title.isNotNullOrEmpty()) fragment.binding.etTaskTitle.setText(title ?: "")

            fragment.viewModel.postItem.htmlCntn = bundle.getString("KeyBundleHtmlCntn") ?: ""
            fragment.viewModel.postItem.cntn = bundle.getString("KeyBundleCntn") ?: ""

            // The web view stays hidden while the bridge page reloads with the new content.
            fragment.binding.swvEditPost.hide(true)
            fragment.binding.swvEditPost.loadUrlWithCheckingClearCache(BizPref.Config.getBizDomainUrl(fragment.context) + "bridge/origin", AndroidBridgeEditor.URL_HEADERS)
        }
        private fun onReceiveMessage(fragment: WriteTask3Fragment, messages: Array<Any>){
            try{
                PrintLog.printErrorLog("SOCKETMANAGER", "receive message :: ${Arrays.toString(messages)}")
                with(fragment) {
                    // Socket messages can arrive off the main thread; handling is moved to Main
                    // and tied to the fragment's lifecycle.
                    lifecycleScope.launch(Dispatchers.Main) {
                        receiveMessageListener(messages, fragment = fragment)
                    }
                }
            }catch (e : Exception){
                PrintLog.printException(e)
            }
        }

        fun removeAllSubTasks(fragment: WriteTask3Fragment, dialog: MaterialDialog, action: DialogAction) {
            fragment.subTaskListAdapter.removeAllItem()
        }

        fun endPostWriting(fragment: WriteTask3Fragment, dialog: MaterialDialog, action: DialogAction) {
            // Leaving an edit with edit history enabled ends the modify session on the server
            if (fragment.viewModel.editorState == EditorState.Modify && !TextUtils.isEmpty(fragment.viewModel.funcDeployList.POST_EDIT_HISTORY)) {
                fragment.temporaryPostViewModel.sendViewModelAction(
                    TemporaryPostViewModelAction.EndToPostModify(
                        fragment.viewModel.colaboSrno,
                        fragment.viewModel.extraDetailView.Param.collaboCommtSrNo
                    )
                )
            }
            fragment.requireActivity().finish()
        }
    }

    private fun setTaskChargers(participantList: ArrayList<Participant>) {
        // Merge when both sides have entries so existing chargers keep their order; duplicates are
        // found with Participant equality.
        if(viewModel.taskChargerList.isNotEmpty() && participantList.isNotEmpty()) {
            // Only add participants that are not assigned yet
            val addList = ArrayList<Participant>()
            participantList.forEach { item ->
                if(!viewModel.taskChargerList.contains(item)) {
                    addList.add(item)
                }
            }
            viewModel.taskChargerList.addAll(addList)
        } else {
            // The list passed in becomes the charger list itself, so an empty argument clears all
            // chargers.
            viewModel.taskChargerList = participantList
        }

        if(viewModel.taskChargerList.isEmpty()) {
            binding.tvAddTaskCharger.show()
            binding.llAddTaskChargerLayout.hide()
        }else {
            binding.tvAddTaskCharger.hide()
            binding.llAddTaskChargerLayout.show()

            // 기존 뷰 제거 후 조건에 맞춰 다시 뷰 추가
            binding.llAddTaskChargerItemList.removeAllViews()

            val measuredLayout = binding.llAddTaskChargerLayout

            // Only a laid-out, not-yet-dirty container has a trustworthy width; otherwise the fit
            // is deferred to the next layout pass.
            if (measuredLayout.isLaidOut && !measuredLayout.isLayoutRequested) {
                // Only the newly passed participants are laid out, not the whole merged
                // taskChargerList.
                addChargerItemsFittingWidth(participantList, binding.llAddTaskChargerLayout.width)
            } else {
                measuredLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left : Int, top : Int, right : Int, bottom : Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // Detach first so the chips are built once, not on every later resize
                            // or relayout.
                            v.removeOnLayoutChangeListener(this)
                            addChargerItemsFittingWidth(participantList, binding.llAddTaskChargerLayout.width)
                        }
                    }
                )
            }
        }
    }

    private fun showRemoveSubTasksDialog() {
        MaterialDialog.Builder(requireContext())
            .content(R.string.AI_A_019)
            .positiveText(R.string.ANOT_A_001)
            .negativeText(R.string.ANOT_A_002)
            .onPositive () { dialog, which ->
                removeAllSubTasks(this, dialog, which)
            }
            .show()
    }
    private fun sendDrawRequest(scrollableWebView: ScrollableWebView, htmlCntn: String) {
        // Bridge failures are swallowed so a broken editor page does not crash the fragment.
        runCatching {
            scrollableWebView.runBridge(
                "DRAW",
                DrawReqData(
                    BizPref.Config.getUserId(requireContext()),
                    BizPref.Config.getRGSN_DTTM(requireContext()),
                    BizPref.Config.getRGSN_DTTM(requireContext()),
                    viewModel.colaboSrno.let {
                        // A new post has no colaboSrno yet, so "-1" is sent in its place.
                        if(it.isNullOrEmpty()) "-1"
                        else it
                    },
                    "-1",
                    htmlCntn.takeIf { it.isBlank() == false } ?: "\n",
                    when(BizPref.Config.getTextSizeType(requireContext())){
                        TextSizeType.LARGE -> "LIGHT_LARGE"
                        TextSizeType.EXTRA_LARGE -> "LARGE"
                        else -> "NORMAL"
                    },
                    LanguageUtil.getFlowServerLanguage(viewModel.funcDeployList.BETA_LANG_EN_US.isNotNullOrEmpty(), BizPref.Config.getFLOW_LANGUAGE(requireContext())),
                    viewModel.postItem.fileAccessPermissionYn,
                )
            )
        }
    }

    private fun savePost(){
        val maxLength = ServiceUtil.writePostMaxLength(
            viewModel.funcDeployList.EDITOR_CONTENT_LENGTH_LIMIT_40K,
            false
        )

        // Length is the sum of text in every component of the editor JSON; unparsable or null
        // content counts as 0 and passes the limit check.
        val contentLength = try {
            val bodyJson = Gson().fromJson(viewModel.postItem.cntn, EditorDataJsonResData.BODY::class.java)
            var totalLength = 0
            bodyJson.comps.forEach { compItem ->
                totalLength += compItem.compDetail.contents.length
            }
            totalLength
        } catch (e: Exception) {
            0
        }

        // Reaching the limit exactly is already rejected, so content must stay strictly below
        // maxLength.
        if(contentLength >= maxLength){
            UIUtils.CollaboToast.makeText(requireContext(), String.format(getString(R.string.WPOST3_A_017), maxLength), Toast.LENGTH_SHORT).show()
            return
        }

        // Any conversion or substring failure yields an empty start date instead of aborting the
        // save.
        val selectedStartDate = runCatching {
            binding.tvSelectedStartDate.getTag(R.id.dates)?.toString()?.let {
                // Tags longer than 8 characters carry a time, so 12 characters are kept (date plus
                // hour and minute); otherwise only the 8-character date.
                DateFormatUtil.getLocalToGlobalDate(it, true).substring(0, if(it.length > 8) 12 else 8)
            } ?: ""
        }.getOrNull() ?: ""

        val selectedFinishDate = runCatching {
            binding.tvSelectedFinishDate.getTag(R.id.dates)?.toString()?.let {
                DateFormatUtil.getLocalToGlobalDate(it, true).substring(0, if(it.length > 8) 12 else 8)
            }
        }.getOrNull() ?: ""

        when (viewModel.editorState) {
            is EditorState.New,
            is EditorState.Copy -> {
                // Routine copies are not created here; the post JSON is handed back through
                // routineEvent for the routine screen to finish.
                if (viewModel.editorState is EditorState.Copy && (viewModel.editorState as EditorState.Copy).isRoutine) {
                    val jsonObject = buildPostJson()
                        .put("COMMT_TTL", binding.etTaskTitle.editableText.toString())
                    viewModel.routineEvent = WriteRoutineViewModelEvent.CompletePostWrite(
                        viewModel.colaboSrno,
                        viewModel.postItem.colaboCommtSrno,
                        jsonObject.toString(),
                        "92"
                    )
                } else {
                    viewModel.create(
                        binding.etTaskTitle.text.toString(),
                        viewModel.postItem.rangeType,
                        binding.etTaskTitle.editableText.toString(),
                        selectedStartDate,
                        selectedFinishDate,
                        temporaryPostViewModel.temporarySrno
                    )
                }
            }

            is EditorState.Modify -> {
                viewModel.modify(
                    binding.etTaskTitle.text.toString(),
                    viewModel.postItem.rangeType,
                    binding.etTaskTitle.editableText.toString(),
                    selectedStartDate,
                    selectedFinishDate
                )
            }

            else ->{}
        }
    }

    private fun showBackConfirmDialog() {
        // Without changes the plain exit dialog is shown and nothing is saved.
        if(hasChanges()) {
            // Routine copies fall through to the plain exit dialog
            if(!(viewModel.editorState is EditorState.Copy && (viewModel.editorState as EditorState.Copy).isRoutine)) {
                MaterialDialog.Builder(requireContext())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_005)
                    .neutralText(R.string.ANOT_A_002)
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.TEMPORARY_POST_000)
                    .onPositive { dialog, which -> onEndPostModifyConfirmed(this, dialog, which) }
                    .onNegative { dialog, which -> onSaveDraftConfirmed(this, dialog, which) }

                    .show()
                return
            }
        }

        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(R.string.WPOST_A_005)
            .positiveText(R.string.WPOST_A_006)
            .negativeText(R.string.PRJATTENDEE_A_012)
            .onNegative { dialog, which -> endPostWriting(this, dialog, which) }

            .show()
    }

    private fun requestAiSubtasks() {
        // The same action toggles: while the creating indicator is visible, a second tap cancels
        // the request.
        if(!binding.itemAiSubtaskCreating.root.isVisible()) {
            val taskTitleLength = binding.etTaskTitle.text?.toString()?.trim()?.length ?: 0
            // Titles shorter than the minimum after trimming are refused before any request is
            // made.
            if(taskTitleLength < ServiceUtil.minimumAiRequest){
                showToast(getString(R.string.AI_A_003))
                return
            }

            setAiSubtaskCreatingVisible(true)
            viewModel.getAiSubtasks(binding.etTaskTitle.text?.trim().toString())

        } else {
            viewModel.cancelAiSubtasks()
        }
    }
}
