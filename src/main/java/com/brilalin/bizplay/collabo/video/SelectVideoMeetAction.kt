/*
 * Decides whether a chosen video meet is stored as the selection or whether the view model should
 * raise _needVideoMeetEvent. The checks run in order and each one returns early: the skip flag,
 * the three JWT variants, a configuration-dependent check, then ZOOM_WEB and JITSI. The event is
 * set to true only when none of these match, and exceptions are printed rather than propagated.
 */
package com.brilalin.bizplay.collabo.video

/**
 * Body of `VideoViewModel.selectVideoMeet`.
 */
internal class SelectVideoMeetAction(
    private val skipRegistrationCheck: Boolean,
    private val viewModel: VideoViewModel,
    private val videoMeet: VideoMeet,
) {
    suspend fun run() {
        try {
            if (skipRegistrationCheck) {
                viewModel._selectedVideoMeet.value = videoMeet
                return
            }
            if (videoMeet == VideoMeet.ZOOM_JWT ||
                videoMeet == VideoMeet.TEAMS_JWT ||
                videoMeet == VideoMeet.WEBEX_JWT
            ) {
                viewModel._selectedVideoMeet.value = videoMeet
                return
            }
            // With IS_KYOWON set, the registration check is never consulted; an opened function
            // key count of 0 or 1 falls through to the ZOOM_WEB and JITSI checks.
            if (core.conf.Conf.IS_KYOWON) {
                if (viewModel.getOpenedFuncKeyCount() > 1) {
                    viewModel._selectedVideoMeet.value = videoMeet
                    return
                }
            } else if (viewModel.isRegisteredVideoMeet(videoMeet.value)) {
                viewModel._selectedVideoMeet.value = videoMeet
                return
            }
            if (videoMeet == VideoMeet.ZOOM_WEB) {
                viewModel._selectedVideoMeet.value = videoMeet
                return
            }
            if (videoMeet == VideoMeet.JITSI) {
                viewModel._selectedVideoMeet.value = videoMeet
                return
            }
            viewModel._needVideoMeetEvent.value = true
        } catch (e: Exception) {
            com.brilalin.sws.comm.debug.PrintLog.printException(e)
        }
    }
}
