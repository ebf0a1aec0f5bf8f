package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.TaskEventBus
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNull
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteTaskFragment : Hilt_WriteTaskFragment<FragmentWriteTaskBinding>(),
    BizInterface,
    QueryTokenReceiver,
    QueryTokenShowReceiver,
    LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback,
    TemporaryCallback,
    RedesignAttachFileListDialog.AttachFileCallback,
    SubTaskListAdapter.SubTaskListener,
    EditPostInterface,
    OnItemMenuClickListener
{

    fun handleWriteEvent(event: WriteEvent) {
        when(event) {
            is WriteEvent.Create -> {
                // When copying a post without the FORWARD_CONTENTS feature, a notice is shown, but
                // saving still completes and the screen still closes.
                if (viewModel.editorState is EditorState.Copy) {
                    if (viewModel.funcDeployList.FORWARD_CONTENTS.isNull()) {
                        (requireActivity() as? BaseActivity)?.showToastMessage(getString(R.string.WPOST_A_017))
                    }
                }

                // A non-empty temporary serial means this post came from a saved draft, so
                // listeners of the draft list are told to update it.
                if (temporaryPostViewModel.temporarySrno.isNotEmpty()) {
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                }

                sendBroadcastPostDataChanged(
                    requireActivity(),
                    event.res.first,
                    event.res.second.colaboSrno,
                    event.res.second.colaboCommtSrno
                )
                TaskEventBus.sendUpdateTaskListEvent(false)
                // The OK result is set before finish so the caller receives it. The Update branch
                // finishes without setting a result.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            is WriteEvent.Update -> {
                // A sub-task with an upper linked task broadcasts the change under the first
                // linked record's serials, so the parent post refreshes rather than the sub-task's
                // own post.
                if (viewModel.postItem?.subTaskYn == "Y" && viewModel.postItem?.upLinkTaskRec.isNotNullOrEmpty()) {
                    sendBroadcastPostDataChanged(
                        requireActivity(),
                        event.res.first,
                        viewModel.postItem?.upLinkTaskRec!!.first().COLABO_SRNO,
                        viewModel.postItem?.upLinkTaskRec!!.first().COLABO_COMMT_SRNO,
                        true
                    )
                } else {
                    sendBroadcastPostDataChanged(
                        requireActivity(),
                        event.res.first,
                        viewModel.postItem?.colaboSrno,
                        viewModel.postItem?.colaboCommtSrno,
                        true
                    )
                }
                TaskEventBus.sendUpdateTaskListEvent(false)
                requireActivity().finish()
            }
            is WriteEvent.Error -> {
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, Toast.LENGTH_SHORT).show()
            }
            WriteEvent.ShowProgress -> showProgress()
            WriteEvent.HideProgress -> hideProgressNow()
        }
    }

    private fun populateTaskViews() {
        with(binding) {
            // Only Modify mode changes the save button label; the other editor states keep the
            // default text.
            if (viewModel.editorState == EditorState.Modify) {
                tvSave.text = getString(R.string.WTASK_A_003)
            }

            with(etTaskTitle) {
                viewModel.taskItem?.TASK_NM?.let {
                    setText(it)
                    // Places the cursor at the end of the title that was just set.
                    this.setSelection(it.length)
                }
            }

            UIUtils.Mention.setMentionableText(customEditor.editText as MentionsEditText, viewModel.postItem?.cntn)
            viewModel.taskItem?.STTS?.let { updateTaskStatus(it) }

            viewModel.taskItem?.WORKER_REC?.let {
                showTaskChargers(it)
            }

            // Counts the optional rows that will be visible, to decide whether the "add item"
            // control is still needed.
            var visibleLayoutCount = 0

            // All optional rows start hidden and are shown again only when their value is present,
            // so nothing stale stays visible when the screen is filled in.
            llSelectStartDateItem.hide()
            llSelectTaskProgressStatusItem.hide()
            llSelectTaskPriorityItem.hide()
            llSelectSection.hide()
            llAddItemList.show()

            // 시작일
            viewModel.taskItem?.START_DT.let {
                if (!it.isNullOrEmpty()) {
                    // Keeps the first 12 characters of the converted value when the raw value is
                    // longer than 8, otherwise the first 8; the length test is on the raw string,
                    // not on the converted one. This assumes the converted string is at least that
                    // long, or substring throws.
                    val startDate = DateFormatUtil.getGlobalToLocalDate(it).substring(0, if (it.length > 8) 12 else 8)
                    tvSelectedStartDate.setTag(R.id.dates, startDate)
                    updateStartDateView()

                    tvSelectStartDate.hide()
                    tvSelectedStartDate.show()
                    ivSelectStartDateArrow.hide(true)
                    ivSelectStartDateClose.show()

                    llSelectStartDateItem.show()

                    visibleLayoutCount++
                }
            }

            // 완료일
            viewModel.taskItem?.END_DT.let {
                if (!it.isNullOrEmpty()) {
                    val finishDate = DateFormatUtil.getGlobalToLocalDate(it).substring(0, if (it.length > 8) 12 else 8)
                    tvSelectedFinishDate.setTag(R.id.dates, finishDate)
                    updateFinishDateView()

                    tvSelectFinishDate.hide()
                    tvSelectedFinishDate.show()
                    ivSelectFinishDateArrow.hide(true)
                    ivSelectFinishDateClose.show()
                }
            }
            // the finish date row is never hidden, so it always counts
            visibleLayoutCount++

            // 진행률
            viewModel.taskItem?.PROGRESS.let {
                if (!it.isNullOrEmpty()) {
                    // Progress text that does not parse as an integer is shown as 0 instead of
                    // failing.
                    updateProgressView(taskProgressBar, viewModel.taskItem?.PROGRESS?.toIntOrNull() ?: 0)

                    tvSelectTaskProgressStatus.hide()
                    llSelectTaskProgressStatus.show()
                    llSelectTaskProgressStatusItem.show()
                    visibleLayoutCount++
                }
            }

            // 우선순위
            viewModel.taskItem?.PRIORITY.let {
                if (!it.isNullOrEmpty()) {
                    // The non-null assertion holds because the enclosing check has just confirmed
                    // PRIORITY is neither null nor empty.
                    updateTaskPriority(viewModel.taskItem?.PRIORITY!!)
                    llSelectTaskPriorityItem.show()
                    visibleLayoutCount++
                }
            }

            // 섹션
            if (viewModel.funcDeployList.TASK_SECTION.isNotNullOrEmpty() && viewModel.taskItem?.SECTION_SRNO.isNotNullOrEmpty()) {
                // A section serial of "0" is treated as no section, so the row stays hidden and is
                // not counted.
                if (viewModel.taskItem?.SECTION_SRNO != "0") {
                    onSetSection(viewModel.taskItem?.SECTION_NAME ?: "", viewModel.taskItem?.SECTION_SRNO ?: "")
                    llSelectSection.show()
                    visibleLayoutCount++
                }
            }

            // Hides the "add item" control once at least four optional rows are visible. The
            // finish date always counts as one, so start date, progress, priority and section add
            // up to the rest.
            clShowAddItemList.visibility = if (visibleLayoutCount >= 4) View.GONE else View.VISIBLE
        }
    }

    private fun applyUploadButtonVisibility() {
        if (!TextUtils.isEmpty(viewModel.funcDeployList.IMPORT_FILE_BOX) && !Conf.IS_KRX && !Conf.IS_KSFC) {
        }
        if (!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_CAMERA_UPLOAD_BUTTON)) {
            // Each upload button is hidden when its feature-list entry is non-empty, whatever the
            // entry's value.
            binding.ivCamera.hide()
        }
        if (!TextUtils.isEmpty(viewModel.funcDeployList.HIDE_PICTURE_UPLOAD_BUTTON)) {
            binding.ivGallery.hide()
        }
    }
}
