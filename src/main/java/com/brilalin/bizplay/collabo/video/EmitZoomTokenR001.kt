/*
 * Sets the call type on a video payload, then publishes it on the view model's token flow.
 */
package com.brilalin.bizplay.collabo.video

import androidx.lifecycle.viewModelScope
import com.data.remote.dto.video.ZoomVideo
import com.domain.entity.video.VideoCallType
import kotlinx.coroutines.launch

fun VideoViewModel.emitZoomTokenR001(video: ZoomVideo, callType: VideoCallType) = viewModelScope.launch {
    // The type is set before emitting, so collectors already see it.
    video.type = callType
    _responseZoomTokenR001.emit(video)
}
