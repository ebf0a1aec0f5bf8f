package com.brilalin.bizplay.collabo.content.template

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData

/**
 * Draws a fetched link preview into the editor; a page that gave no title, text or image draws
 * nothing.
 */
class LinkPreviewCallback(
    private val fragment: Editor3PostFragment
) : com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewCallback {
    override fun onPos(result: LinkPreviewData?, hasResult: Boolean) {
        // A callback with no result is dropped; when hasResult is true, result is still passed on
        // as a nullable value.
        if (hasResult) HyperlinkPreviewDrawer(fragment, result).draw()
    }
}
