/*
 * Renders the video item as a sample for the Zoom type, with click and play handlers that do
 * nothing, set as function references in init.
 */
package com.dorroro.calendar.event.detail.component

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.common.model.VideoType

internal object DetailEventVideoItemLambda {
    private val onVideoClick: () -> Unit

    private val onVideoPlay: () -> Unit

    private fun onVideoClick() {}

    private fun onVideoPlay() {}

    @Composable
     fun DetailEventVideoItemLambda.Content() {
        DetailEventVideoItem(VideoType.ZOOM, onVideoClick, onVideoPlay)
    }

    init {
        onVideoClick = ::onVideoClick
        onVideoPlay = ::onVideoPlay
    }
}
