/*
 * Sends the conference item into the view model's Jitsi room response; emit suspends, so it must
 * be called from a coroutine.
 */
package com.brilalin.bizplay.collabo.video

import com.domain.entity.video.VideoConferenceItem

class JitsiConferenceEmitter(
    private val viewModel: VideoViewModel,
    private val item: VideoConferenceItem
) {
    suspend fun emit() {
        viewModel._responseCreateJitsiRoom.emit(item)
    }
}
