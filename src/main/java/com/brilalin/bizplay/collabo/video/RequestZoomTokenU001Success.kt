package com.brilalin.bizplay.collabo.video

/**
 * Stores each Zoom token data item collected in `VideoViewModel.requestZoomTokenU001(...)`.
 */
private class RequestZoomTokenU001Success(private val viewModel: VideoViewModel) {
    /**
     * Each item overwrites the previous value, so only the latest item is kept.
     */
    operator fun invoke(it: ResponseColaboZoomTokenU001.ResponseColaboZoomTokenU001Data) {
        viewModel._responseZoomTokenU001.value = it
    }
}
