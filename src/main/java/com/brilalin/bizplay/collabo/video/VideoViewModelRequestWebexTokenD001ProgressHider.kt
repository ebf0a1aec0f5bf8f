/*
 * Posts false to the view model's progress dialog event to hide the dialog for the D001 request.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

class VideoViewModelRequestWebexTokenD001ProgressHider(
    private val model: VideoViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        model._progressDialogEvent.postValue(false)
    }
}
