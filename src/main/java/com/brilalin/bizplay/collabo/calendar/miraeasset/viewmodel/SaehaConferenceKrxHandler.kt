/*
 * Hands the given vcSrno to the view model's setVideoConference, always with the fixed string
 * KrxSaeha.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel

internal class SaehaConferenceKrxHandler(
    private val viewModel: WriteCalendarEventViewModel
) {
    suspend operator fun invoke(vcSrno: String) {
        viewModel.setVideoConference(vcSrno, "KrxSaeha")
    }
}
