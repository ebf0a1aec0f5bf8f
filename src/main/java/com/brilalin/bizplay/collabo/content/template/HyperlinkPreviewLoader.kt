package com.brilalin.bizplay.collabo.content.template

import com.brilalin.bizplay.collabo.comm.ui.linkpreview.GetLinkPreviewDataFromWebServer

/**
 * Helper class: Loads web preview data from server for a URL.
 */
class HyperlinkPreviewLoader(private val fragment: Editor3PostFragment, private val url: String) {

    /**
     * requireContext() throws if the fragment is not attached, so call this only while it is
     * attached; results arrive through LinkPreviewCallback.
     */
    fun load() {
        GetLinkPreviewDataFromWebServer(fragment.requireContext(), LinkPreviewCallback(fragment)).execute(url)
    }
}
