/*
 * Receives a video token result and, only for a SCHEDULE_JOIN call, launches its start URL from
 * the fragment's activity as an intent parsed with the intent URI scheme. Every other call type is
 * ignored.
 */
package com.brilalin.bizplay.collabo.content.post

import android.content.Intent
import com.data.remote.dto.video.ZoomVideo
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.video.VideoCallType
import kotlinx.coroutines.flow.FlowCollector

class ZoomTokenCollector(
    private val fragment: PostDetailFragment
) : FlowCollector<ZoomVideo> {
    override suspend fun emit(value: ZoomVideo) {
        // Any exception is logged and swallowed rather than ending the collection. Examples are a
        // malformed URL rejected by parseUri or no activity able to handle the intent.
        try {
            when (value.type) {
                VideoCallType.SCHEDULE_JOIN -> {
                    fragment.requireActivity().startActivity(
                        Intent.parseUri(
                            value.vcStartUrl,
                            Intent.URI_INTENT_SCHEME,
                        )
                    )
                }

                else -> {
                    // DO NOTHING
                }
            }
        } catch (e: Exception) {
            ChatErrorLogger.log("PostDetailFragment responseZoomTokenR001 Error : ", e, "SG2")
        }
    }
}
