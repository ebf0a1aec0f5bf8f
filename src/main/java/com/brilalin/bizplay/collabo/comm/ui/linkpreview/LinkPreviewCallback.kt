package com.brilalin.bizplay.collabo.comm.ui.linkpreview

import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData

/** Progress of a link preview fetch, reported on the main thread. */
interface LinkPreviewCallback {
    /** The fetch is about to start. */
    fun onPre() {}

    /** The fetch ended; [hasResult] is false when the page gave no title, text or image. */
    fun onPos(result: LinkPreviewData?, hasResult: Boolean)
}
