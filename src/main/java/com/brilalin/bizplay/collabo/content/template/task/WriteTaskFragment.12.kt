package com.brilalin.bizplay.collabo.content.template.task

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import com.custom.library.ui.CustomDatePicker
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem
import com.brilalin.bizplay.collabo.adapter.item.TaskItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelFactory
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.conf.Conf

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
@SuppressLint("StringFormatMatches")
class WriteTaskFragment : BaseDataBindingFragment<FragmentWriteTaskBinding>(), BizInterface,
    QueryTokenReceiver, QueryTokenShowReceiver, LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener, TaskSettingCallback,
    TemporaryCallback, RedesignAttachFileListDialog.AttachFileCallback, SubTaskListAdapter.SubTaskListener, EditPostInterface, OnItemMenuClickListener
{
    override fun getLayoutRes(): Int = R.layout.fragment_write_task
    override fun getFragment(): Fragment = this

    lateinit var allowedExtensions: String
    var maxFileSize: Long = 0
    lateinit var photoItems: ArrayList<PhotoFileItem>
    lateinit var attachFileItems: ArrayList<AttachFileItem>

    @Inject
    lateinit var temporaryPostViewModelFactory: TemporaryPostViewModelFactory

    @Inject
    lateinit var windowManager: WindowManager

    private val filePermissionRequestDelegator = FilePermissionRequestDelegator(permissionNeedContent = arrayOf(Manifest.permission.CAMERA), this) {
        // The photo file is named by the current time in milliseconds plus ".jpg", so two captures
        // in the same millisecond would share a name.
        val file = File(Utils.getFileDirPath(requireContext()), "${System.currentTimeMillis()}.jpg")
        val uri = getFilePath(file)
        // While the camera is open the dialog is told the target URI and photo changes are
        // disabled, but only if the dialog is already showing.
        if (attachFileListDialog.isVisible) attachFileListDialog.setEnabledPhotoChange(false, uri)
        // Which request code is used depends on Utils.getOpenCameraApp(), so the result handler
        // must accept both REQUEST_TEAKPHOTO and REQUEST_PHOTO.
        val requestCode = if (Utils.getOpenCameraApp()) Utils.REQUEST_TEAKPHOTO else Utils.REQUEST_PHOTO
        ServiceUtil.showCameraAppWithGalleryApp(this, requestCode, requireContext(), ServiceUtil.isUserGuest(requireContext()), file)
    }

    private var mDefaultSendienceRec: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null
    private var mDefaultSendienceSize = 0
    private var mIsMoreSendience = false
    private lateinit var mentionsLoader: MentionDataModel.MentionsLoader
    var attachmentChanged = false

    val documentCentralizationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            // A cancelled or failed pick from the document screen adds nothing and shows no
            // message.
            return@registerForActivityResult
        }
        result.data?.let { data ->
            val stream = data.getStringExtra(Intent.EXTRA_STREAM) ?: return@let
            val uri = Uri.parse(stream)
            // An unknown MIME type is passed on as an empty string. The false flag marks this as a
            // non-gallery file, so the attach dialog opens after adding it.
            setFile(uri, requireContext().contentResolver.getType(uri) ?: "", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four Extra_* wrappers are built from the activity intent before initData() runs,
        // since later setup reads them from the view model.
        val model = viewModel
        model.extraDetailView = Extra_DetailView(requireContext(), requireActivity().intent)
        model.extraBuyingInformation = Extra_BuyingInformation(requireContext(), requireActivity().intent)
        model.extraModifyReply = Extra_ModifyPost(requireContext(), requireActivity().intent)
        model.extraAttachFile = Extra_AttachFile(requireContext(), requireActivity().intent)
        model.editorState = editorState2
        initData()
        setUpViews()
        applyUploadButtonVisibility()
        observeViewModels()
    }

    // Rebuilds a draft from the "TEMPORARY_ITEM" extra, and does nothing when that extra is
    // absent. TASK_REC must hold a JSON array encoded as a string, and only its first element is
    // used. TASK_REC and SUBTASK_REC are required: getString and getJSONArray throw JSONException
    // if either is missing. COMMT_EDITOR_REC, COMMT_ATCH_REC, RANGE_TYPE and CNTN are optional.
    fun restoreTemporaryPost() {
        val temporary = IntentCompat.getSerializableExtra(requireActivity().intent, "TEMPORARY_ITEM", TemporaryPost::class.java)
        temporary?.let {
            val tempPostJsonObject = JSONObject(it.temporaryJson)
            val taskRecArray = JSONArray(tempPostJsonObject.getString("TASK_REC"))
            val taskRecJsonObject = taskRecArray.getJSONObject(0)
            val rangeType = if (tempPostJsonObject.has("RANGE_TYPE")) tempPostJsonObject.getString("RANGE_TYPE") else null
            // A draft saved without RANGE_TYPE is restored with range type "A".
            val rangeTypeRes = rangeType ?: "A"

            val commtEditorRecList = ArrayList<PhotoFileItem>()
            val commtAtchRecList = ArrayList<AttachFileItem>()

            if (tempPostJsonObject.has("COMMT_EDITOR_REC")) {
                val commtEditorRec = tempPostJsonObject.getJSONArray("COMMT_EDITOR_REC")
                for (i in 0 until commtEditorRec.length()) {
                    val commtEditorRecJsonObject = commtEditorRec.get(i) as JSONObject
                    val photoFileItem = PhotoFileItem().apply {
                        setOrgFieName(CommonUtil.getJson(commtEditorRecJsonObject, "FILE_NM"))
                        setFileIdntId(CommonUtil.getJson(commtEditorRecJsonObject, "FILE_IDNT_ID"))
                        setFileSize(CommonUtil.getJson(commtEditorRecJsonObject, "FILE_SIZE"))
                        setAttachSrno(CommonUtil.getJson(commtEditorRecJsonObject, "ATCH_SRNO"))
                        setThumbnailImageUrl(CommonUtil.getJson(commtEditorRecJsonObject, "THUM_IMG_PATH"))
                        setImageUri(CommonUtil.getJson(commtEditorRecJsonObject, "IMG_PATH"))
                        // Restored inline photos get an empty expiry flag, while restored
                        // attachments below get "N".
                        setExpryYn("")
                    }
                    commtEditorRecList.add(photoFileItem)
                }
            }

            if (tempPostJsonObject.has("COMMT_ATCH_REC")) {
                val commtAtchRec = tempPostJsonObject.getJSONArray("COMMT_ATCH_REC")
                for (i in 0 until commtAtchRec.length()) {
                    val commtAtchRecJsonObject = commtAtchRec.get(i) as JSONObject
                    val attachFileItem = AttachFileItem().apply {
                        setFILE_NAME(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_NM"))
                        setFileUri(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_DOWN_URL"))
                        setATCH_SRNO(fileUrl)
                        setDRM_YN(CommonUtil.getJson(commtAtchRecJsonObject, "DRM_YN"))
                        setDRM_MSG(CommonUtil.getJson(commtAtchRecJsonObject, "DRM_MSG"))
                        setFILE_IDNT_ID(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_IDNT_ID"))
                        setRAND_KEY(CommonUtil.getJson(commtAtchRecJsonObject, "RAND_KEY"))
                        setFILE_SIZE(CommonUtil.getJson(commtAtchRecJsonObject, "FILE_SIZE"))
                        // This second ATCH_SRNO setter runs last, so the value from the JSON is
                        // the one that stays.
                        setATCH_SRNO(CommonUtil.getJson(commtAtchRecJsonObject, "ATCH_SRNO"))
                        setWECLOUD_YN(true)
                        setEXPRY_YN("N")
                    }
                    commtAtchRecList.add(attachFileItem)
                }
            }

            val subtaskRecJsonArray = tempPostJsonObject.getJSONArray("SUBTASK_REC")
            for (i in 0 until subtaskRecJsonArray.length()) {
                val subtaskRecJsonObject = subtaskRecJsonArray.get(i) as JSONObject
                // Subtasks are appended to the existing list. Calling this twice would duplicate
                // them.
                viewModel.subTaskItems.add(SubTaskItem(subtaskRecJsonObject))
            }

            temporaryPostViewModel.setTemporarySrno(it.temporarySrno)
            viewModel.taskItem = TaskItem(taskRecJsonObject)
            viewModel.extraDetailView.Param.setCollaboSrNo(it.colaboSrno)
            // When postItem is null, the range, search-auth, manager and content values are
            // dropped without any error.
            viewModel.postItem?.setRangeType(rangeTypeRes)
            viewModel.postItem?.setSrchAuthYn(it.srchAuthYn)
            viewModel.postItem?.setMngrDsnc(it.mngrDsnc)
            viewModel.postItem?.setCntn(if (tempPostJsonObject.has("CNTN")) {
                tempPostJsonObject.getString("CNTN")
            } else {
                ""
            } ?: "")
            // Restored files are handed over through the intent extras rather than added to
            // attachFileItems directly.
            viewModel.extraAttachFile.Param.setAttachFile(commtAtchRecList)
            viewModel.extraModifyReply.Param.setPhotoFile(commtEditorRecList)
        }
    }

    companion object {
    }

    // Adds one picked file to attachFileItems. When the size is already known, all checks run here
    // on the calling thread. When the size is zero or unknown, the work is handed to
    // AttachSendAsyncTask, which repeats the same checks once the size is resolved.
    fun setFile(inputUri: Uri, mimeType: String, isGalleryFiles: Boolean) {
        // The name is held in a Ref.ObjectRef so the same holder can be passed into
        // SetFileSendThread, which may fill it in. completeAsync then reads the name from that
        // holder.
        val fileName = Ref.ObjectRef<String>().apply { element = "" }
        var fileSize = 0L

        // Content URIs get their name and size from OpenableColumns. Any other URI is treated as a
        // file path, and a missing file gives length 0, which sends it down the async path.
        if (inputUri.scheme == "content") {
            val cursor = requireContext().contentResolver.query(inputUri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                fileName.element = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE))
                cursor.close()
            }
        } else {
            // lastPathSegment can be null, and that case ends in the empty-name toast below.
            fileName.element = inputUri.lastPathSegment
            fileSize = File(inputUri.path).length()
        }

        if (fileName.element.isNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show()
            return
        } else if (fileSize <= 0L) {
            // Size is not known yet: the send thread resolves it before adding the file
            AttachSendAsyncTask(fileName, inputUri, isGalleryFiles, mimeType).execute()
        } else {
            // A false result from isCheckUploadFileSize stops here without a toast from this
            // method, so any message about the size comes from inside that helper.
            val isSizeExceeded = UIUtils.isCheckUploadFileSize(requireContext(), ServiceUtil.isUserGuest(requireContext()), fileSize, maxFileSize, viewModel.funcDeployList)

            if (!isSizeExceeded) {
                return
            } else if (UIUtils.checkFileExtention(FilenameUtils.getExtension(fileName.element), allowedExtensions)) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                return
            } else if (Conf.IS_DBFINANCE && UIUtils.checkFileName(fileName.element)) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show()
                return
            }

            attachFileItems.add(AttachFileItem().apply {
                fileUri = inputUri.toString()
                fileUrl = "${requireContext().getExternalFilesDir(null)}/${fileName.element}"
                fileMimeType = mimeType
                FILE_NAME = fileName.element
                FILE_SIZE = fileSize.toString()
                setFileSize(fileSize)
                isHeaderType = false
                iS_NOW_UPLOAD = true
            })

            // Gallery picks usually arrive in batches, so the dialog is not reopened for each one.
            if (!isGalleryFiles) showAttachFileDialog()

            // attachmentChanged becomes true only after an item is actually added. It is reset in
            // showAttachFileOptions before a new pick starts.
            attachmentChanged = true
            refreshAttachAndGalleryBadges()
        }
    }

    private class SubTaskFinishDatePickListener(
        private val position: Int,
        private val fragment: WriteTaskFragment
    ) : CustomDatePicker.DatePickListener {
        /**
         * position indexes subTaskItems directly, so the list must not have shrunk while the
         * picker was open. Every item's position is renumbered afterwards so it matches its index.
         */
        override fun onPickDate(aDate: String, timeStamp: Long) {
            fragment.viewModel.subTaskItems[position].finishDt = aDate
            fragment.viewModel.saveSelectedFinishDateSubTaskPosition = position
            fragment.viewModel.subTaskItems.forEachIndexed { index, item ->
                item.position = index
            }
        }
    }

    private class TaskDatePickListener(
        val isStart: Boolean,
        val fragment: WriteTaskFragment
    ): CustomDatePicker.DatePickListener {
        override fun onPickDate(aDate: String, timeStamp: Long) {
            // A TaskDatePickListener writes to exactly one field: startDt when isStart is true,
            // finishDt otherwise.
            if( true == isStart ) {
                fragment.viewModel.startDt = aDate
            }
            else {
                fragment.viewModel.finishDt = aDate
            }
        }
    }

    private inner class AttachSendAsyncTask(
        val fileName: Ref.ObjectRef<String>,
        val inputUri: Uri,
        val isGalleryFiles: Boolean,
        val mimeType: String
    ): SetFileSendThread(fileName, inputUri, isGalleryFiles, mimeType) {

        /**
         * This runs after the send thread has resolved the name and size. An empty name or a size
         * of zero or less still ends in the "cannot attach" toast, and the file is not added.
         */
        override fun completeAsync() {
            if( "" == fileName.element ) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show()
            } else if(fileSize.toLong() <= 0) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show()
            } else {

                // If the size check fails, the file is dropped here without a toast from this
                // method.
                if(UIUtils.isCheckUploadFileSize(requireContext(), ServiceUtil.isUserGuest(requireContext()), fileSize.toLong(), maxFileSize, viewModel.funcDeployList)) {
                    val attachFileItem = AttachFileItem()
                    attachFileItem.fileUri = inputUri.toString()
                    attachFileItem.fileUrl = requireContext().getExternalFilesDir(null).toString() + "/" + fileName.element
                    attachFileItem.fileMimeType = mimeType
                    attachFileItem.FILE_NAME = fileName.element
                    attachFileItem.FILE_SIZE = fileSize.toString()
                    attachFileItem.setFileSize(fileSize.toLong())
                    attachFileItem.isHeaderType = false
                    attachFileItem.iS_NOW_UPLOAD = true

                    // These extension and file-name checks match the ones in setFile, so both
                    // paths reject the same files.
                    if( true == UIUtils.checkFileExtention(FilenameUtils.getExtension(fileName.element), allowedExtensions) ) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
                    }
                    else if ( true == Conf.IS_DBFINANCE && true == UIUtils.checkFileName(fileName.element) ) {
                        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show()
                    }
                    else {
                        // 파일 추가
                        attachFileItems.add(attachFileItem)
                        // UI 갱신
                        if (!isGalleryFiles) showAttachFileDialog()

                        attachmentChanged = true
                        refreshAttachAndGalleryBadges()
                    }
                }
            }
        }
    }

    fun showPhotoListDialog() {
        attachFileListDialog.apply {
            setPhotoList(photoItems)
            // The photo list is always refreshed, but the dialog is shown only when it is hidden
            // and there is at least one photo, which avoids showing it twice or showing an empty
            // list.
            if (!isVisible && photoItems.isNotEmpty()) {
                showDialog(this@WriteTaskFragment.childFragmentManager, tag, this@WriteTaskFragment)
            }
        }
    }

    private fun showAttachFileOptions() {

        // Branches are checked in this order. With IMPORT_FILE_BOX set, a source chooser dialog
        // appears. Without it, KRX and KSFC builds go straight to the document screen.
        // UPLOAD_PREVENT_ONLY_MOBILE blocks mobile uploads with a toast. Every other case requests
        // camera permission and opens the camera or gallery.
        if (viewModel.funcDeployList.IMPORT_FILE_BOX.isNotNullOrEmpty()) {
            if (Conf.IS_KRX || Conf.IS_KSFC) {
                arrayOf(getString(R.string.FILES_A_011), getString(R.string.MORE_A_KSFC_003))
                    .run {
                        AlertDialog.Builder(requireContext())
                            .setItems(this) { di, i -> onUploadSourceDialogClick(this@WriteTaskFragment, di, i) }
                            .create()
                            .apply { setCanceledOnTouchOutside(true) }
                            .show()
                    }
            } else {
                AlertDialog.Builder(requireContext())
                    .setItems(statusLabels) { di, i -> onAttachSourceDialogClick(this@WriteTaskFragment, di, i) }
                    .create()
                    .apply { setCanceledOnTouchOutside(true) }.show()
            }
        } else if (Conf.IS_KRX || Conf.IS_KSFC) {
            documentCentralizationLauncher.launch(Intent(requireContext(), DocumentCentralizationActivity::class.java))
        } else if (viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_KRX_001, Toast.LENGTH_SHORT).show()
        } else {
            // The flag is cleared before the picker opens, so afterwards it shows whether this
            // pick added anything.
            attachmentChanged = false
            enableClickButtonDelayed()
            filePermissionRequestDelegator.requestPermissionLauncher()
        }
    }

    fun showTaskDatePicker(isStart: Boolean) {
        // The start and finish labels store their current value as a tag under R.id.dates. An
        // empty string means no date has been chosen yet.
        val tagDate = if (isStart && binding.tvSelectStartDate.getTag(R.id.dates) != null) {
            binding.tvSelectedStartDate.getTag(R.id.dates).toString()
        } else if (!isStart && binding.tvSelectedFinishDate.getTag(R.id.dates) != null) {
            binding.tvSelectedFinishDate.getTag(R.id.dates).toString()
        } else {
            ""
        }

        // A value shorter than 8 characters falls back to the first 8 characters of the current
        // date-time. The solar option is shown only when the value is longer than 8 characters, so
        // an 8-character fallback never shows it.
        val currentTagDate = if (tagDate.isEmpty() || tagDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            tagDate
        }

        CustomDatePicker.Builder(
            showSolar = currentTagDate.length > 8,
            showDatePickListener = TaskDatePickListener(isStart, this@WriteTaskFragment)
        ).setDate(currentTagDate).create().apply {
            // The picker is attached to the activity's fragment manager, so it is not tied to this
            // fragment's child manager.
            show(requireActivity().supportFragmentManager)
        }
    }

    fun showSubTaskFinishDatePicker(selectedDate: String, position: Int) {
        // Applies the same fallback and solar rule as showTaskDatePicker, but to the date passed
        // in for one subtask.
        val currentSelectedDate = if (selectedDate.isNullOrEmpty() || selectedDate.length < 8) {
            Convert.ComDate.currDateTime().substring(0, 8)
        } else {
            selectedDate
        }

        CustomDatePicker.Builder(
            showSolar = currentSelectedDate.length > 8,
            showDatePickListener = SubTaskFinishDatePickListener(position, this@WriteTaskFragment)
        ).setDate(currentSelectedDate).create().apply {
            show(requireActivity().supportFragmentManager)
        }
    }

    /* [START] BizInterface */
    override fun msgTrError(tranCd: String?) {}
    override fun msgTrCancel(tranCd: String?) {}
    /* [END] BizInterface */

    override fun searchMentionList(queryToken: QueryToken, postEditorView: MultiEditorView) {}
    override fun searchHashTagList(queryToken: QueryToken, postEditorView: MultiEditorView) {}
    override fun scrollTop(position: Int) {}
    override fun startScroll() {}
    override fun removePhotoFileItemList(removeItem: PhotoFileItem) {}
    override fun removeAttachFileItemList(removeItem: AttachFileItem) {}
    override fun onClickFile(item: AttachFileItem) {}

    /* Subtask */
    override fun onScrollToPosition() {}
    override fun onInsertSubTaskItem(subTaskItem: SubTaskItem) {}
    override fun onClickSubTaskItem(position: Int) {}

    // This screen keeps no default tag record. The getter always returns null and the setter
    // ignores its value.
    override fun getMDefaultTagRec(): TX_FLOW_TAG_R001_RES_TAG_REC? = null
    override fun setMDefaultTagRec(value: TX_FLOW_TAG_R001_RES_TAG_REC?) {}

    // These setters only store sendience and mention state that the interfaces hand to this
    // fragment.
    override fun setMDefaultSendienceRec(value: TX_COLABO2_SENDIENCE_R101_RES_REC1?) {
        mDefaultSendienceRec = value
    }
    override fun setMDefaultSendienceSize(value: Int) {
        mDefaultSendienceSize = value
    }
    override fun setMIsMoreSendience(value: Boolean) {
        mIsMoreSendience = value
    }
    override fun setMentionsLoader(value: MentionDataModel.MentionsLoader) {
        mentionsLoader = value
    }

}
