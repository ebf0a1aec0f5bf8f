package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.IntentCompat
import androidx.fragment.app.clearFragmentResultListener
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.ui.screen.documentcentral.DocumentCentralizationActivity
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity
import com.brilalin.bizplay.collabo.tempactivities.RenewalProjectFileListActivity
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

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
    OnItemMenuClickListener {

    companion object {
        const val MIN_SUB_TASK_COUNT = 3
        const val MAX_PHOTO_COUNT = 20
        const val DEFAULT_SUB_TASK_MAX_COUNT = 50
        const val EXTENDED_SUB_TASK_MAX_COUNT = 150
    }

    var sendienceRecord: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    lateinit var allowedExtensions: String

    lateinit var fileUploadExist: ServiceConst.FileUploadExist

    lateinit var photoItems: ArrayList<PhotoFileItem>

    lateinit var attachFileItems: ArrayList<AttachFileItem>

    /** 첨부/카메라 앨범 선택 여부 확인 */
    var attachmentChanged: Boolean = false

    lateinit var idCounter: AtomicInteger

    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var documentPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var contactLauncher: ActivityResultLauncher<Intent>
    lateinit var projectFileLauncher: ActivityResultLauncher<Intent>
    lateinit var documentCentralizationLauncher: ActivityResultLauncher<Intent>

    lateinit var filePermissionRequestDelegator: FilePermissionRequestDelegator

    private fun onChargerSelectResult(result: ActivityResult) {
        // Cancelled or failed results are treated the same as having no data.
        val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
        data?.let { dataIntent ->
            val addList = IntentCompat.getParcelableArrayListExtra(
                dataIntent, "TaskChargerSelectActivity", Participant::class.java
            )
            // -1 is the value used when no sub-task position was passed with the result.
            val itemPosition = dataIntent.getIntExtra("SUB_TASK_ITEM_POSITION", -1)
            // A null list means no selection came back, so the sub-task workers are left
            // untouched.
            if (addList != null) {
                // 담당자 추가하기
                setSubTaskWorkers(addList, itemPosition)
            }
        }
    }

    private fun onTaskStatusResult(requestKey: String, result: Bundle) {
        // A missing or blank status leaves the current task status unchanged.
        result.getString("TaskStatus")?.takeIf { it.isNotNullOrBlank() }?.let {
            updateTaskStatus(it)
        }
        // The listener is cleared after the first delivered result, blank or not, so each status
        // change needs a fresh registration.
        clearFragmentResultListener("FRAGMENT_RESULT_WRITE_TASK")
    }

    private fun onChargerListResult(result: ActivityResult) {
        val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
        data?.let { dataIntent ->
            viewModel.taskChargerList = IntentCompat.getParcelableArrayListExtra(
                dataIntent, "TaskChargerSelectActivity", Participant::class.java
            ) ?: arrayListOf()
            updateTaskChargers(viewModel.taskChargerList)
        }
    }

    private fun onRangeTypeSelected(rangeType: String) {
        viewModel.rangeType = rangeType
    }

    /** 미리보기 링크 표시 */
    private fun addLinkPreview() {
        binding.llDropLinkPreview.apply {
            // Only one link preview is shown at a time; any previous one is removed before adding
            // the new view.
            removeAllViews()
            val linkView = LinkPreviewLayout(requireActivity())
            linkView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linkView.setViewType(
                LinkPreviewLayout.ViewTYPE.WRITE
            )
            linkView.setLinkPreviewData(viewModel.linkPreviewData)
            // The fragment receives the remove event so it can react when the preview is
            // dismissed.
            linkView.setOnRemoveLinkPreviewLayout(this@WriteTaskFragment)
            linkView.show()
            addView(linkView)
        }

    }

    private fun createComTran(): ComTran {
        return ComTran(requireActivity(), this)
    }

    private fun onProjectFileResult(result: ActivityResult) {
        try {
            val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
            data?.let { dataIntent ->
                val projectFileList = IntentCompat.getParcelableArrayListExtra(
                    dataIntent, "FILE_LIST", ProjectFileData::class.java
                ) ?: return
                attachFileItems.addAll(projectFileList.map {
                    AttachFileItem().apply {
                        setFILE_NAME(it.orcpFileNm)
                        setFILE_SIZE(it.fileSize)
                        // A blank size string becomes 0 instead of failing toLong. A non-numeric,
                        // non-empty size still throws and is reported by the catch toast.
                        setFileSize(it.fileSize.takeIf { size -> size.isNotEmpty() }?.toLong() ?: 0L)
                        // Items from ProjectFileListActivity are typed "KDRIVE" and carry their
                        // serial number in the file OID with an empty ATCH_SRNO. Results from the
                        // renewal screen are instead built with URL and ATCH_SRNO set.
                        setFileType("KDRIVE")
                        setHeaderType(false)
                        setATCH_SRNO("")
                        setFileOId(it.atchSrno)
                    }
                })
                showAttachFileDialog()
                refreshAttachAndGalleryBadges()
            }
        } catch (e: Exception) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG)
                .show()
        }

    }

    private fun showWithAnimation(v: View) {
        val slideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.task_slide_down_show)
        // The view is made visible before the animation starts so the slide-down is actually
        // drawn.
        v.show()
        v.startAnimation(slideDown)
    }

    private fun showAttachFileDialog() {
        photoFileListDialog.setFileList(attachFileItems)
        // The list is always refreshed, but the dialog is shown only when it is not already
        // visible and has something to list, so repeated results do not stack dialogs.
        if (!photoFileListDialog.isVisible && attachFileItems.isNotEmpty()) {
            photoFileListDialog.showDialog(childFragmentManager, photoFileListDialog.tag, this)
        }
    }

    private fun getFileOptionLabels(): Array<String> {
        return arrayOf(
            getString(R.string.FILES_A_010), getString(R.string.FILES_A_011)
        )
    }

    private fun onFilePickedResult(result: ActivityResult) {
        try {
            val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
            data?.let {
                // A result with no URI or an unresolvable MIME type throws on purpose so the catch
                // block shows the generic failure toast instead of attaching nothing silently.
                val filePath = it.data ?: throw NullPointerException()
                val mimeType = getMimeType(filePath) ?: throw NullPointerException()
                PrintLog.printSingleLog("sds", "camera // file path >> ${filePath.path} // mimeType >> $mimeType")
                // In ONLY_PDF mode images are still accepted alongside PDFs. The check is a
                // substring match on the MIME type, so any type containing "pdf" or "image"
                // passes.
                if (fileUploadExist == ServiceConst.FileUploadExist.ONLY_PDF && !mimeType.contains("pdf") && !mimeType.contains("image")) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(), getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                if (fileUploadExist == ServiceConst.FileUploadExist.ONLY_IMAGE && !mimeType.contains(
                        "image"
                    )
                ) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(), getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // A persistable grant keeps read and write access to the picked document after
                // this result callback returns. It is requested only after the PDF/image filters
                // pass, and an exception here falls through to the generic failure toast.
                requireActivity().contentResolver.takePersistableUriPermission(
                    filePath,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                addAttachFile(
                    filePath, mimeType, false
                )
            }

        } catch (e: Exception) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show()
        }
    }

    private fun launchDocumentPicker() {
        // The flag is set before launching so a selection in progress counts as an attachment
        // change.
        attachmentChanged = true
        with(
            Intent(
                Intent.ACTION_OPEN_DOCUMENT
            )
        ) {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is offered. The upload mode is enforced afterwards in
            // onFilePickedResult.
            type = "*/*"
            documentPickerLauncher.launch(this)
        }
    }

    private fun onUploadSourceDialogClick(di: DialogInterface, which: Int) {
        try {
            // Choosing a source resets the flag; it is set again only by a launch or a completed
            // selection.
            attachmentChanged = false
            enableClickButtonDelayed()
            when (which) {
                0 -> {
                    // Here the guest check uses the purchase flag, whereas
                    // onAttachSourceDialogClick uses ServiceUtil.isUserGuest.
                    if (BizPref.Config.getUSER_BUY_YN(requireContext()) == "N" && !TextUtils.isEmpty(viewModel.funcDeployList.GUEST_LIMIT)) {
                        UIUtils.showRestrictionView(
                            requireContext(),
                            getString(R.string.UPGRADE_A_087),
                            getString(R.string.UPGRADE_A_088)
                        )
                    } else {
                        // An empty NEW_FILE_COLLECTION picks the older file list screen; any value
                        // picks the renewal screen.
                        val intent  = if(viewModel.funcDeployList.NEW_FILE_COLLECTION.isEmpty()) {
                            Intent(
                                requireContext(), ProjectFileListActivity::class.java
                            )
                        } else {
                                Intent(
                                    requireContext(), RenewalProjectFileListActivity::class.java
                                )
                        }.apply {
                            putExtra("ISSHOW", "N")
                            putExtra("IS_UPLOAD", true)
                            // The current attachment count is passed so the list screen knows how
                            // many files are already attached.
                            putExtra("FILE_COUNT", attachFileItems.size)
                        }
                        projectFileLauncher.launch(intent)
                    }
                }

                1 -> {
                    val intent = Intent(requireContext(), DocumentCentralizationActivity::class.java)
                    documentCentralizationLauncher.launch(intent)
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }
    }

    private fun onRenewalProjectFileResult(result: ActivityResult) {
        try {
            val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
            data?.let { dataIntent ->
                val projectFileList = IntentCompat.getParcelableArrayListExtra(
                    dataIntent, "FILE_LIST", ProjectFileData::class.java
                ) ?: return
                attachFileItems.addAll(projectFileList.map {
                    AttachFileItem().apply {
                        setFileUri(it.atchUrl)
                        setFileUrl(it.atchUrl)
                        setATCH_URL(it.atchUrl)
                        setFILE_NAME(it.orcpFileNm)
                        setFILE_SIZE(it.fileSize)
                        setFileSize(it.fileSize.takeIf { size -> size.isNotEmpty() }?.toLong() ?: 0L)
                        setFILE_IDNT_ID(it.randKey)
                        setHeaderType(false)
                        setATCH_SRNO(it.atchSrno)
                        setDRM_YN(it.drmYn)
                        setDRM_MSG(it.drmMsg)
                    }
                })
                showAttachFileDialog()
                refreshAttachAndGalleryBadges()
            }
        } catch (e: Exception) {
            UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun onAttachSourceDialogClick(di: DialogInterface, which: Int) {
        try {
            attachmentChanged = false
            enableClickButtonDelayed()
            when (which) {

                0 -> {

                    // Any non-empty value blocks device file upload on mobile before permissions
                    // are requested.
                    if (viewModel.funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
                        UIUtils.CollaboToast.makeText(requireContext(), R.string.TOAST_A_KRX_001, Toast.LENGTH_SHORT).show()
                        return
                    }

                    // Permission handling and picker launch are delegated; this only starts the
                    // request.
                    filePermissionRequestDelegator.requestPermissionLauncher()
                }

                1 -> {
                    if (ServiceUtil.isUserGuest(requireContext()) && viewModel.funcDeployList.GUEST_LIMIT.isNotNullOrEmpty()) {
                        UIUtils.showRestrictionView(
                            requireContext(),
                            getString(R.string.UPGRADE_A_087),
                            getString(R.string.UPGRADE_A_088)
                        )
                    } else {
                        val intent = if(viewModel.funcDeployList.NEW_FILE_COLLECTION.isEmpty()) {
                            Intent(
                                requireContext(), ProjectFileListActivity::class.java
                            )
                        } else {
                            Intent(
                                requireContext(), RenewalProjectFileListActivity::class.java
                            )
                        }.apply {
                            putExtra("ISSHOW", "N")
                            putExtra("IS_UPLOAD", true)
                            putExtra("FILE_COUNT", attachFileItems.size)
                        }
                        projectFileLauncher.launch(intent)
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
        }

    }

    private fun onGalleryPathsResult(result: ActivityResult) {
        // Every path is validated before any is added, so one missing file or disallowed extension
        // rejects the whole selection and nothing is attached. A null result or missing "all_path"
        // extra gives an empty array, which still marks attachmentChanged and refreshes the
        // badges.
        val allPaths = result.data?.getStringArrayExtra("all_path") ?: arrayOf()
        for (al in allPaths.indices) {
            val path = allPaths[al]
            val file = File(path)
            if (!file.exists()) {
                UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show()
                return
            } else {
                // A true result from the extension check is treated as a rejection and stops the
                // whole selection.
                if (UIUtils.checkFileExtention(FilenameUtils.getExtension(file.name), allowedExtensions)) {
                    UIUtils.CollaboToast.makeText(
                        requireContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
        }
        var hasPhoto = false
        var hasVideo = false
        // Second pass runs only after all paths passed validation. Videos go to the attachment
        // list as files and everything else becomes a photo item, so one selection can open both
        // dialogs.
        for (al in allPaths.indices) {
            val path = allPaths[al]
            if (UIUtils.isVideo(path)) {
                val uri = Uri.parse("file://$path")
                addAttachFile(uri, "/mp4", true)
                hasVideo = true
            } else {
                PhotoFileItem().apply {
                    imageUrl = "file://$path"
                    imageUri = path
                    // idCounter is shared across selections, so each new photo gets an id one
                    // higher than the last one issued, e.g. 5, 6, 7 for three photos after an id
                    // of 4.
                    id = idCounter.incrementAndGet()
                    attachSrno = ""
                    thumbnailImageUrl = "file://$path"
                    expryYn = viewModel.extraBuyingInformation.Param.getUSE_YN()
                    fileSize = ""
                    setIsNew(true)
                    orgFieName = ""
                }.also {
                    photoItems.add(it)
                    hasPhoto = true
                }
            }
        }
        // Dialogs open only for kinds actually added in this selection.
        if (hasPhoto) {
            showPhotoListDialog()
        }
        if (hasVideo) {
            showAttachFileDialog()
        }
        attachmentChanged = true
        refreshAttachAndGalleryBadges()
    }
}
