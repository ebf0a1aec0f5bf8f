package com.brilalin.bizplay.collabo.content.template.task

import android.text.TextUtils
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.callback.AndroidBridgeEditor
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.AiRecommendSubTasks
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.CancelAiRecommend
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickAddItem
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickAddSubTask
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickAiSubTask
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickBack
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickFinishDate
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickFinishDateClose
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickOpenWv
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickProgressStatus
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickRemoveAllSubTask
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSave
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSelectPriority
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSelectSection
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSelectSectionClose
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickSetRange
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickStartDate
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickStartDateClose
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickTaskCharger
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ClickTaskStatus
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ReloadEditor
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.ShowAiReviewPopup
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskEvent
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteTask3Fragment : Hilt_WriteTask3Fragment<FragmentWriteTask3Binding>(), TaskSettingCallback,
    SubTaskListAdapter.SubTaskListener {

    companion object {
        const val TASK_CHARGER_SELECT_MODE_ONE = 1
    }

    /**
     * Routes each WriteTaskEvent to its screen action. Every event subtype listed here needs a
     * branch, or it is ignored.
     */
    fun handleEvent(event: WriteTaskEvent) {
        when(event) {
            is ClickTaskStatus -> clickTaskStatus()
            is ClickTaskCharger -> openTaskChargerSelect()
            is ClickStartDate -> showTaskDatePicker(true)
            is ClickFinishDate -> showTaskDatePicker(false)
            is ClickProgressStatus -> showProgressDialog()
            is ClickSelectPriority -> showPriorityDialog()
            is ClickSelectSection -> clickSelectSection()
            is ClickSelectSectionClose -> clickSelectSectionClose()
            is ClickAddItem -> clickAddItem()
            is ClickStartDateClose -> clickStartDateClose()
            is ClickFinishDateClose -> clickFinishDateClose()
            is ClickSave -> clickSave()
            is ClickSetRange -> showPostOpenSettings()
            is ClickBack -> showBackConfirmDialog()
            is ClickOpenWv -> showEditor()
            is ClickAddSubTask -> clickAddSubTask()
            is ReloadEditor -> {
                // The editor page is rebuilt from the configured domain each time it reloads, and
                // the bridge headers are sent with the request.
                val operationUrl = BizPref.Config.getBizDomainUrl(context) + "bridge/origin"
                binding.swvEditPost.loadUrlWithCheckingClearCache(
                    operationUrl,
                    AndroidBridgeEditor.URL_HEADERS
                )
            }
            is ClickAiSubTask -> requestAiSubtasks()
            is AiRecommendSubTasks -> addAiRecommendedSubTasks(event.list)
            is CancelAiRecommend -> setAiSubtaskCreatingVisible(false)
            is ClickRemoveAllSubTask -> showRemoveSubTasksDialog()
            is ShowAiReviewPopup -> launchAiReviewPopup()
        }
    }

    fun bindTaskDetails() {
        // In modify mode, the save button is relabeled.
        if (viewModel.editorState == EditorState.Modify) {
            binding.tvSave.text = getString(R.string.WTASK_A_003)
        }

        // Any non-empty value of POST_EDIT_HISTORY turns on modify tracking. The value itself is
        // not checked.
        if (!TextUtils.isEmpty(viewModel.funcDeployList.POST_EDIT_HISTORY)) {
            startPostModify()
        }

        binding.etTaskTitle.setText(viewModel.taskItem.TASK_NM)
        // Moves the cursor to the end of the restored title.
        binding.etTaskTitle.setSelection(binding.etTaskTitle.text.toString().length)

        updateTaskStatus(viewModel.taskItem.STTS)
        updateTaskChargerView(viewModel.taskItem.WORKER_REC)
        // These rows start hidden and are shown again only by the blocks below whose field has a
        // value, so a row left over from an earlier bind does not stay on screen.
        binding.llSelectStartDateItem.hide()
        binding.llSelectTaskProgressStatusItem.hide()
        binding.llSelectTaskPriorityItem.hide()
        binding.llSelectSection.hide()
        binding.llAddItemList.show()

        // 종료일, 시작일, 진행 상태, 중요도, 섹션 추가 항목을 세팅해준다.
        var requiredCount = 1

        // The finish date is not counted in requiredCount, because the counter already starts at 1
        // for it.
        if (viewModel.taskItem.END_DT.isNotEmpty()) {
            // Dates longer than 8 characters carry a time part, so 12 characters of the converted
            // value are kept; otherwise only the first 8 are kept. The same rule is applied to the
            // start date below.
            binding.tvSelectedFinishDate.setTag(R.id.dates, if(viewModel.taskItem.END_DT.length > 8) DateFormatUtil.getGlobalToLocalDate(viewModel.taskItem.END_DT).substring(0, 12) else DateFormatUtil.getGlobalToLocalDate(viewModel.taskItem.END_DT).substring(0, 8))
            updateFinishDateView()
            binding.tvSelectFinishDate.hide()
            binding.tvSelectedFinishDate.show()
            // The arrow is swapped for the close button so that the date can be cleared.
            binding.ivSelectFinishDateArrow.hide(true)
            binding.ivSelectFinishDateClose.show()
        }

        if (viewModel.taskItem.START_DT.isNotEmpty()) {
            binding.tvSelectedStartDate.setTag(R.id.dates, if(viewModel.taskItem.START_DT.length > 8) DateFormatUtil.getGlobalToLocalDate(viewModel.taskItem.START_DT).substring(0, 12) else DateFormatUtil.getGlobalToLocalDate(viewModel.taskItem.START_DT).substring(0, 8))
            updateStartDateView()
            binding.tvSelectStartDate.hide()
            binding.tvSelectedStartDate.show()
            binding.ivSelectStartDateArrow.hide(true)
            binding.ivSelectStartDateClose.show()
            binding.llSelectStartDateItem.show()

            requiredCount++
        }

        if (viewModel.taskItem.PROGRESS.isNotEmpty()) {
            // PROGRESS is parsed with toInt(), so a non-numeric value here throws instead of being
            // skipped.
            binding.taskProgressBar.updateTaskProgress(viewModel.taskItem.PROGRESS.toInt())
            binding.tvSelectTaskProgressStatus.hide()
            binding.llSelectTaskProgressStatus.show()
            binding.llSelectTaskProgressStatusItem.show()

            requiredCount++
        }

        if (viewModel.taskItem.PRIORITY.isNotEmpty()) {
            updatePriorityView(viewModel.taskItem.PRIORITY)
            binding.llSelectTaskPriorityItem.show()

            requiredCount++
        }

        // A section is shown only when the section function is deployed and the task has a section
        // number other than "0", so "0" is treated the same as having no section.
        if (viewModel.funcDeployList.TASK_SECTION.isNotEmpty() && viewModel.taskItem.SECTION_SRNO.isNotNullOrEmpty() && viewModel.taskItem.SECTION_SRNO != "0") {
            onSetSection(viewModel.taskItem.SECTION_NAME, viewModel.taskItem.SECTION_SRNO)
            binding.llSelectSection.show()

            requiredCount++
        }

        // 표시된 항목이 4개 이상이면 항목 추가 영역을 숨긴다.
        if (requiredCount >= 4) {
            binding.clShowAddItemList.hide()
        } else {
            binding.clShowAddItemList.show()
        }
    }
}
