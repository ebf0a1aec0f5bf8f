/*
 * Publishes a link preview together with the chat serial it belongs to, as one paired value on
 * linkPreviewEvent.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData

// getLinkPreview 결과로 ChattingViewModel의 링크 미리보기 상태를 갱신한다.
class LinkPreviewUpdate(
    private val viewModel: ChattingViewModel,
    private val roomChatSrno: String,
    private val linkData: LinkPreviewData,
) {
    suspend fun run() {
        viewModel.linkPreviewEvent.value = roomChatSrno to linkData
    }
}
