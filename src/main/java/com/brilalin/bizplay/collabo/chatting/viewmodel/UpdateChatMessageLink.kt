/*
 * Sends a message's link preview to the server as one socket request. The room and message serial
 * numbers identify the target message, and the FCM token from preferences is attached. Each
 * preview field is copied into the nested preview record.
 */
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
    // Each nullable preview field goes through orEmpty(), so a missing value is sent as an empty
    // string rather than null. previewLink is used twice, as the request URL and as the record's
    // link.
    sendSocket(
        SocketChat0009(
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno,
            rqstUrl = linkPreviewData.previewLink.orEmpty(),
            androidId = BizPref.Config.getFcmToken(context),
            chatPreviewRec = SocketChat0009.ChatPreviewRec(
                chatPreviewVideo = linkPreviewData.previewVideo.orEmpty(),
                chatPreviewType = linkPreviewData.previewType.orEmpty(),
                chatPreviewGb = linkPreviewData.previewGubun.orEmpty(),
                chatPreviewLink = linkPreviewData.previewLink.orEmpty(),
                chatPreviewTtl = linkPreviewData.previewTitle.orEmpty(),
                chatPreviewImg = linkPreviewData.previewImage.orEmpty(),
                chatPreviewCntn = linkPreviewData.previewCntn.orEmpty()
            )
        )
    )
}
