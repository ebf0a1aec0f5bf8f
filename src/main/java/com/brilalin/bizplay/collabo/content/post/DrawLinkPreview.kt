/*
 * Sends link preview fields to the editor web view through the DRAW_PREVIEW bridge command.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.callback.DrawPreviewData
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData

suspend fun EditPost3Activity.drawLinkPreview(linkPreviewData: LinkPreviewData?) {
    // A null preview or any null field becomes an empty string, so the bridge receives five
    // strings.
    binding.swvEditPost.runBridge(
        "DRAW_PREVIEW",
        DrawPreviewData(
            linkPreviewData?.previewTitle ?: "",
            linkPreviewData?.previewCntn ?: "",
            linkPreviewData?.previewLink ?: "",
            linkPreviewData?.previewImage ?: "",
            linkPreviewData?.previewGubun ?: ""
        )
    )
}
