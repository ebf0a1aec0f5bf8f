package com.brilalin.bizplay.collabo.chatting

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Surface
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.ChatBotGenericAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonAdapter
import com.brilalin.bizplay.collabo.adapter.ChatEmoticonPackageAdapter
import com.brilalin.bizplay.collabo.adapter.ChatParticipantAdapterCallback
import com.brilalin.bizplay.collabo.chatting.listener.ChattingRenewalCallback
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.FragmentDevChattingBinding
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.model.ChatMessageImageItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

@AndroidEntryPoint
class DevChattingFragment : Hilt_DevChattingFragment<FragmentDevChattingBinding>(),
    ChattingRenewalCallback, ChatEmoticonPackageAdapter.ChatEmoticonPackageInterface,
    ChatEmoticonAdapter.ChatEmoticonInterface,
    ChatParticipantAdapterCallback, ChatBotGenericAdapter.ChatBotGenericEventListener {

    val primaryActivityLauncher: ActivityResultLauncher<Intent>

    val secondActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * 앨범용 ********************************************************************************
     */
    /**
     * 앨범에서 선택한 이미지를 100ms 간격으로 한 장씩 전송
     */
    private fun sendImagePathsWithDelay(imagePathList: Array<String>) {

        // 인덱스마다 100ms씩 늦춰서 순차적으로 보냄
        for ((index, imagePath) in imagePathList.withIndex()) {

            // Each item is scheduled index × 100 ms later, so a list of three is sent at 0, 100
            // and 200 ms; the delay is tied to the lifecycle, so pending sends are tied to this
            // fragment's lifecycle.
            delayOnLifecycle((index * 100).toLong(),
                callback = {
                    try {
                        if (UIUtils.isVideo(imagePath)) {
                            sendFileMessage(Uri.parse("file://" + imagePath), "/mp4")
                        } else {
                            val file = File(imagePath)
                            // 20971520 bytes is 20 MB; files at or above this size are sent as a
                            // generic file with an empty MIME type instead of an inline image.
                            if (file.length() >= 20971520L) {
                                showToast(getString(R.string.CHAT_A_137))
                                // The toast is shown and the file is still sent, only as a file
                                // message rather than an image.
                                sendFileMessage(Uri.parse("file://" + imagePath), "")
                            } else {
                                val imgItem = ChatMessageImageItem()
                                imgItem.imageUrl = "file://" + imagePath
                                imgItem.bitmapUri = imagePath
                                imgItem.expryYn = "N"
                                setImageSize(file, imgItem)

                                sendChatMessage(
                                    chatRoomMimeType = "I",
                                    chatImageItem = arrayListOf(imgItem)
                                )
                            }
                        }
                    } catch (e: Exception) {
                        PrintLog.printException(e)
                        showToast(getString(R.string.CHAT_A_026))
                    }
                }
            )
        }

    }


    /**
     * 앨범에서 선택한 항목 전송 - 이미지는 한 번에 묶어서 보내고, 동영상과 큰 파일은 100ms 간격으로 따로 보냄
     */
    private fun sendSelectedMultiImages(imagePathList: Array<String>) {

        PrintLog.printSingleLog("sds", "camera // sendSelectedMultiImageList // imagePathList size >> ${imagePathList.size}")
        val multiImages = ArrayList<ChatMessageImageItem>()
        val multiMedia = ArrayList<ChatMessageImageItem>()
        val multiFile = ArrayList<ChatMessageImageItem>()

        for (i in imagePathList.indices) {
            try {
                if (UIUtils.isVideo(imagePathList[i])) {
                    var file = ChatMessageImageItem()
                    file.uri = Uri.parse("file://" + imagePathList[i]).toString()
                    file.mimeType = "/mp4"
                    multiMedia.add(file)
                } else {
                    val file = File(imagePathList[i])
                    // Same 20 MB limit as the delayed sender, so an oversized picture goes into
                    // multiFile and is sent as a file.
                    if (file.length() >= 20971520L) {
                        showToast(getString(R.string.CHAT_A_137))
                        var file = ChatMessageImageItem()
                        file.uri = Uri.parse("file://" + imagePathList[i]).toString()
                        file.mimeType = ""
                        multiFile.add(file)
                    } else {
                        val imgItem = ChatMessageImageItem()
                        imgItem.imageUrl = "file://" + imagePathList[i]
                        imgItem.bitmapUri = imagePathList[i]
                        imgItem.expryYn = "N"
                        setImageSize(file, imgItem)

                        multiImages.add(imgItem)
                    }
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
                showToast(getString(R.string.CHAT_A_026))
            }

        }
        // All small images go out together in one message; nothing is sent here when the list is
        // empty.
        if (multiImages.size > 0) {
            // One image is sent as type I, two or more as type G.
            val chatMimeType = if (multiImages.size > 1) "G" else "I" // 2개 이상 다중 사진은 G로 전송
            sendChatMessage(
                chatRoomMimeType = chatMimeType,
                chatImageItem = multiImages
            )
        }

        // Files and videos are each scheduled from 0 ms, so the first file and the first video
        // fire at the same moment, both alongside the image message.
        for ((index, item) in multiFile.withIndex()) {

            delayOnLifecycle((index * 100).toLong(),
                callback = {
                    item.uri?.let {
                        sendFileMessage(Uri.parse(it), item.mimeType)
                    }
                }
            )

        }

        for ((index, item) in multiMedia.withIndex()) {

            delayOnLifecycle((index * 100).toLong(),
                callback = {
                    item.uri?.let {
                        sendFileMessage(Uri.parse(it), item.mimeType)
                    }
                }
            )
        }
    }

    /**
     * 화면 방향에 맞게 저장된 키보드 높이를 반환한다.
     */
    private fun getKeyboardHeight(context: Context): Int {

        val keyboardHeight: Int
        // Only ROTATION_0 counts as portrait; 90, 180 and 270 all use the stored landscape height.
        val rotation = hostActivity.windowManager.defaultDisplay.rotation

        if (rotation == Surface.ROTATION_0) {
            //세로방향
            keyboardHeight = BizPref.Config.getKeyboardPortraitHeight(context)
        } else {
            //가로방향
            keyboardHeight = BizPref.Config.getKeyboardLandscapeHeight(context)
        }

        return keyboardHeight
    }

    private fun resolveMimeType(uri: Uri?): String {
        if (uri == null) return ""
        // content URIs are resolved through the ContentResolver; other schemes fall back to the
        // file extension in the URI string.
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            hostActivity.contentResolver.getType(uri) ?: ""
        } else {
            val ext = uri.toString().run {
                MimeTypeMap.getFileExtensionFromUrl(this)
            }
            // The extension is lowercased so that names like IMG.JPG still match; an unknown type
            // yields an empty string rather than null.
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase(Locale.getDefault())) ?: ""
        }
    }

    private fun loadPreviousMessages() {

        // 1) 마지막 메시지 객체 가져오기
        val lastMsg = viewModel.viewState
            .chatCompleteList
            .lastOrNull()

        // 2) roomChatSrno 빼오기 (없으면 빈 문자열)
        val endSrno = lastMsg
            ?.roomChatSrno
            .orEmpty()

        // 3) 조건 체크 (기존 조건들 + endSrno 검사)
        val state = viewModel.viewState
        if (!state.chatPagination.trSending &&
            state.chatCompleteList.isNotEmpty() &&
            state.endRoomChatSrno!= endSrno && endSrno!= "" &&  // 빈 문자열이면 안 됨
            state.chatPagination.nextMorePage
        ) {
            // Set before the request so that repeated scroll triggers are ignored until trSending
            // is cleared again.
            viewModel.viewState.chatPagination.trSending = true
            PrintLog.printSingleLog("SG2", "GET_MSG // CHAT_LOCAL ]] getNextMessage")

            viewModel.getMsgR001(
                roomSrno = extraChat.Param.roomSrno,
                roomChatSrno = endSrno,
                chattingRenewalYn = viewModel.chattingRenewalYn,
                gb = MsgR001RequestType.Next.gb,
                requestType = MsgR001RequestType.Next
            )
        }
    }

    private fun updatePushAlarmIcon(alarmYn: String) {
        // Any value other than Y, including an empty one, is treated as off and stored as N.
        if (alarmYn == "Y") {
            extraChat.Param.roomPushYn = "Y"
            binding.incRightMenu.ivChattingAlarm.setImageResource(R.drawable.ic_icon_alram_on) //오른쪽 메뉴도 변경
        } else {
            extraChat.Param.roomPushYn = "N"
            binding.incRightMenu.ivChattingAlarm.setImageResource(R.drawable.ic_icon_alram_off) //오른쪽 메뉴도 변경
        }
    }

    /**
     * 채팅방 참여자 목록 불러오기
     */
    private fun loadParticipants(isLoadMore: Boolean) {
        // isLoadMore is passed to the view model unchanged.
        viewModel.getParticipantList(
            extraChat.Param.roomSrno,
            extraChat.Param.roomGb,
            extraChat.Param.colaboSrno,
            isLoadMore
        )
    }

}
