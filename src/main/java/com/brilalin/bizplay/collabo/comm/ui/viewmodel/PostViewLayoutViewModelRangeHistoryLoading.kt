/*
 * Shows the view model's progress bar when range-history loading starts; the finish handler hides
 * it again.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

internal class PostViewLayoutViewModelRangeHistoryLoading constructor(
    private val viewModel: PostViewLayoutViewModel,
) {

    fun run() {
        viewModel.setVisibleProgressBar(true)
    }
}
