package com.brilalin.bizplay.collabo.chatting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.CoroutineAsync
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.media.FlowMediaRecorder
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback,
    ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback,
    ChatBotGenericAdapter.ChatBotGenericEventListener {
    companion object {
        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): DevChattingFragment {
            // The caller's intent and the back-key flag travel in the arguments bundle so they are
            // restored when the fragment is recreated.
            return DevChattingFragment().apply {
                arguments = bundleOf(
                    "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT" to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
        
        /**
         * The disk cache strategy is passed through ImageLibraryUtil, which receives ALL as the
         * requested strategy.
         */
        private fun createCacheRequestOptions(): RequestOptions {
            return RequestOptions().diskCacheStrategy(
                ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.ALL))
        }
    }

    @Inject
    lateinit var flowMediaRecorder: FlowMediaRecorder

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    // 소켓 로그를 길게 누르면 클립보드로 복사
    private fun onSocketLogLongClick(view: View): Boolean {
        UIUtils.CollaboToast.makeText(requireContext(), getString(R.string.CHAT_A_081), 0).show()
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", binding.tvSocketLog.text))
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view still runs.
        return false
    }

    private fun startVoiceRecord() {
        binding.chlMediaLayout.clRoot.show()
        binding.clEditor.hide()
        binding.chlMediaLayout.playerView.hide(true)
        binding.chlMediaLayout.rhvRecoder.show()
        // If the recorder fails to start, the media layout shown above is released again.
        runCatching {
            flowMediaRecorder.startRecord(
                requireContext(),
                binding.chlMediaLayout.rhvRecoder,
                binding.chlMediaLayout.tvPlayTime,
                lifecycleScope
            ) { onRecordTimeLimitReached() }
        }.onFailure {
            releaseRecording()
        }
    }

    private fun onVoiceRecordStopClick(view: View) {
        // Stopping is refused until the recorder allows it; the dialog is given "1" as its
        // argument.
        if (flowMediaRecorder.isEnabledStop()) {
            lifecycleScope.launch(Dispatchers.Main) {
                flowMediaRecorder.stopRecord()
            }
        } else {
            MaterialDialog.Builder(requireContext())
                .content(getString(R.string.CHAT_A_191, "1"))
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
    }

    private fun onVideoMeetSelected(meet: VideoMeet?) {
        // The progress dialog is hidden before branching, including when meet is null or
        // unhandled.
        hideProgress()
        when (meet) {
            VideoMeet.ZOOM -> startVideoCall()
            VideoMeet.TEAMS -> requestTeamsToken(meet)
            VideoMeet.WEBEX -> requestWebExToken(meet)
            else -> {}
        }
    }

    /**
     * When the time limit is reached the user is told and recording is stopped on the main thread.
     */
    private fun onRecordTimeLimitReached() {
        MaterialDialog.Builder(requireContext())
            .content(getString(R.string.CHAT_A_192, "1"))
            .positiveText(R.string.ANOT_A_001)
            .show()
        lifecycleScope.launch(Dispatchers.Main) {
            flowMediaRecorder.stopRecord()
        }
    }

    private fun attachFile(uri: Uri?, mimeType: String) {
        if (uri == null) return
    
        val (fileName, fileSize) = getFileNameAndSize(uri)
        // The file is later written to and referenced under the external files directory by this
        // same name, so an empty name or one that escapes that directory stops the attach with a
        // toast.
        if (TextUtils.isEmpty(fileName) || !isInsideExternalFilesDir(fileName)) {
            val string = getString(R.string.WPOST_A_014)

            showToast(string)
            return
        }
    
        // A positive reported size is trusted and the content URI is sent directly; a size of zero
        // or less means the provider gave no usable size, so the content is copied to a local file
        // first and measured there.
        if (fileSize > 0) {
            lifecycleScope.launch {
                val allowed = checkFileUploadAllowed(fileName, fileSize)
                if (!allowed) return@launch

                val files = arrayListOf<ChatMessageFileItem>().apply {
                    add(ChatMessageFileItem().apply {
                        this.fileName = fileName
                        this.fileSize = fileSize.toString()
                        this.fileUri = uri.toString()
                        this.fileUrl = "${getHostActivity().getExternalFilesDir(null)}/$fileName"
                        this.fileType = mimeType
                        this.cloudYn = "Y"
                        this.expryYn = "N"
                    })
                }

                sendMessage(
                    messageType = "F",
                    files = files,
                )
            }
        } else { // (fileSize <= 0)
            object : CoroutineAsync() {
                private var progressDialog: CustomProgressDialog = CustomProgressDialog(getHostActivity(), true)

                private var tempFile: File? = null

                private var isSuccess: Boolean = false

                override suspend fun onPreExecute() {
                    progressDialog.show("").also {
                        // Cancelling the progress dialog cancels the task's job; the copy notices
                        // this only if it has not started yet.
                        it.setOnCancelListener {
                            showToast(getString(R.string.WPOST_A_015))
                            job.cancel()
                        }
                    }
                    isSuccess = false
                    tempFile = File("${getHostActivity().getExternalFilesDir(null)}/$fileName")
                }

                override suspend fun doInBackground(params: Array<Any>): Any? {
                    try {
                        val fis: InputStream? = getHostActivity().contentResolver.openInputStream(uri)
                        fis.use {
                            FileOutputStream(tempFile).use { fos ->
                                if (job.isCancelled) {
                                    isSuccess = true
                                    return null
                                }
                                // The content is copied in 50 KB chunks (1024 * 50 = 51200 bytes);
                                // the loop ends when read returns 0 or -1.
                                val buf = ByteArray(1024 * 50)
                                var n: Int
                                // A null stream from the resolver skips the copy but still marks
                                // success, so the zero-length check in onPostExecute catches it.
                                fis?.let { input ->
                                    while (input.read(buf).also { n = it } > 0) {
                                        fos.write(buf, 0, n)
                                    }
                                }
                                isSuccess = true
                            }
                        }
                    } catch (e: Exception) {
                        isSuccess = false
                    }
                    return null
                }

                override suspend fun onPostExecute(params: Any?) {
                    progressDialog.dismiss("")

                    // A copy that failed or produced no bytes is treated the same as an unusable
                    // name and shows the same toast.
                    if (!isSuccess || tempFile!!.length() == 0L) {
                        val string = getString(R.string.WPOST_A_014)

                        showToast(string)
                    } else {
                        // The size limit is checked against the copied file's real length because
                        // the provider reported none.
                        if (!UIUtils.isCheckUploadFileSize(
                                requireContext(),
                                ServiceUtil.isUserGuest(requireContext()),
                                tempFile!!.length(),
                                viewModel.filePolicy.fileUploadLimit.mbChatSize,
                                viewModel.funcDeployList
                            )
                        ) {
                            return
                        }

                        val files = arrayListOf<ChatMessageFileItem>().apply {
                            add(ChatMessageFileItem().apply {
                                this.fileName = fileName
                                this.fileSize = tempFile!!.length().toString()
                                this.fileUri = uri.toString()
                                this.fileUrl = "${getHostActivity().getExternalFilesDir(null)}/$fileName"
                                this.fileType = mimeType
                                this.cloudYn = "Y"
                                this.expryYn = "N"
                            })
                        }

                        sendMessage(
                            message = "",
                            messageType = "F",
                            replyMessage = "",
                            files = files,
                        )
                    }
                }
            }.execute()
        }
    }
    
    private fun isInsideExternalFilesDir(name: String?): Boolean {
        // Canonicalising resolves "..", symlinks and absolute segments, so a name like "../x" is
        // rejected here; any exception, including a missing external files directory, counts as
        // outside.
        return runCatching {
            val base = File("${getHostActivity().getExternalFilesDir(null)}").canonicalFile
            val target = File(base, name.orEmpty()).canonicalFile
            // The trailing separator makes a sibling directory whose name merely starts with the
            // base name fail the check, and it makes the base directory itself fail, so a name
            // must resolve to a file strictly inside the directory.
            target.path.startsWith(base.path + File.separator)
        }.getOrDefault(false)
    }

    fun setImageSize(file: File, item: ChatMessageImageItem) {
        try {
            var width = 0
            var height = 0

            val exifInterface = ExifInterface(file.absolutePath)
            val exifOrientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            var exifDegree = 0
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> exifDegree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> exifDegree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> exifDegree = 270
            }

            // For a 90 or 270 degree orientation the decoded width and height are swapped by the
            // rotation, so the full bitmap is decoded and rotated to get the displayed size; 180
            // decodes fully even though the size does not change.
            if (exifDegree != 0) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val matrix = Matrix()
                matrix.postRotate(exifDegree.toFloat())
                val adjustedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                width = adjustedBitmap.width
                height = adjustedBitmap.height
            } else {
                // With no rotation only the bounds are read, which avoids allocating pixel memory.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)
                width = options.outWidth
                height = options.outHeight
                options.inJustDecodeBounds = false
            }
            
            item.imgWidth = width.toString()
            item.imgHeight = height.toString()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 기능 키 유무에 따라 보이스 녹음 버튼 표시 제어
     */
    private fun updateVoiceRecordButton(isFunctionKeyExist: Boolean) {
        // Without the function key the voice button is hidden and its click handlers are never
        // bound.
        if (!isFunctionKeyExist) {
            binding.ivVoiceRecord.hide()
        } else {
            bindMediaLayoutClicks()
        }
    }
}
