/*
 * Validates a photo just taken with the camera, then either hands its path to the view model for
 * compression or sends it directly as an image chat message. The checks run in order (blocked
 * extension, upload size, storage quota), and the first one that fails ends the flow. The file
 * path is taken from roomId throughout.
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

internal suspend fun ChattingFragment.handleCameraImage() {
    val cameraFile = File(roomId)
    PrintLog.printSingleLog("sds", "camera // mCameraImageUrl >> $roomId")
    if (UIUtils.checkFileExtention(
            FilenameUtils.getExtension(cameraFile.name),
            chatViewModel.filePolicy.fileExtension.fileBlockExtension
        )
    ) {
        UIUtils.CollaboToast.makeText(
            hostActivity,
            getString(R.string.DBFI_A_001),
            Toast.LENGTH_SHORT
        ).show()
        return
    }

    // A true result ends the flow with no feedback from this function itself.
    if (UIUtils.isCheckImageUploadFileSize(
            hostActivity,
            cameraFile.length(),
            chatViewModel.filePolicy.fileUploadLimit.mbChatSize,
            chatViewModel.funcDeployList
        )
    ) {
        return
    }

    // A storage quota failure shows the upgrade restriction view rather than a toast.
    if (!chatViewModel.checkFileStorageLimit(cameraFile.length())) {
        UIUtils.showRestrictionView(
            requireContext(),
            getString(R.string.UPGRADE_A_101),
            getString(R.string.UPGRADE_A_102),
            R.drawable.ic_basic_storage_limit
        )
        return
    }

    // A non-blank compression flag sends only the path to the view model. Otherwise this function
    // builds the image item, sends it and scrolls.
    if (chatViewModel.funcDeployList.CAMERA_COMPRESS_MOBILE.isNotNullOrBlank()) {
        chatViewModel.compressCameraImage(roomId)
    } else {
        PrintLog.printSingleLog("jsh", "mCameraImageUrl >>> ${roomId}")
        val imageList = arrayListOf<ChatMessageImageItem>()
        ChatMessageImageItem().run {
            imageUrl = "file://${roomId}"
            bitmapUri = roomId
            imgMaxHeight = imageMaxHeight.toString()
            expryYn = "N"
            readImageDimensions(cameraFile, this)
            imageList.add(this)
        }

        sendMessageDefaults(
            fileGB = "I",
            imageChatList = imageList
        )
        scrollToBottom()
    }
}
