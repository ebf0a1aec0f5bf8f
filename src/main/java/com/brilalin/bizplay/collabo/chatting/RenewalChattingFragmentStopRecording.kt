/*
 * Ends the voice recording, stores its result and switches the media layout from recording to
 * playback.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show

internal suspend fun stopRecordAndShowPlayer(fragment: RenewalChattingFragment) {
    // The first and third values of the result go to both the save call and beforePlay, so their
    // positions must stay consistent across stopRecord, saveCurrentRecordingData and beforePlay.
    val mediaRecorder = fragment.flowMediaRecorder

    // 레코딩 중지
    val result = mediaRecorder.stopRecord()

    // 레코딩 데이터 저장
    fragment.mediaController.saveCurrentRecordingData(result.first, result.second, result.third)

    // 재생 준비
    fragment.binding.chlMediaLayout.playerView
        .beforePlay(
            0,
            result.third,
            result.first,
            false,
            fragment.binding.chlMediaLayout.ivControlBtn,
            fragment.binding.chlMediaLayout.tvPlayTime)

    fragment.binding.chlMediaLayout.ivControlBtn.isEnabled = true

    // Shows the player and play button and hides the recorder and record button, putting the
    // layout into playback mode.
    fragment.binding.chlMediaLayout.playerView.show()
    fragment.binding.chlMediaLayout.ivControlBtn.setImageResource(R.drawable.ic_chatting_play)
    fragment.binding.chlMediaLayout.rhvRecoder.hide(true)
    fragment.binding.chlMediaLayout.ivControlBtn.show()
    fragment.binding.chlMediaLayout.ivControlRecordBtn.hide(true)
}
