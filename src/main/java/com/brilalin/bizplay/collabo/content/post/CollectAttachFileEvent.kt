/*
 * Builds an attachment item from the extras of the event's intent when a download-file event
 * arrives, and records it as the fragment's selected attachment. It then passes the item to
 * FileSecurityUtil.secureFile together with the post's project authority, self flag, manager value
 * and the view model's function deploy list. The fragment's openAttachFile is handed over as the
 * callback for opening the file.
 */
package com.brilalin.bizplay.collabo.content.post

import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.sws.comm.debug.PrintLog

internal suspend fun PostDetailFragment.collectAttachFileEvent(
    param : PostViewLayoutRxEventBus.PostViewLayoutParam
) = collectRxEvent{
    PrintLog.printSingleLog("SJH", "PostViewLayoutRxEventBus(DownloadFile) :: PostDetailFragment >> File ACT_FILE_CHECK")
    val item = AttachFileItem()
    item.setATCH_URL("http://fakeUrl")
    // A null intent or a missing extra becomes an empty string rather than null, for this field
    // and for the ones below.
    item.setATCH_SRNO(param.intent?.getStringExtra("ATCH_SRNO") ?: "")
    item.setFILE_NAME(param.intent?.getStringExtra("FILE_NM") ?: "")
    item.setFILE_IDNT_ID(param.intent?.getStringExtra("FILE_IDNT_ID") ?: "")
    item.setFILE_SIZE(param.intent?.getStringExtra("FILE_SIZE") ?: "")
    item.setFILE_DOWNLOAD_URL(param.intent?.getStringExtra("FILE_DOWN_URL") ?: "")
    item.setEXPRY_YN("N")
    // RAND_KEY copies the file identifier read from the item, so this line must run after
    // FILE_IDNT_ID is set.
    item.setRAND_KEY(item.getFILE_IDNT_ID())

    selectedAttachFile = item

    val fileItem = item
    // 권한 및 보안 정책 확인 후 첨부파일을 연다
    FileSecurityUtil.secureFile(
        context = requireContext(),
        fileItem = fileItem,
        projectAuth = postViewItem?.getPRJ_AUTH(),
        selfYn = postViewItem?.getSELF_YN(),
        mngrDsnc = postViewItem?.getMNGR_DSNC(),
        funcDeploy = postDetailViewModel.funcDeployList,
        openAttachFile = {
            this@collectAttachFileEvent.openAttachFile()
        })
}
