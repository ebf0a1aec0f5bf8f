/*
 * Copies the content behind a Uri into a file named by fileName under the app's external files
 * directory, then registers that file as an attachment on the fragment. onPreExecute shows a
 * cancellable progress dialog and resolves baseDir and tempFile, which the later steps read, so it
 * must run first. doInBackground streams the bytes on the IO dispatcher and records the outcome in
 * copyFinished. onPostExecute dismisses the dialog, shows a toast and stops if the copy failed or
 * left an empty file, checks the upload size limit, then builds an AttachFileItem and refreshes
 * the fragment's attachment state.
 */
package com.brilalin.bizplay.collabo.content.template.task

import android.content.DialogInterface
import android.net.Uri
import android.widget.Toast

import com.brilalin.bizplay.collabo.CoroutineAsync
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 첨부파일 복사 수행 태스크 (CoroutineAsync 기반) */
@Suppress("DEPRECATION")
class SendFileTask(
    private val fragment: WriteTaskFragment,
    private val fileName: Ref.ObjectRef<String>,
    private val uri: Uri,
    private val showAttachDialog: Boolean,
    private val mimeType: String
) : CoroutineAsync<Any, Any, Any>() {

    private lateinit var progressDialog: CustomProgressDialog
    /**
     * Written by doInBackground and read by onPostExecute to decide whether the copy counts as a
     * success; reset to false in onPreExecute.
     */
    private var copyFinished = false
    private lateinit var tempFile: File
    private lateinit var baseDir: File

    /**
     * Compares canonical paths, so "..", symlinks or separators in fileName are resolved first;
     * for example, base /a/files and file /a/files/../x.txt gives /a/x.txt, which fails the prefix
     * /a/files/, and the trailing separator keeps a sibling such as /a/files2 from matching.
     */
    private fun isInsideBaseDir(file: File): Boolean {
        val basePath = baseDir.canonicalPath + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    @Suppress("DEPRECATION")
    override suspend fun onPreExecute() {
        progressDialog = CustomProgressDialog(fragment.requireActivity(), true)
        progressDialog.show("").setOnCancelListener { di ->
            onProgressCancel(fragment, this, di)
        }
        copyFinished = false
        val baseDirPath = fragment.requireContext().getExternalFilesDir(null).toString()
        // The target path is built by plain concatenation, so fileName may carry path parts;
        // isInsideBaseDir checks the result before anything is written.
        val externalFilePath = baseDirPath + "/" + fileName.element
        baseDir = File(baseDirPath)
        tempFile = File(externalFilePath)
    }

    override suspend fun doInBackground(vararg params: Any) {
        try { withContext(Dispatchers.IO) {

            // 전달받은 파일을 내부 폴더로 복사
            if (!isInsideBaseDir(tempFile)) {
                // A target outside baseDir is rejected before the output file is opened, leaving
                // copyFinished false so onPostExecute reports a failure.
                copyFinished = false
                return@withContext
            }

            val `is` = fragment.requireActivity().contentResolver.openInputStream(uri)
            val os = FileOutputStream(tempFile)

            if (job.isCancelled) {
                copyFinished = true
                return@withContext
            }

            // The copy uses 50 KB chunks of 51200 bytes; read returns -1 at the end of the stream,
            // which ends the loop.
            val buf = ByteArray(50 * 1024)
            var len: Int
            while (`is`!!.read(buf).also { len = it } > 0) {
                os.write(buf, 0, len)
            }

            os.close()
            `is`.close()

            copyFinished = true
        }} catch (e: Exception) {
            // Any exception, including a null stream from openInputStream reaching the !! below,
            // is treated as a failed copy.
            copyFinished = false
        }
    }

    override suspend fun onPostExecute(result: Any) {
        progressDialog.dismiss("")
        // File.length returns 0 for a file that does not exist, so a rejected path also lands in
        // the failure branch.
        val fileSize = tempFile.length()

        // 복사를 성공한 경우에만 파일 목록에 추가
        if (!copyFinished || fileSize == 0L) {
            // 첨부파일 복사 수행 후 실패한 경우
            UIUtils.CollaboToast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.WPOST_A_014),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // 업로드 용량 제한 체크
        if (!UIUtils.isCheckUploadFileSize(
                fragment.requireContext(), ServiceUtil.isUserGuest(fragment.requireContext()),
                fileSize, fragment.maxFileSize, fragment.viewModel.funcDeployList
            )
        ) return

        // 파일을 리스트에 추가
        val attachFileItem = AttachFileItem()

        // 생성한 임시 파일을 Content Uri로 변환
        val contentUri = FilePathUtil.getImageContentUri(fragment.activity!!, tempFile)
        // The content Uri is nullable; in that case the item stores a null Uri string, while
        // fileUrl still holds the absolute path.
        attachFileItem.setFileUri(contentUri?.toString())
        attachFileItem.setFileUrl(fragment.activity!!.getExternalFilesDir(null).toString() + "/" + fileName.element)
        attachFileItem.setFileMimeType(mimeType)
        attachFileItem.setFILE_NAME(fileName.element)
        attachFileItem.setFILE_SIZE(fileSize.toString())
        attachFileItem.setFileSize(fileSize)
        attachFileItem.setHeaderType(false)
        attachFileItem.setIS_NOW_UPLOAD(true)

        // The item is added only after both the copy check and the size check pass;
        // attachmentChanged and the badge refresh then mark and show the new attachment.
        fragment.attachFileItems.add(attachFileItem)
        if (!showAttachDialog)
            fragment.showAttachFileDialog()

        fragment.attachmentChanged = true
        fragment.refreshAttachAndGalleryBadges()
    }

    companion object {
        /**
         * Runs when the progress dialog is cancelled: it shows a toast and cancels the task's job,
         * which doInBackground checks once before the copy loop starts.
         */
        fun onProgressCancel(fragment: WriteTaskFragment, task: SendFileTask, di: DialogInterface) {
            UIUtils.CollaboToast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.WPOST_A_015),
                Toast.LENGTH_SHORT
            ).show()
            task.job.cancel()
        }
    }
}
