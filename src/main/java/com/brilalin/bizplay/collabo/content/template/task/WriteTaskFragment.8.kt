package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity
import android.content.Intent
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.CheckPolicyEvent
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tran.UploadTranFile
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList

@AndroidEntryPoint
class WriteTaskFragment : Hilt_WriteTaskFragment<FragmentWriteTaskBinding>(), BizInterface, QueryTokenReceiver,
    QueryTokenShowReceiver, LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback, TemporaryCallback, RedesignAttachFileListDialog.AttachFileCallback, SubTaskListAdapter.SubTaskListener,
    EditPostInterface, OnItemMenuClickListener {

    lateinit var photoItems: ArrayList<PhotoFileItem>
    lateinit var attachFileItems: ArrayList<AttachFileItem>
    lateinit var allowedExtensions: String
    var maxFileSize : Long = 0
    lateinit var fileUploadExist: ServiceConst.FileUploadExist
    var fileSaveLimited: Boolean = false

    val viewModel: WriteTaskViewModel
        get() = taskViewModel.value

    fun updateTaskStatus(status : String) {
        val binding = getBinding()
        if (status.isNotEmpty()) {
            viewModel.setTaskStatus(status)
        }
        // When an empty status is passed, the current stored status is shown again. A value that
        // matches no case leaves the icon and label unchanged.
        when (viewModel.getTaskStatus()) {
            WriteTaskStateType.REQUEST.getValue() -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_request)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_008)
            }
            WriteTaskStateType.PROGRESS.getValue() -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_progress)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_009)
            }
            WriteTaskStateType.COMPLETE.getValue() -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_complete)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_011)
            }
            WriteTaskStateType.HOLD.getValue() -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_hold)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_012)
            }
            WriteTaskStateType.FEEDBACK.getValue() -> {
                binding.ivTaskStatus.setImageResource(R.drawable.task_circle_frame_status_feedback)
                binding.tvTaskStatus.text = getString(R.string.PRJDETAIL_A_010)
            }
        }
        // The finish date view is refreshed after every status change, including when nothing
        // matched.
        updateFinishDateView()
    }

    fun createCommentRequest(): TX_COLABO2_COMMT_C101_REQ {
        return TX_COLABO2_COMMT_C101_REQ(
            requireActivity(),
            "COLABO2_COMMT_C101"
        ).apply {
            /**
             * 피드 등록 답글 등록의 경우 COLABOSRNO  사용
             * 피드 내용 복사의 경우 PRJ_REC     사용
             */
            if (viewModel.getEditorState() is EditorState.Copy) {
                // For a copy, the record JSON is read before the attachSrno values are trimmed
                // below, so the request takes the record as it stood at that point.
                this.PRJ_REC = viewModel.getPrjColaboRecordJson()
                /**
                 * 복사된 게시물의 첨부파일에 대해서 복사된 첨부파일에 대해서 예외처리해야한다.
                 * 기존첨부파일(복사된)인자 경우와 새로 올린 첨부파일 인 경우에 대해서 예외처리해야한다.
                 * 기존첨부파일(복사된) 같은 경우에는 ATTACHSRNO가 : 이 포함되어 있기 때문에 해당 문자열을 기준으로 삭제를 진행한다.
                 * 새로 올린 첨부파일 같은 경우에는 ATTACHSRNO가 : 이 포함되어 있지 않기 때문에 해당 문자열에 대해서 처리하지 않는다.
                 */
                photoItems.forEach { item ->
                    if (item.attachSrno.contains(":")) {
                        // Keeps only the part after the last colon; "a:b:123" becomes "123". This
                        // changes the items in place, so calling this twice trims nothing more.
                        val attachSrno = item.attachSrno.substring(item.attachSrno.lastIndexOf(":") + 1)
                        item.attachSrno = attachSrno
                    }
                }
            } else {
                this.COLABOSRNO = viewModel.getExtraDetailView().Param.getCollaboSrNo()
            }

            USERID = BizPref.Config.getUserId(requireContext())
            RGSN_DTTM = BizPref.Config.getRGSN_DTTM(requireContext())
            CNTN = getBinding().customEditor.getOnlyMentionFormatMessage()

            // The range type is set before TASK_REC and SUBTASK_REC are built.
            RANGE_TYPE = viewModel.getRangeType().getValue()

            TASK_REC = buildTaskWriteRequest("COLABO2_COMMT_C101")
            // false marks this as a create request; the modify request passes true.
            SUBTASK_REC = buildSubTaskJsonArray(false)
            TEMPORARY_SRNO = temporaryPostViewModel.getTemporarySrno()
            val linkPreviewData = viewModel.getLinkPreviewData()
            if (linkPreviewData != null) {
                PREVIEW_TTL = linkPreviewData.previewTitle
                PREVIEW_CNTN = linkPreviewData.previewCntn
                PREVIEW_IMG = linkPreviewData.previewImage
                PREVIEW_TYPE = linkPreviewData.previewType
                PREVIEW_GB = linkPreviewData.previewGubun
                PREVIEW_VIDEO = linkPreviewData.previewVideo
                PREVIEW_LINK = linkPreviewData.previewLink
            }
        }
    }

    /**
     * 첨부가 없으면 뷰모델로 등록/수정하고, 첨부가 있으면 파일 업로드와 함께 전송한 뒤 화면을 닫는다.
     */
    fun submitPost() {
        val viewModel = viewModel
        getBinding().run {
            // Keeps the first 12 characters (yyyyMMddHHmm) when the tag is longer than 8, else the
            // first 8 (yyyyMMdd); e.g. "20240105093000" becomes "202401050930". A tag shorter than
            // 8 characters throws here, and an absent tag yields "".
            val startDate = tvSelectedStartDate.getTag(R.id.dates)?.toString()?.substring(0, if (tvSelectedStartDate.getTag(R.id.dates).toString().length > 8) 12 else 8) ?: ""

            val finishDate = tvSelectedFinishDate.getTag(R.id.dates)?.toString()?.substring(0, if (tvSelectedFinishDate.getTag(R.id.dates).toString().length > 8) 12 else 8) ?: ""

            if (viewModel.getEditorState() == EditorState.Modify) {
                // With no photos and no files, the save goes through the view model and this
                // screen stays open; with attachments the upload call is made and the activity
                // finishes at once.
                if (photoItems.isEmpty() && attachFileItems.isEmpty()) {
                    viewModel.modify(
                        customEditor.getOnlyMentionFormatMessage(),
                        etTaskTitle.editableText.toString(),
                        startDate,
                        finishDate,
                        viewModel.getSubTaskDataProvider().getSubTaskItemData()
                    )
                } else {
                    UploadTranFile(requireActivity(), null).modifyFileToPost(
                        createModifyCommentRequest(),
                        "FLOW_UPLOAD_C001",
                        photoItems,
                        attachFileItems
                    )
                    // Uploading with modifyFileToPost runs alongside the closing screen, and the
                    // activity returns RESULT_CANCELED here while the create path returns
                    // RESULT_OK.
                    requireActivity().run {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            } else {
                if (photoItems.isEmpty() && attachFileItems.isEmpty()) {
                    viewModel.create(
                        customEditor.getOnlyMentionFormatMessage(),
                        etTaskTitle.editableText.toString(),
                        startDate,
                        finishDate,
                        viewModel.getSubTaskDataProvider().getSubTaskItemData(),
                        temporaryPostViewModel.getTemporarySrno()
                    )
                } else {
                    // The request is built before the upload call, so in copy mode the photo
                    // attachSrno trimming happens before the files are sent.
                    val commentRequest = createCommentRequest()
                    if (viewModel.getEditorState() is EditorState.Copy) {
                        UploadTranFile(requireActivity(), null).uploadFileToCopyPost(
                            commentRequest,
                            "FLOW_UPLOAD_C001",
                            photoItems,
                            attachFileItems,
                            viewModel.getExtraModifyReply().Param.getCollaboSrNo())
                    } else {
                        UploadTranFile(requireActivity(), null).uploadFileToPost(
                            commentRequest,
                            "FLOW_UPLOAD_C001",
                            photoItems,
                            attachFileItems,
                            viewModel.getExtraDetailView().Param.getCollaboSrNo()
                        )
                    }
                    requireActivity().run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    fun createModifyCommentRequest(): TX_COLABO2_COMMT_U101_REQ {
        return TX_COLABO2_COMMT_U101_REQ(
            requireActivity(),
            "COLABO2_COMMT_U101"
        ).apply {
            USERID = BizPref.Config.getUserId(requireContext())
            RGSN_DTTM = BizPref.Config.getRGSN_DTTM(requireContext())
            // For modify, both post numbers come from the detail view extra, and TEMPORARY_SRNO is
            // not set.
            COLABOSRNO = viewModel.getExtraDetailView().Param.getCollaboSrNo()
            COLABOCOMMTSRNO = viewModel.getExtraDetailView().Param.getCollaboCommtSrNo()
            CNTN = getBinding().customEditor.getOnlyMentionFormatMessage()

            RANGE_TYPE = viewModel.getRangeType().getValue()

            TASK_REC = buildTaskWriteRequest("COLABO2_COMMT_U101")
            SUBTASK_REC = buildSubTaskJsonArray(true)
            val linkPreviewData = viewModel.getLinkPreviewData()
            if (linkPreviewData != null) {
                PREVIEW_TTL = linkPreviewData.previewTitle
                PREVIEW_CNTN = linkPreviewData.previewCntn
                PREVIEW_IMG = linkPreviewData.previewImage
                PREVIEW_TYPE = linkPreviewData.previewType
                PREVIEW_GB = linkPreviewData.previewGubun
                PREVIEW_VIDEO = linkPreviewData.previewVideo
                PREVIEW_LINK = linkPreviewData.previewLink
            }
        }
    }

    fun showRestriction(name: String, description: CharSequence)
    {
        val intent = Intent(requireContext(), RestrictionActivity::class.java).apply {
            // RestrictionActivity reads these extras by these exact key strings, so the keys must
            // match on both sides.
            putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05)
            putExtra("RESTRICTION_NAME", name)
            putExtra("RESTRICTION_DESCRIPTION", description)
        }
        this.startActivity(intent)
    }

    /**
     * 정책 조회 결과(파일 저장 제한, 플랜 정보, 차단 확장자, 파일 크기)를 반영한다.
     */
    fun handlePolicyEvent(event: CheckPolicyEvent)
    {
        when (event) {
            is CheckPolicyEvent.CheckBuyR001 -> {
                BizPref.Config.putUSER_BUY_YN(requireContext(), event.data.buyYn)
                // Only the first plan entry is stored, and null is passed when there is no plan
                // list.
                BizPref.Config.putPLAN_ID(
                    requireContext(), event.data.planRes?.firstOrNull()?.planId
                )
                BizPref.Config.putPLAN_NAME(
                    requireContext(), event.data.planRes?.firstOrNull()?.planName
                )
                viewModel.extraBuyingInformation.Param.setUserCnt(event.data.userCnt)
                viewModel.extraBuyingInformation.Param.setStts(event.data.stts)
                viewModel.funcDeployList.let {
                    // The join-state request is sent only for the in-house build and only when
                    // KT_UPLOAD_LIMIT has a value.
                    if (it.KT_UPLOAD_LIMIT.isNotNullOrEmpty() && Conf.IS_KTWORKS_INHOUSE) {
                        msgTrSend("COLABO2_GET_JOIN_STATE")
                    }
                    // This build only allows PDF uploads, so that setting replaces any other
                    // upload rule here.
                    if(Conf.IS_DGBCAP)
                    {
                        fileUploadExist = ServiceConst.FileUploadExist.ONLY_PDF
                    }
                }
                // This request is sent on every CheckBuyR001 event, whatever the checks above
                // found.
                msgTrSend("COLABO2_SENDIENCE_R101")
            }

            is CheckPolicyEvent.CheckFileSave -> {
                // Saving is limited when fileSaveLmtYn is "N"; any other value, including null,
                // leaves it unlimited.
                fileSaveLimited = event.data.fileSaveLmtYn == "N"
            }

            is CheckPolicyEvent.CheckFileExtension -> {
                // Each extension is added with a trailing space, giving for example "pdf png ".
                // Nothing is cleared first, so repeated events keep adding to the list.
                event.data.fileExtensionList?.forEach { model ->
                    allowedExtensions = "$allowedExtensions${model.extension} "
                }
            }

            is CheckPolicyEvent.CheckFileSize -> {
                // A blank or missing size leaves the old maxFileSize as it was, while a value that
                // is not a number sets it to 0.
                event.data.mbProjSize?.takeIf { it.isNotNullOrBlank() }?.let {
                    maxFileSize = it.toLongOrNull() ?: 0L
                }
            }

            is CheckPolicyEvent.Error -> {
                PrintLog.printErrorLog("dev", "CheckPolicyEvent Error : ${event.throwable.message}")
                UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_018, 0).show()
            }

            else -> {}
        }
    }

    override fun OnRemoveLinkPreviewLayout() {
        // The views are removed first and then the stored preview is set to null, so later
        // requests send no PREVIEW_ fields.
        getBinding().llDropLinkPreview.removeAllViews()
        viewModel.setLinkPreviewData(null)
    }

    /**
     * 기존 첨부파일과 변경된 첨부파일에 대해서 비교하는 코드이다.
     */
    fun isAttachFileUnchanged(): Boolean {
        val existingAttachFile = viewModel.extraAttachFile.Param.getAttachFile()
        // A size mismatch is treated as changed, and header rows count toward the size on both
        // sides.
        if(existingAttachFile.size != attachFileItems.size) {
            return false
        }

        for (existingAttachFileItem in existingAttachFile) {
            if (existingAttachFileItem.isHeaderType) {
                continue
            }
            // Every non-header new item must share the ATCH_SRNO of each existing item, so any
            // list with two different ATCH_SRNO values counts as changed. Equal sizes with all
            // headers count as unchanged.
            for (changedAttachFileItem in attachFileItems) {
                if (!changedAttachFileItem.isHeaderType &&
                    existingAttachFileItem.ATCH_SRNO != changedAttachFileItem.ATCH_SRNO
                ) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * 기존 첨부사진과 변경된 첨부사진에 대해서 비교하는 코드이다.
     */
    fun isPhotoFileUnchanged(): Boolean {
        val existingPhotoFile =  viewModel.extraModifyReply.Param.getPhotoFile()
        if(existingPhotoFile.size != photoItems.size) {
            return false
        }

        for (existingPhotoFileItem in existingPhotoFile) {
            // As with attachments, every pair is compared, so two photos with different attachSrno
            // values always count as changed. Two empty lists count as unchanged.
            for (changedPhotoFileItem in photoItems) {
                if (existingPhotoFileItem.attachSrno != changedPhotoFileItem.attachSrno) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * 시작일이 종료일보다 이후인지를 확인해주는 메소드이다.
     */
    fun isStartAfterEnd(startDate: String, endDate: String): Boolean {
        return try {
            // Minute precision is used only when both dates carry a time part; if either is
            // date-only, both are cut to the day so they compare on the same scale.
            val startFormatted = if (startDate.length > 8 && endDate.length > 8) {
                startDate.substring(0, 12) + "00"
            } else {
                startDate.substring(0, 8) + "000000"
            }

            val endFormatted = if (startDate.length > 8 && endDate.length > 8) {
                endDate.substring(0, 12) + "00"
            } else {
                endDate.substring(0, 8) + "000000"
            }

            val start = SimpleDateFormat("yyyyMMddHHmmss").parse(startFormatted)
            val end = SimpleDateFormat("yyyyMMddHHmmss").parse(endFormatted)
            // Any parse or substring failure, such as an input shorter than 8 characters, lands in
            // the catch and returns false, so bad input never blocks saving.
            start!! > end!!
        } catch (e: Exception) {
            false
        }
    }
}
