/*
 * Hides the progress dialog when the D001 request ends, with or without error.
 */
package com.brilalin.bizplay.collabo.video

import kotlinx.coroutines.flow.FlowCollector

fun VideoViewModel.requestZoomTokenD001Finally(collector: FlowCollector<Unit>, e: Throwable?) {
    _progressDialogEvent.postValue(false)
}
