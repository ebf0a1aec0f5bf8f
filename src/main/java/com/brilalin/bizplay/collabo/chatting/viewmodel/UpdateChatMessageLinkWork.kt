package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0009
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import core.data.pref.BizPref

/**
 * The preview is stored against one existing message identified by roomSrno and roomChatSrno.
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
        previewLink = linkPreviewData.previewLink,
        fcmToken = BizPref.Config.getFcmToken(context),
        linkPreviewData = SocketChat0009.ChatPreviewRec(
            previewVideo = linkPreviewData.previewVideo,
            previewType = linkPreviewData.previewType,
            previewGubun = linkPreviewData.previewGubun,
            previewLink = linkPreviewData.previewLink,
            previewTitle = linkPreviewData.previewTitle,
            previewImage = linkPreviewData.previewImage,
            previewCntn = linkPreviewData.previewCntn
        )
    )
    // previewLink is sent twice, at the top level and inside ChatPreviewRec; both copies come from
    // the same LinkPreviewData field.
    sendSocket(socket)
}
