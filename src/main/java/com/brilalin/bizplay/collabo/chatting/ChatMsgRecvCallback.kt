/*
 * Handles the chat message query response by combining the tapped message's images with the image
 * records returned in the response, then opening a gallery screen. msgTrRecv parses the response
 * and builds an ordered image list. It stores that list in ImageHolder and launches
 * RemotePictureView or ProjectPictureView through the fragment's fileLauncher. The launch carries
 * the paging flags, the current image URL and the room identifiers. Any failure is logged, and no
 * screen opens.
 */
package com.brilalin.bizplay.collabo.chatting

import android.content.Intent
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.RemotePictureView
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_MSG_R001_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.model.ChatMessageImageItem

/**
 * 채팅 메시지 조회 응답 콜백.
 * 응답으로 프로젝트 이미지 목록을 구성하여 갤러리 화면을 연다.
 */
class ChatMsgRecvCallback(
    private val item: ChatMessageItem,
    private val fragment: ChattingFragment,
    private val isCollectMenu: Boolean,
    private val imageItem: ChatMessageImageItem?
) : BizInterfaceAdapter() {

    override fun msgTrRecv(tranCd: String, obj: Any) {
        super.msgTrRecv(tranCd, obj)
        try {
            // The message's own attached images form the base list, and response rows are added
            // before or after them.
            val imageList = ChatConvertUtil.getProjectImageList(item.imgRec, item)
            val recvData = TX_COLABO2_CHAT_MSG_R001_RES(fragment.hostActivity, obj, tranCd)

            val imageInfoArr = recvData.getMSG_REC()
            val isNext = recvData.getNEXT_YN()
            val isPrev = recvData.getPREV_YN()

            // For each row, the first row goes to the front when PREV_YN is "Y", and later rows
            // are appended only when NEXT_YN is "Y". For example, with PREV_YN "Y", NEXT_YN "N"
            // and three rows, only row 0 is added, at index 0.
            var index = 0
            imageInfoArr.moveFirst()
            while (!imageInfoArr.isEOR) {
                val list = ChatConvertUtil.getProjectImageList(imageInfoArr!!, isNext!!, isPrev!!)
                if (index == 0 && "Y" == isPrev) {
                    imageList.addAll(0, list)
                } else if ("Y" == isNext) {
                    imageList.addAll(list)
                }
                index++
                imageInfoArr.moveNext()
            }

            // The gallery receives the list through ImageHolder, not through the intent.
            ImageHolder.putPictureList(imageList)

            val intent = Intent(
                fragment.hostActivity,
                when {
                    // A non-blank PICTURE_PAGING_AOS setting opens RemotePictureView, and any
                    // other value opens ProjectPictureView.
                    fragment.chatViewModel.funcDeployList.getPICTURE_PAGING_AOS().isNotNullOrBlank() ->
                        RemotePictureView::class.java
                    else -> ProjectPictureView::class.java
                }
            )
            val pictureExtra = Extra_ProjectPicture()
            pictureExtra.Param.also {
                it.setPHOTO_CURRENT_NUM(imageList.size)
                it.setPHOTO_TOTAL_NUM(0)
            }

            intent.putExtra("IS_FROM_CHATTING", true)
            intent.putExtra("IS_COLLECT_MENU", isCollectMenu)
            intent.putExtra("IS_NEXT", "Y" == isNext)
            intent.putExtra("IS_PREV", "Y" == isPrev)

            // The URL comes from the explicitly chosen image first, then the message's first
            // image, and falls back to an empty string.
            val currentImageUrl = imageItem?.atchUrl
                ?: item.imgRec?.get(0)?.atchUrl
                ?: ""

            intent.putExtra("CURRENT_IMAGE_URL", currentImageUrl)
            intent.putExtras(pictureExtra.bundle)
            intent.putExtra("ROOM_SRNO", item.roomSrno)
            intent.putExtra("ROOM_CHAT_SRNO", item.roomChatSrno)
            fragment.fileLauncher.launch(intent)
        } catch (e: Exception) {
            // Exceptions are only logged, so nothing is launched.
            PrintLog.printException(e)
        }
    }
}
