/*
 * Shows the view model's progress bar when a post open-type update starts loading.
 */
package com.brilalin.bizplay.collabo.comm.ui.viewmodel

internal class PostViewLayoutViewModelUpdatePostOpenTypeLoading constructor(
    private val viewModel: PostViewLayoutViewModel,
) {

    fun run() {
        viewModel.setVisibleProgressBar(true)
    }
}
