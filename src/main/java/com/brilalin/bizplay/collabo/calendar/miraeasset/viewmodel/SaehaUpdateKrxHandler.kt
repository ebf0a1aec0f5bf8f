/*
 * Passes the given vcSrno to the view model's setVideoConference, paired every time with the fixed
 * string KrxSaeha.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

internal class SaehaUpdateKrxHandler(
    private val viewModel: WriteCalendarEventViewModel
) {
    suspend operator fun invoke(vcSrno: String) {
        viewModel.setVideoConference(vcSrno, "KrxSaeha")
    }
}
