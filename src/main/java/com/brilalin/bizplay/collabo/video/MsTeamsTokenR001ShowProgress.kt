/*
 * Shows the progress dialog by posting true before the R001 request runs.
 */
package com.brilalin.bizplay.collabo.video

class MsTeamsTokenR001ShowProgress(
    private val viewModel: VideoViewModel
) {
    fun handle() {
        viewModel._progressDialogEvent.postValue(true)
    }
}
