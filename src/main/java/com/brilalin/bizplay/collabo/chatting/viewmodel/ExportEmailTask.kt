package com.brilalin.bizplay.collabo.chatting.viewmodel

/**
 * data is passed unchanged as the OpenBrowser URL.
 */
fun exportEmailTask(
    viewModel: DevChattingViewModel,
    data: String,
) {

    viewModel._viewEvent.value =
        DevChattingViewModel.ViewEvent.OpenBrowser(
            url = data
        )
}
