/*
 * Fires the view model's D001 Teams response event, which carries no data.
 */
package com.brilalin.bizplay.collabo.video

class MsTeamsTokenD001Callback(
    private val viewModel: VideoViewModel
) {
    fun invoke() {
        viewModel._responseMsTeamsD001.call()
    }
}
