/*
 * Collects the result of setting an emotion on the post. Each value updates the header's emotion
 * display, then broadcasts the change with the emotion request's API key and the response's post
 * ids.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.post.RequestColabo2PostEmtU001
import com.domain.entity.post.EmotionData
import com.brilalin.sws.comm.debug.PrintLog

import kotlinx.coroutines.flow.FlowCollector

private class EmotionResponseCollector(private val fragment: PostDetailFragment):
    FlowCollector<EmotionData> {

    override suspend fun emit(value: EmotionData) {
        PrintLog.printSingleLog("SG2", "PostDetailFragment responseEmotion $value")
        fragment.binding.headerViewByPost.setEmotion(value)
        fragment.sendBroadcastPostDataChanged(
            fragment.requireActivity(),
            RequestColabo2PostEmtU001().apiKey,
            value.colaboSrno,
            value.colaboCommtSrno,
            true
        )
    }
}
