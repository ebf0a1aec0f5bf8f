/*
 * Stores a link preview for one chat message by copying the fields of a LinkPreviewData into a
 * SocketChat0009 and sending it over the socket.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0009
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import core.data.pref.BizPref

/**
 * orEmpty turns each nullable preview field into an empty string, so a missing title or image is
 * sent as "" rather than null. previewLink fills both rqstUrl and chatPreviewLink.
 */
internal suspend fun RenewalChattingViewModel.updateChatMessageLinkWork(
    linkPreviewData: LinkPreviewData ,
    roomSrno: String,
    roomChatSrno: String
) {
    // 링크 미리보기 저장
    val socket = SocketChat0009(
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
    sendSocket(socket)
}
