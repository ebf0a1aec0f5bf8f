/*
 * Hides the progress dialog by posting false once the R001 request is done.
 */
package com.brilalin.bizplay.collabo.video

class MsTeamsTokenR001HideProgress(
    private val viewModel: VideoViewModel
) {
    fun handle() {
        viewModel._progressDialogEvent.postValue(false)
    }
}
