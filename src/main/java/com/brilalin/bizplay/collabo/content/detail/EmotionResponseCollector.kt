/*
 * Logs each emotion-reaction response from the flow and passes the EmotionData to the content
 * adapter's updateEmotion; unlike the bookmark and pin collectors, it shows no message to the
 * user.
 */
package com.brilalin.bizplay.collabo.content.detail

import com.domain.entity.post.EmotionData
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 감정표현 응답결과 수집
 *
 */
internal class EmotionResponseCollector(
    private val fragment: DetailViewFragment
): FlowCollector<EmotionData> {
    override suspend fun emit(value: EmotionData) {
        PrintLog.printSingleLog(
            "SG2",
            "DetailViewFragment responseEmotion $value"
        )

        fragment.contentAdapter.updateEmotion(value)
    }
}
