package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.content.IntentCompat
import androidx.fragment.app.clearFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.ui.screen.task.model.TaskPostItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.isNull
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class WriteTaskFragment :
    BaseEditorFragment<FragmentWriteTaskBinding>(),
    BizInterface,
    QueryTokenReceiver,
    QueryTokenShowReceiver,
    LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback,
    TemporaryCallback,
    RedesignAttachFileListDialog.AttachFileCallback,
    SubTaskListAdapter.SubTaskListener, EditPostInterface,
    OnItemMenuClickListener {

    var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null


    lateinit var photoItems: ArrayList<PhotoFileItem>
    lateinit var attachFileItems: ArrayList<AttachFileItem>
    lateinit var cameraImagePath: String
    lateinit var allowedExtensions: String
    var maxFileSize: Long = 0
    lateinit var idCounter: AtomicInteger
    var attachmentChanged = false

    private fun initData() {
        try {
            val model = viewModel
            // The parcelable is copied so edits made here do not change the object held in the
            // intent. With no extra, an empty TaskPostItem is used, so postItem is non-null on
            // every path that reaches the range-type logic.
            model.postItem =
                IntentCompat.getParcelableExtra(requireActivity().intent, "TASK_POST_ITEM", TaskPostItem::class.java)?.copy()
                    ?: TaskPostItem()
            if (requireActivity().intent.hasExtra("TASK_POST_ITEM")) {
                model.extraDetailView.Param.collaboSrNo = model.postItem?.colaboSrno
                model.extraDetailView.Param.collaboCommtSrNo = model.postItem?.colaboCommtSrno
                model.taskItem = model.postItem?.taskRec?.firstOrNull()
                model.subTaskItems = ArrayList(model.postItem?.subTaskRec ?: emptyList())
                model.postItem?.linkPreview?.let {
                    addLinkPreview()
                }
                model.linkPreviewData = model.postItem?.linkPreview ?: LinkPreviewData()
                // Unless this is a routine copy, subtasks carried in the incoming post are dropped
                // when the COPY_SUBTASK_CONTENTS deploy flag is null. model.subTaskItems was
                // already copied above, so only postItem.subTaskRec is cleared here.
                if (!(model.editorState is EditorState.Copy && (model.editorState as EditorState.Copy).isRoutine())) {
                    // 작업에서 복사하여 쓰기 공통코드가 아닌경우, 서브테스크 제거
                    if (model.postItem?.subTaskRec != null && model.funcDeployList.COPY_SUBTASK_CONTENTS.isNull()) {
                        model.postItem?.subTaskRec = ArrayList()
                    }
                }


                // For anything other than a routine copy, attachments and images are taken from
                // the incoming post only when FORWARD_CONTENTS is non-blank. Otherwise the extras
                // keep whatever they already held, and those are added to photoItems and
                // attachFileItems further down.
                if (!(model.editorState is EditorState.Copy && (model.editorState as EditorState.Copy).isRoutine())) {
                    // 작업에서 복사하여 쓰기 공통코드가 null 이 아니거나 공백이 아닌경우에만 첨부파일과 이미지 정보를 담음
                    if (model.funcDeployList.FORWARD_CONTENTS.isNotNullOrBlank()) {
                        if (model.postItem?.attachRec.isNotNullOrEmpty())
                            model.extraAttachFile.Param.attachFile = ArrayList(model.postItem?.attachRec ?: emptyList())
                        if (model.postItem?.imgAttachRec.isNotNullOrEmpty()) {
                            model.extraModifyReply.Param.photoFile =
                                ArrayList(model.postItem?.imgAttachRec!!.map { item ->
                                    PhotoFileItem().apply {
                                        this.orgFieName = item.FILE_NAME
                                        this.fileSize = item.FILE_SIZE
                                        this.attachSrno = item.ATCH_SRNO
                                        this.thumbnailImageUrl = item.THUM_IMG_PATH
                                        this.imageUri = item.ATCH_URL
                                        this.expryYn = item.EXPRY_YN
                                    }
                                })
                        }
                    }
                }

                // A non-routine copy must not keep the source's assignees, section or mentions. It
                // clears workers on the task and on every subtask, blanks both section fields, and
                // strips mention codes from the body text.
                if (model.editorState is EditorState.Copy && !(model.editorState as EditorState.Copy).isRoutine()) {

                    // 담당자, 섹션 초기화
                    model.taskItem?.WORKER_REC = ArrayList()
                    model.subTaskItems.forEach { subTaskItem ->
                        subTaskItem.WORKER_REC = ArrayList()
                    }
                    model.taskItem?.SECTION_SRNO = ""
                    model.taskItem?.SECTION_NAME = ""
                    // 본문 내 멘션 코드 제거
                    model.postItem?.cntn = UIUtils.Mention.getRemoveMentionText(model.postItem?.cntn)


                }
                requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            } else if (requireActivity().intent.hasExtra(
                    "TEMPORARY_ITEM"
                )
            ) {
                restoreTemporaryPost()
            } else {
                model.linkPreviewData = LinkPreviewData()
                model.postItem?.srchAuthYn = model.extraDetailView.Param.SRCH_AUTH_YN
                model.postItem?.mngrDsnc = model.extraDetailView.Param.MNGR_DSNC
            }

            // A stored range type takes precedence. Without one, "Y" in srchAuthYn gives "M", and
            // anything else, including null, gives "A".
            if (!model.postItem?.rangeType.isNullOrEmpty()) {
                model.rangeType = model.postItem?.rangeType ?: "A"
            } else {
                model.rangeType = if ("Y" == model.postItem?.srchAuthYn) "M" else "A"
            }
            model.checkHasGroup()
            // photoItems and attachFileItems must be initialised before this runs. If they are
            // not, the lateinit access throws, the catch only logs it, and the rest of setup is
            // skipped.
            photoItems.addAll(model.extraModifyReply.Param.photoFile ?: emptyList())
            attachFileItems.addAll(model.extraAttachFile.Param.attachFile ?: emptyList())


        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun requestMentionSuggestions(queryToken: QueryToken) {
        try {
            val req = TX_COLABO2_SENDIENCE_R101_REQ(requireActivity(), "COLABO2_SENDIENCE_R101")
            req.apply {
                USERID = BizPref.Config.getUserId(requireContext())
                RGSNDTTM = BizPref.Config.getRGSN_DTTM(requireContext())
                COLABOSRNO = viewModel.extraDetailView.Param.collaboSrNo
                GB = ""
                SRCH_WORD = queryToken.keywords
                SORT_DESC = "N"
            }
            ComTran(
                requireActivity(),
                object : BizInterfaceAdapter() {
                    override fun msgTrRecv(tranCd: String, obj: Any) {
                        try {
                            // The progress indicator is hidden before parsing, so it is still
                            // cleared if parsing later throws and is only logged.
                            binding.customEditor.hideProgress()
                            val res = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, "COLABO2_SENDIENCE_R101")
                            // This builds a second response object from the same payload just to
                            // read SENDIENCE_REC. The paging flag comes from the first one.
                            val sendienceRec = TX_COLABO2_SENDIENCE_R101_RES(requireActivity(), obj, "COLABO2_SENDIENCE_R101").SENDIENCE_REC
                            // NEXT_YN equal to "Y" tells the loader there are more pages.
                            // Suggestions are then filtered from the loaded data using the same
                            // token that was sent.
                            getMentionsLoader().loadData(sendienceRec, "Y" == res.NEXT_YN, requireContext())
                            val suggestions = getMentionsLoader().getSuggestions(queryToken)
                            val result = SuggestionsResult(queryToken, suggestions)
                            binding.customEditor.onReceiveSuggestionsResult(result, "write-task")
                        } catch (e: Exception) {
                            PrintLog.printException(e)
                        }
                    }
                },
            ).msgTrSend("COLABO2_SENDIENCE_R101", req.sendMessage, false)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun submitTask() {
        try {
            val json = JSONObject()
            with(viewModel) {
                json.put("COLABO_SRNO", extraDetailView.Param.collaboSrNo)
                json.put("COLABO_COMMT_SRNO", extraDetailView.Param.collaboCommtSrNo)
                // When no range type is set, the request falls back to "A", matching the default
                // chosen in initData.
                json.put("RANGE_TYPE", postItem?.rangeType ?: "A")
                json.put("SCRN_NO", "1")
                json.put("TASK_REC", buildTaskWriteRequest("COLABO2_COMMT_C101"))
                json.put("SUBTASK_REC", buildSubTaskJsonArray(false))
                json.put("CNTN", binding.customEditor.onlyMentionFormatMessage)
            }

            // When there are attachments, the upload is given the JSON, and it is sent after the
            // files finish uploading. With no attachments, the JSON goes straight to
            // saveTemporaryPost with type "4".
            if (photoItems.isNotEmpty() || attachFileItems.isNotEmpty()) {
                showProgress()
                UploadTranFile(requireActivity(), null).uploadFileToPost(photoItems, attachFileItems, this@WriteTaskFragment, json)
            } else {
                getTemporaryPostViewModel().saveTemporaryPost(viewModel.extraDetailView.Param.collaboSrNo, json.toString(), "4")
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    companion object {
        const val ROUTINE_WRITE_MODE = 1
        const val ROUTINE_MODIFY_MODE = 2

        const val MODE_NEW = 0
        const val MODE_EDIT = 1
        const val MODE_COPY = 2

        fun onPriorityChanged(fragment: WriteTaskFragment, priority: String) = fragment.updateTaskPriority(priority)

        fun onUploadProgress(fragment: WriteTaskFragment, progress: String) =
            with(fragment) { binding.taskProgressBar.updateProgressView(progress.toInt()) }

        fun onTaskStatusResult(fragment: WriteTaskFragment, index: Int, key: String, bundle: Bundle) {
            // A blank or missing status leaves the subtask unchanged. The result listener is
            // cleared either way, so each registration handles a single result.
            bundle.getString("TaskStatus")?.takeIf { it.isNotNullOrBlank() }?.let {
                // If index is out of range, getItem returns null and the assignment is skipped,
                // but the adapter is still refreshed.
                fragment.viewModel.subTaskDataProvider.getItem(index)?.STTS = it
                fragment.getSubTaskAdapter().notifyDataSetChanged()
            }
            fragment.clearFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK")
        }

        fun newAttachFileDialog() = RedesignAttachFileListDialog.newInstance(true)

        fun onFilePickResult(fragment: WriteTaskFragment, result: ActivityResult) {
            // A cancelled or failed capture returns without changes, so cameraImagePath is only
            // read after success.
            if (result.resultCode != RESULT_OK) return
            val file = File(fragment.cameraImagePath)
            val mimeType = FilenameUtils.getExtension(file.name)
            // checkFileExtention returning true means the extension is rejected: a toast is shown
            // and the photo is not added.
            if (UIUtils.checkFileExtention(mimeType, fragment.allowedExtensions)) {
                UIUtils.CollaboToast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.DBFI_A_001),
                    Toast.LENGTH_SHORT,
                ).show()
                return
            }

            // A true result means the file is too large for maxFileSize under the deploy settings,
            // so the photo is dropped.
            if (UIUtils.isCheckImageUploadFileSize(fragment.requireContext(), file.length(), fragment.maxFileSize, fragment.viewModel.funcDeployList)) {
                return
            }

            fragment.photoItems.add(
                PhotoFileItem().apply {
                    this.imageUrl = "file://${fragment.cameraImagePath}"
                    this.imageUri = fragment.cameraImagePath
                    // incrementAndGet gives each new photo a fresh id. The counter is atomic, so
                    // ids stay unique even when they are assigned from different threads.
                    id = fragment.idCounter.incrementAndGet()
                    // An empty attachSrno, together with setIsNew(true), marks the photo as not
                    // yet uploaded. Server-side items carry a serial number instead.
                    attachSrno = ""
                    thumbnailImageUrl = "file://${fragment.cameraImagePath}"
                    expryYn = fragment.viewModel.extraBuyingInformation.Param.USE_YN
                    fileSize = ""
                    setIsNew(true)
                    orgFieName = ""
                },
            )
            fragment.showPhotoListDialog()
            // The change flag is set only after the photo is actually added, so rejected captures
            // do not count as changes.
            fragment.attachmentChanged = true
            fragment.refreshAttachAndGalleryBadges()
        }
        fun requestCameraPermission(fragment: WriteTaskFragment) {
            // The permission request runs in lifecycleScope, so it is cancelled if the fragment is
            // destroyed before it completes.
            fragment.lifecycleScope.launch {
                cameraPermissionRequest(fragment)
            }
        }

    }
}
