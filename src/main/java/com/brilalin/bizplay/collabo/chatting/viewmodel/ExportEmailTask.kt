/*
 * Asks the view to open the given string in a browser through an OpenBrowser event.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

fun exportEmailTask(
    viewModel: DevChattingViewModel,
    data: String,
) {

    viewModel.viewEvent.value =
        RenewalChattingViewModel.ViewEvent.OpenBrowser(
            url = data
        )
}
