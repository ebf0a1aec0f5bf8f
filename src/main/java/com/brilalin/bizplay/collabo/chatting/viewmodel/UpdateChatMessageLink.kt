package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0009
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import core.data.pref.BizPref

/**
 * 메시지 링크 정보 업데이트
 *
 * @param linkPreviewData 메시지 링크 정보
 * @param roomSrno 채팅방 일련번호
 * @param roomChatSrno 채팅방 메시지 일련번호
 */
internal fun DevChattingViewModel.updateChatMessageLink(linkPreviewData: LinkPreviewData, roomSrno : String, roomChatSrno : String) {
    // The link preview is sent over the socket only; no local state or toast changes here.
    sendSocket(
        SocketChat0009(
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno,
            previewUrl = linkPreviewData.previewLink,
            fcmToken = BizPref.Config.getFcmToken(context),
            chatPreviewRec = SocketChat0009.ChatPreviewRec(
                previewVideo = linkPreviewData.previewVideo,
                previewType = linkPreviewData.previewType,
                previewGubun = linkPreviewData.previewGubun,
                previewLink = linkPreviewData.previewLink,
                previewTitle = linkPreviewData.previewTitle,
                previewImage = linkPreviewData.previewImage,
                previewCntn = linkPreviewData.previewCntn
            )
        )
    )
}
