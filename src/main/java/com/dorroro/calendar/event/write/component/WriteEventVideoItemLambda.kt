/*
 * Holds a composable rendering WriteEventVideoItem for Video content with its video type set to
 * ZOOM, passing a callback that does nothing.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.common.model.VideoType
import com.dorroro.calendar.event.write.model.WriteEventContent

object WriteEventVideoItemLambda {

    internal val lambda_1: @Composable () -> Unit = {
        WriteEventVideoItem(
            WriteEventContent.Video(videoType = VideoType.ZOOM),
            {},
        )
    }
}
