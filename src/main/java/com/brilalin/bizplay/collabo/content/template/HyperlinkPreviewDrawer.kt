/*
 * Sends link preview data to the editor WebView through the DRAW_PREVIEW bridge call.
 */
package com.brilalin.bizplay.collabo.content.template

import com.brilalin.bizplay.collabo.comm.callback.DrawPreviewData
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData

/**
 * Helper class: Draws hyperlink preview in the editor WebView.
 */
class HyperlinkPreviewDrawer(
    private val fragment: Editor3PostFragment,
    private val linkPreviewData: LinkPreviewData?
) {
    fun draw() {
        // Each field falls back to an empty string, so a null linkPreviewData still sends the call
        // with all five values empty instead of skipping it.
        fragment.binding.swvEditPost.runBridge(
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
}
