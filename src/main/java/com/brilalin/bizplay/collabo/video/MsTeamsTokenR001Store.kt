/*
 * Saves an R001 data entry as the view model's current Teams response, replacing any earlier one.
 */
package com.brilalin.bizplay.collabo.video

class MsTeamsTokenR001Store(
    private val viewModel: VideoViewModel
) {
    fun store(data: ResponseColaboMsteamsTokenR001.ResponseColaboMteamsTokenR001Data) {
        viewModel._responseMsTeamsR001.value = data
    }
}
