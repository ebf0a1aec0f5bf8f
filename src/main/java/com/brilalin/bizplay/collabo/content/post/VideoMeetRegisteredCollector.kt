/*
 * Takes a registered video meeting, given as a pair of meeting type and conference number, and
 * requests a conference token for it. A null value is ignored without logging.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class VideoMeetRegisteredCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<Pair<VideoMeet, String>?> {
    override suspend fun emit(value: Pair<VideoMeet, String>?) {
        value?.let { (videoMeet, vcSrno) ->
            PrintLog.printSingleLog("SG2", "PostDetailFragment responseRegisteredVideoMeet $value")

            fragment.videoConferenceViewModel.requestVideoConferenceTokenD001(
                vcSrno = vcSrno,
                type = videoMeet
            )
        }
    }
}
