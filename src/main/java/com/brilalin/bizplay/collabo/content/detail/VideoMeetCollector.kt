package com.brilalin.bizplay.collabo.content.detail

import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for registered VideoMeet responses.
 * Accepts [Pair] of [VideoMeet] to [String] (video serial number) pairs and requests a conference token.
 */
internal class VideoMeetCollector(
    private val fragment: DetailViewFragment
) : FlowCollector<Pair<VideoMeet, String>?> {

    /**
     * A null emission is ignored without logging or requesting anything. Otherwise the pair is
     * split into the meet type and video serial, which are passed to the token request in reverse
     * order.
     */
    override suspend fun emit(value: Pair<VideoMeet, String>?) {
        if (value != null) {
            val (meet, videoSrno) = value
            PrintLog.printSingleLog("SG2", "DetailViewFragment responseRegisteredVideoMeet $value")
            fragment.videoViewModel.requestVideoConferenceTokenD001(videoSrno, meet)
        }
    }
}
