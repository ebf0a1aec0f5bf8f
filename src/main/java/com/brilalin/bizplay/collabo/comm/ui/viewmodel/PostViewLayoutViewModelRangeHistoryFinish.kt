/*
 * Hides the view model's progress bar when range-history loading finishes, undoing the loading
 * handler.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

internal class PostViewLayoutViewModelRangeHistoryFinish constructor(
    private val viewModel: PostViewLayoutViewModel,
) {

    fun run() {
        viewModel.setVisibleProgressBar(false)
    }
}
