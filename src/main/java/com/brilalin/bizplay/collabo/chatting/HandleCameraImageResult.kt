/*
 * Checks a camera photo at the given path against the chat file policy in a fixed order: blocked
 * extension, then upload size, then storage quota. It stops at the first check that fails. If the
 * CAMERA_COMPRESS_MOBILE deploy flag is set, the path goes to the view model for compression.
 * Otherwise the file is wrapped as one image item, sent with the "I" delimiter, and the list
 * scrolls to the bottom.
 */
package com.brilalin.bizplay.collabo.chatting

import android.widget.Toast
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.FilenameUtils
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.model.ChatMessageImageItem
import java.io.File

internal suspend fun DevChattingFragment.handleCameraImageResult(
    fileUrl: String
) {
    val file = File(fileUrl)
    PrintLog.printSingleLog("sds", "camera // mCameraImageUrl >> $fileUrl")

    // 1. 허용하지 않는 확장자 체크
    val checkFileExtension = FilenameUtils.getExtension(file.name)
    // A true result is treated as a rejection, so the user gets a toast and nothing is sent.
    if (UIUtils.checkFileExtention(
            checkFileExtension,
            chattingViewModel.filePolicy.fileExtension.fileBlockExtension
        )
    ) {
        UIUtils.CollaboToast.makeText(
            hostActivity,
            getString(R.string.DBFI_A_001),
            Toast.LENGTH_SHORT
        ).show()
        return
    }
    // 2. 파일 용량 확인
    if (UIUtils.isCheckImageUploadFileSize(
            hostActivity,
            file.length(),
            chattingViewModel.filePolicy.fileUploadLimit.mbChatSize,
            chattingViewModel.funcDeployList
        )) {
        //성공일 경우 이미지 보낼수 없음.
        return
    }

    // 3. 스토리지 용량 확인
    if (!chattingViewModel.checkFileStorageLimit(file.length())) {
        UIUtils.showRestrictionView(
            requireContext(),
            getString(R.string.UPGRADE_A_101),
            getString(R.string.UPGRADE_A_102),
            R.drawable.ic_basic_storage_limit
        )
        return
    }

    if (chattingViewModel.funcDeployList.CAMERA_COMPRESS_MOBILE.isNotNullOrBlank()) {
        // On this branch nothing is sent or scrolled here; the path is only passed on.
        chattingViewModel.compressCameraImage(fileUrl)
    } else {
        PrintLog.printSingleLog("jsh", "mCameraImageUrl >>> $fileUrl")
        //대용량이 아닐경우 전송
        val image = ArrayList<ChatMessageImageItem>()
        val imageItem = ChatMessageImageItem()
        imageItem.imageUrl = "file://${fileUrl}"
        imageItem.bitmapUri = fileUrl
        imageItem.expryYn = "N"

        setImageSize(file, imageItem)

        image.add(imageItem)
        sendMessage(msgDelimiter = "I", imageItems = image)

        scrollToBottom()
    }
}
