/*
 * Checks a camera-captured file, then either passes it on for compression or sends it directly as
 * an image chat message. The checks run in order (blocked extension, chat size, storage quota),
 * and the first one that fails returns without sending anything.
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

suspend fun RenewalChattingFragment.handleCameraImage(
    fileUrl: String
) {
    val file = File(fileUrl)

    PrintLog.printSingleLog("sds", "camera // mCameraImageUrl >> $fileUrl")

    val fileExtension = FilenameUtils.getExtension(file.name)
    if (UIUtils.checkFileExtention(fileExtension, viewModel.filePolicy.fileExtension.fileBlockExtension)) {
        UIUtils.CollaboToast.makeText(chattingContext(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show()
        return
    }

    // A true result from the size check ends the function here, and unlike the extension check no
    // toast is shown from this code.
    if (UIUtils.isCheckImageUploadFileSize(
            chattingContext(),
            file.length(),
            viewModel.filePolicy.fileUploadLimit.mbChatSize,
            viewModel.funcDeployList
        )
    ) {
        return
    }

    // A false result from the storage check shows the upgrade restriction view instead of a toast,
    // then stops.
    val checkStorageLimit = viewModel.checkFileStorageLimit(file.length())
    if (!checkStorageLimit) {
        UIUtils.showRestrictionView(
            requireContext(),
            getString(R.string.UPGRADE_A_101),
            getString(R.string.UPGRADE_A_102),
            R.drawable.ic_basic_storage_limit
        )
        return
    }

    // Any non-blank CAMERA_COMPRESS_MOBILE value sends the file to compressCameraImage, so the
    // direct send below runs only when that value is null or blank.
    if (viewModel.funcDeployList.CAMERA_COMPRESS_MOBILE.isNotNullOrBlank()) {
        // 압축상태
        viewModel.compressCameraImage(fileUrl)
    } else {
        // 압축 안하는 상태
        PrintLog.printSingleLog("jsh", "mCameraImageUrl >>> $fileUrl")
        // 이미지 전송 아이템
        val imageItems = arrayListOf<ChatMessageImageItem>()
        val item1 = ChatMessageImageItem()
        item1.imageUrl = "file://$fileUrl"
        item1.bitmapUri = fileUrl
        item1.expryYn = "N"
        attachFileItem(file, item1)
        imageItems.add(item1)
        // Sends a single-item list with message type "I"; the chat list is refreshed only after
        // that send.
        sendChatItems(
            messageType = "I",
            imageItems = imageItems
        )

        // 업데이트
        updateChatList()
    }
}
