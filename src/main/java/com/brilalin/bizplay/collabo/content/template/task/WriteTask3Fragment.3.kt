package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.IntentCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.routine.DialogUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelAction
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.Editor3PostFragment
import com.brilalin.bizplay.collabo.content.template.task.tasksettings.TaskSettingsBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteTask3Fragment : Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(),
    TaskSettingCallback, SubTaskListAdapter.SubTaskListener {

    companion object {
        const val FRAGMENT_VERSION = 2
    }

    lateinit var subTaskListAdapter: SubTaskListAdapter

    var keyboardHeight = 0

    // The charger picker returns its selection under its own simple class name.
    private val taskChargerResultContract = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result without data changes nothing; a data intent without the list clears the
            // chargers to an empty list.
            result.data?.let { resultIntent ->
                getViewModel().taskChargerList = IntentCompat.getParcelableArrayListExtra(
                    resultIntent,
                    "TaskChargerSelectActivity",
                    Participant::class.java
                ) ?: arrayListOf()
                setTaskChargers(getViewModel().taskChargerList)
            }
        }
    }

    private val subTaskChargerResultContract = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { resultIntent ->
                val arraySubTaskChargerList = IntentCompat.getParcelableArrayListExtra(
                    resultIntent,
                    "TaskChargerSelectActivity",
                    Participant::class.java
                )

                // -1 marks a missing position; it is passed on to setSubTaskWorkers unchanged.
                val position = resultIntent.getIntExtra("SUB_TASK_ITEM_POSITION", -1)

                // A null list means nothing was returned under the key, so the sub-task workers
                // are left as they were.
                arraySubTaskChargerList?.let {
                    this.setSubTaskWorkers(it, position)
                }
            }
        }
    }

    private fun onEndPostModifyConfirmed() {
        // The end-of-modify action is only sent when editing an existing post and
        // POST_EDIT_HISTORY is set; the activity finishes in either case.
        if (getViewModel().editorState == EditorState.Modify
            && !TextUtils.isEmpty(getViewModel().funcDeployList.POST_EDIT_HISTORY)
        ) {
            getTemporaryPostViewModel().sendViewModelAction(
                TemporaryPostViewModelAction.EndToPostModify(
                    getViewModel().colaboSrno,
                    getViewModel().extraDetailView.Param.collaboCommtSrNo
                )
            )
        }
        requireActivity().finish()
    }

    private fun onSaveDraftConfirmed() {
        saveDraft()
    }

    private fun showEditor() {
        // Hides the keyboard before the editor fragment covers the title field.
        UIUtils.hideKeyboard(requireActivity(), binding.etTaskTitle)

        val fragment = Editor3PostFragment()
        val bundle = Bundle()
        // The editor gets the last known keyboard height, 0 until one is set.
        bundle.putInt("KEY_KEYBOARD_HEIGHT", keyboardHeight)
        bundle.putString("KeyBundleHtmlCntn", getViewModel().postItem.htmlCntn)
        bundle.putSerializable("KeyEditorState", getViewModel().editorState)
        fragment.arguments = bundle

        val transaction = parentFragmentManager.beginTransaction()
        transaction.add(R.id.container, fragment, fragment.fragmentTag).addToBackStack(null).commit()
        // Return value unused; executePendingTransactions below forces the committed add to run
        // now instead of on a later frame.
        parentFragmentManager.findFragmentByTag(fragment.fragmentTag)
        parentFragmentManager.executePendingTransactions()
    }

    private fun showProgressDialog() {
        // The dialog's second argument is true when TASK_PROGRESS is deployed (not null or empty).
        WriteTaskProgressDialog(
            WriteTaskProgressType.getProgressEnumType(getViewModel().taskProgress),
            getViewModel().funcDeployList.TASK_PROGRESS.isNotNullOrEmpty()
        ) { progress ->
            updateTaskProgress(binding.taskProgressBar, progress.toInt())

        }.let { it.show(childFragmentManager, it.tag) }
    }

    private fun saveDraft() {
        try {
            val postJson = buildPostJson()
            getTemporaryPostViewModel()
                .saveTemporaryPost(getViewModel().extraModifyReply.Param.collaboSrNo, postJson.toString(), "92")
        } catch (exception: Exception) {
            PrintLog.printException(exception)
        }
    }

    private fun showPriorityDialog() {
        WriteTaskPriorityDialog(
            WriteTaskPriorityType.getPriorityEnumType(getViewModel().taskPriority)
        ) { priority ->
            updatePriorityView(priority)
        }.let { it.show(childFragmentManager, it.tag) }
    }

    private fun showPostOpenSettings() {
        // Open-range settings are blocked while the post has sub-tasks (subTaskYn "Y").
        if (getViewModel().postItem.subTaskYn.isNotEmpty() && getViewModel().postItem.subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_040, Toast.LENGTH_SHORT).show()
            return
        }

        PostOpenSettingDialog().showDialog(
            parentFragmentManager,
            getViewModel().postItem.rangeType.ifEmpty { "A" },
            getViewModel().postItem.srchAuthYn != "Y" || getViewModel().postItem.mngrDsnc != "N",
            isProjectUserGroup = getViewModel().funcDeployList.PROJECT_USER_GROUP.isNotNullOrBlank(),
            isPublicLink = BizPref.Config.getPublicLinkYN(requireContext()) == "Y"
                    && getViewModel().postItem.srchAuthYn != "Y"
                    && getViewModel().editorState !is EditorState.Copy
                    && getViewModel().editorState != EditorState.Share,
        ) { rangeType ->
            updateRangeType(rangeType)
        }
    }

    private fun startPostModify() {
        getTemporaryPostViewModel().sendViewModelAction(
            TemporaryPostViewModelAction.StartToPostModify(
                emptyMap(),
                null,
                getViewModel().colaboSrno,
                getViewModel().extraDetailView.Param.collaboCommtSrNo,
                BizPref.Config.getUserNm(requireContext())
            )
        )
    }

    private fun clickAddItem() {
        binding.clShowAddItemList.hide()

        // For modify, copy, or a restored draft (non-empty temporarySrno), only the rows whose
        // field is still empty are shown; a new post shows the start date row and the item list.
        if (getViewModel().editorState == EditorState.Modify ||
            getViewModel().editorState is EditorState.Copy ||
            getTemporaryPostViewModel().temporarySrno.isNotEmpty()
        ) {
            if (TextUtils.isEmpty(getViewModel().taskItem.START_DT)) {
                showWithSlideDownAnimation(binding.llSelectStartDateItem)
            }

            if (TextUtils.isEmpty(getViewModel().taskItem.PROGRESS)) {
                showWithSlideDownAnimation(binding.llSelectTaskProgressStatusItem)
            }

            if (TextUtils.isEmpty(getViewModel().taskItem.PRIORITY)) {
                showWithSlideDownAnimation(binding.llSelectTaskPriorityItem)
            }

            // A section of "0" counts as no section, the same value clickSelectSectionClose sets.
            if (TextUtils.isEmpty(getViewModel().taskItem.SECTION_SRNO) || getViewModel().taskItem.SECTION_SRNO == "0") {
                // When TASK_SECTION is not deployed the section row is always offered; otherwise
                // only while the group is visible.
                if (getViewModel().funcDeployList.TASK_SECTION.isNullOrEmpty()) {
                    showWithSlideDownAnimation(binding.llSelectSection)

                } else {
                    if (getViewModel().isGroupVisible.value) {
                        showWithSlideDownAnimation(binding.llSelectSection)

                    } else {
                        binding.llSelectSection.hide()
                    }
                }
            }

        } else {
            showWithSlideDownAnimation(binding.llSelectStartDateItem)
            showWithSlideDownAnimation(binding.llAddItemList)
        }
    }

    private fun clickAddSubTask() {
        if (binding.cvSubTaskList.isNotVisible()) {
            binding.cvSubTaskList.show()
        }

        subTaskListAdapter.insertSubTaskItem(
            requireContext(),
            subTaskListAdapter.itemCount,
            getViewModel().funcDeployList.SUB_TASK_UNLIMIT.isNullOrEmpty()
        )
    }

    private fun clickBack() {
        showBackConfirmDialog()
    }

    private fun clickFinishDate() {
        showTaskDatePicker(false)
    }

    private fun clickFinishDateClose() {
        binding.tvSelectFinishDate.show()
        binding.tvSelectedFinishDate.hide(true)
        binding.ivSelectFinishDateArrow.show()
        binding.ivSelectFinishDateClose.hide(true)
        // Clearing the R.id.dates tag drops the stored finish date, not just the shown text.
        binding.tvSelectedFinishDate.setTag(R.id.dates, null)
    }

    private fun clickSave() {
        // A blank or whitespace-only title stops the save with a toast.
        if (binding.etTaskTitle.text.isNullOrBlank()) {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WPOST2_A_005, Toast.LENGTH_SHORT).show()
            return
        }

        savePost()
    }

    private fun clickSelectSection() {
        // Copies that are not routine may not change section; routine copies fall through to the
        // checks below.
        if (getViewModel().editorState is EditorState.Copy && !(getViewModel().editorState as EditorState.Copy).isRoutine) {
            DialogUtil.showDialog(MaterialDialog.Builder(requireContext()), R.string.WTASK_A_046, R.string.ANOT_A_001)
            return
        }

        // Section changes are refused while sub-tasks exist.
        if (getViewModel().postItem.subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_047, Toast.LENGTH_SHORT).show()
            return
        }

        TaskSettingsBottomSheetDialogFragment.newInstance(getViewModel().colaboSrno, getString(R.string.GROUP_001), getViewModel().sectionSrno).show(childFragmentManager, null)
    }

    private fun clickSelectSectionClose() {
        if (getViewModel().postItem.subTaskYn == "Y") {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.WTASK_A_047, Toast.LENGTH_SHORT).show()
            return
        }

        onSetSection(getString(R.string.GROUP_001), "0")
    }

    private fun clickStartDate() {
        showTaskDatePicker(true)
    }
}
